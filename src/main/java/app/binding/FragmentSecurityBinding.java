package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/** Binding of fragment_security: the change-password form (the views the screen reads). */
public final class FragmentSecurityBinding {
    /** The current-password block, hidden for a user without a password (UserDetailsCallback). */
    public final RelativeLayout rootView;
    public final Button changeButton;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText currentPasswordInput;
    public final TextInputEditText newPasswordInput;

    public FragmentSecurityBinding(LinearLayout rootView, RelativeLayout currentPasswordLayout, TextView formPassword,
                                   TextView formPassword2, TextView formPassword3, ImageView passIcon, ImageView passIcon2,
                                   ImageView passIcon3, TextView pf, Button changeButton,
                                   TextInputEditText confirmPasswordInput, TextInputEditText currentPasswordInput,
                                   TextInputEditText newPasswordInput) {
        this.rootView = currentPasswordLayout;
        this.changeButton = changeButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
    }
}
