/*
 * Holds references to the parts of a small form (a title, an input field, a submit button, two
 * image views and a FormHelper) so they can be passed around together. Every reference is final
 * and is set once by the constructor.
 */
package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.FormHelper;

public final class FormViewHolder {
    public final ImageView closeIcon;
    public final EditText inputField;
    public final ImageView iconView;
    public final FormHelper helper;
    public final Button submitButton;
    public final TextView titleView;

    public FormViewHolder(LinearLayout linearLayout, TextView textView, EditText editText, Button button, ImageView imageView, FormHelper formHelper, ImageView imageView2) {
        this.titleView = textView;
        this.inputField = editText;
        this.submitButton = button;
        this.iconView = imageView;
        this.helper = formHelper;
        this.closeIcon = imageView2;
    }
}
