package com.appx.core.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.defence.zone.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.regex.Pattern;

import app.config.AppConfig;
import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.GoogleSignInCallback;
import app.listeners.GoogleSignInHelper;
import app.util.SessionManager;

/** Sign up with name, phone, e-mail, password (and district, state, referral code), or with Google. */
public class SignUpActivity extends CheckoutActivity implements GoogleSignInHelper {
    /** What a name may hold: letters, spaces and dots. */
    public static final Pattern INPUT_PATTERN = Pattern.compile("^[\\p{L} .]+$");
    public static final Pattern PASSWORD_PATTERN = ChangePasswordActivity.PASSWORD_PATTERN;

    public Views binding;
    public AuthenticationViewModel authenticationViewModel;
    public AuthenticationViewModel authViewModel;
    public SessionManager loginManager;
    public AppConfig appConfig;
    public ClientInfo configHelper;
    /** The screen the Google sign-in reports to. */
    public GoogleSignInHelper signInListener;
    public SignUpActivity thisActivity;
    /** Google's sign-in, for a device with no Google account signed in yet. */
    public ActivityResultLauncher<Intent> googleSignIn;

    public static final class Views {
        public final RelativeLayout rootLayout;
        public final EditText nameInput;
        public final EditText phoneInput;
        public final EditText emailInput;
        public final EditText passwordInput;
        public final EditText referralInput;
        public final EditText districtInput;
        public final Spinner stateSpinner;
        public final EditText dobInput;
        public final CheckBox termsCheckBox;
        public final ProgressBar progressBar;
        public final Button signUpButton;

        Views(RelativeLayout root) {
            rootLayout = root;
            nameInput = root.findViewById(R.id.sign_up_name);
            phoneInput = root.findViewById(R.id.sign_up_phone);
            emailInput = root.findViewById(R.id.sign_up_email);
            passwordInput = root.findViewById(R.id.sign_up_password);
            referralInput = root.findViewById(R.id.sign_up_referral);
            districtInput = root.findViewById(R.id.sign_up_district);
            stateSpinner = root.findViewById(R.id.sign_up_state);
            dobInput = root.findViewById(R.id.sign_up_dob);
            termsCheckBox = root.findViewById(R.id.sign_up_terms);
            progressBar = root.findViewById(R.id.sign_up_progress);
            signUpButton = root.findViewById(R.id.sign_up_button);
        }
    }

    /** The app as the server knows it: id (package), name, type and version. */
    public static final class ClientInfo {
        private final android.content.Context context;

        ClientInfo(android.content.Context context) {
            this.context = context;
        }

        public String getClientId() {
            return context.getPackageName();
        }

        public String getClientName() {
            return context.getString(R.string.app_name);
        }

        public String getClientType() {
            return "android";
        }

        public String getClientVersion() {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return "";
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        binding = new Views(findViewById(R.id.sign_up_root));
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authViewModel = authenticationViewModel;
        loginManager = new SessionManager(this);
        appConfig = userSession;
        configHelper = new ClientInfo(this);
        signInListener = this;
        thisActivity = this;
        binding.districtInput.setVisibility(AppConfig.isDistrictEnabled() ? View.VISIBLE : View.GONE);
        binding.stateSpinner.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        binding.stateSpinner.setAdapter(new android.widget.ArrayAdapter<>(this, R.layout.spinner_item,
                Arrays.asList(getResources().getStringArray(R.array.c_states))));
        binding.signUpButton.setOnClickListener(new ActivityClickListener2(this, 20));
        findViewById(R.id.sign_up_sign_in).setOnClickListener(new ActivityClickListener(this, 20));
        findViewById(R.id.sign_up_back).setOnClickListener(new ClickActionHandler(this, 24));
        findViewById(R.id.sign_up_support).setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 18));
        // A completed Google sign-in is the last signed-in account: the sign-up goes on with it.
        googleSignIn = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) signInWithGoogle();
        });
        findViewById(R.id.sign_up_google).setOnClickListener(v -> signInWithGoogle());
    }

    /** The date of birth picked, as yyyy-MM-dd; this form asks for none. */
    public String getDateOfBirth() {
        return null;
    }

    /** Signs up with the Google account of the sign-in (Google's sign-in first if none), the device's push token going along. */
    void signInWithGoogle() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account == null) {
            googleSignIn.launch(new xa.a_2(this, (GoogleSignInOptions) new utils.GoogleSignInHelper(0).signInOptions).getSignInIntent());
            return;
        }
        Tasks.forResult(new qe.h_2(loginManager.getToken())).addOnSuccessListener(new GoogleSignInCallback(this, account, 1))
                .addOnFailureListener(app.listeners.TokenFailureListener.instance);
    }
}
