package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

/** Binding of fragment_general: the profile. */
public final class ProfileBinding {
    public final LinearLayout aadharLayout;
    public final TextView developerAccess;
    public final TextView disableProfile;
    public final TextView district;
    public final RelativeLayout districtLayout;
    public final RelativeLayout emailLayout;
    public final TextView generalEmailId;
    public final LinearLayout generalLayout;
    public final TextView generalMobileNo;
    public final TextView generalName;
    public final RelativeLayout generalNoInternet;
    public final TextInputEditText generalPassword;
    public final SwipeRefreshLayout swipeRefresh;
    public final Button generalSave;
    public final TextView generalUserName;
    public final TextView infoOne;
    public final RelativeLayout infoOneLayout;
    public final TextView infoTwo;
    public final RelativeLayout infoTwoLayout;
    public final RelativeLayout passwordLayout;
    public final TextView referrals;
    public final Button setupAadhar;
    public final TextView status;
    public final TextView updatePassword;
    public final TextView updateProfile;
    public final RelativeLayout usernameLayout;

    public ProfileBinding(SwipeRefreshLayout rootView, LinearLayout aadharLayout, TextView developerAccess,
                          TextView disableProfile, TextView district, RelativeLayout districtLayout,
                          RelativeLayout emailLayout, TextView generalEmailId, LinearLayout generalLayout,
                          TextView generalMobileNo, TextView generalName, RelativeLayout generalNoInternet,
                          TextInputEditText generalPassword, SwipeRefreshLayout swipeRefresh, Button generalSave,
                          TextView generalUserName, TextView infoOne, RelativeLayout infoOneLayout, TextView infoTwo,
                          RelativeLayout infoTwoLayout, RelativeLayout passwordLayout, TextView referrals,
                          Button setupAadhar, TextView status, TextView updatePassword, TextView updateProfile,
                          RelativeLayout usernameLayout) {
        this.aadharLayout = aadharLayout;
        this.developerAccess = developerAccess;
        this.disableProfile = disableProfile;
        this.district = district;
        this.districtLayout = districtLayout;
        this.emailLayout = emailLayout;
        this.generalEmailId = generalEmailId;
        this.generalLayout = generalLayout;
        this.generalMobileNo = generalMobileNo;
        this.generalName = generalName;
        this.generalNoInternet = generalNoInternet;
        this.generalPassword = generalPassword;
        this.swipeRefresh = swipeRefresh;
        this.generalSave = generalSave;
        this.generalUserName = generalUserName;
        this.infoOne = infoOne;
        this.infoOneLayout = infoOneLayout;
        this.infoTwo = infoTwo;
        this.infoTwoLayout = infoTwoLayout;
        this.passwordLayout = passwordLayout;
        this.referrals = referrals;
        this.setupAadhar = setupAadhar;
        this.status = status;
        this.updatePassword = updatePassword;
        this.updateProfile = updateProfile;
        this.usernameLayout = usernameLayout;
    }
}
