/*
 * Builds and runs the profile screen: onCreateView inflates the layout and fails fast if any
 * required child is missing, onViewCreated wires listeners and sets visibility from stored
 * configuration, and loadUserDetails fetches the user's record to fill the form. The reply is
 * written both to the views and to shared preferences, and it also refreshes the greeting on a
 * home fragment exposed through HomeFragment3.profileListener. binding is created in onCreateView
 * and must exist before onViewCreated or any callback touches it. containerId must be read from
 * the arguments before showSecurityFragment replaces content in that container.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ClickHandler;
import app.adapter.DiscountClickListener;
import app.adapter.SearchClickListener;
import app.adapter.ToastUtils;
import app.api.ApiClient;
import app.binding.ProfileBinding;
import app.compat.ContextResources;
import app.config.AppConfig;
import app.dispatch.CallbackRouter;
import app.json.JsonParser;
import app.listeners.ClickDispatcher7;
import app.http.Call;
import app.http.Callback;
import app.http.Response;
import app.util.AppUtils;
import app.view.ViewFinder;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.defence.zone.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class ProfileFragment extends BaseFragment{

    /**
     * Captured in onViewCreated and null until then, so the session-timeout toast here and in
     * UpdateNameCallback relies on the view having been created.
     */
    public FragmentActivity activity;
    /**
     * Set only once every required view is found in onCreateView; every other method in the class
     * reads views through it.
     */
    public ProfileBinding binding;
    /**
     * Filled from the id of the first record in a successful user-details reply; null before that.
     */
    public String userId;
    /**
     * Stays -1 until onViewCreated copies the "container" argument; showSecurityFragment uses it
     * as the target container id.
     */
    public int containerId = -1;
    /**
     * Passed as the last argument to ToastUtils.showToast when the session has timed out.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Reports only whether an active network exists, by checking that ConnectivityManager returns
     * a non-null NetworkInfo; requireActivity throws if the fragment is detached.
     */
    public final Boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

    /**
     * With a network, requests the details for the session's user id and fills the form from the
     * reply; without one, it goes straight to the no-internet state. The failure, reply and
     * offline paths all stop the swipe spinner.
     */
    public final void loadUserDetails() {
        if (isNetworkAvailable()) {
            // Integer.parseInt throws NumberFormatException if the stored user id is not a decimal
            // integer, before any request is made.
            ApiClient.getInstance(getContext()).getApi().getUserDetails(Integer.parseInt(userSession.getUserId()))
                    .enqueue(new Callback<GeneralResponse>() {
                        // A transport failure hides the form and the save button and shows the
                        // no-internet view, the same state as having no network.
                        public void onFailure(Call<GeneralResponse> call, Throwable th2) {
                            binding.swipeRefresh.setRefreshing(false);
                            binding.generalLayout.setVisibility(View.GONE);
                            binding.generalNoInternet.setVisibility(View.VISIBLE);
                            binding.generalSave.setVisibility(View.GONE);
                        }

                        public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                            if (response.isSuccessful()) {
                                // A successful reply with null data leaves the views untouched and
                                // only stops the spinner below; only the first record of the list
                                // is used.
                                if (response.body.getData() != null) {
                                    List<GeneralModel> data = response.body.getData();
                                    // The first record is cached as JSON under USER_DETAILS, and
                                    // its referral credits under AVAILABLE_REFERRAL_CREDITS, in
                                    // preferences.
                                    preferences.edit().putString("USER_DETAILS", new JsonParser().toJson(data.get(0))).apply();
                                    preferences.edit().putString("AVAILABLE_REFERRAL_CREDITS", data.get(0).getReferCredits()).apply();
                                    binding.generalName.setText(data.get(0).getName());
                                    binding.generalMobileNo.setText(data.get(0).getPhone());
                                    binding.generalEmailId.setText(data.get(0).getEmail());
                                    binding.generalUserName.setText(data.get(0).getUsername());
                                    binding.generalPassword.setText(data.get(0).getPassword());

                                    // District and the two info fields are written only when
                                    // non-blank, so a blank value leaves whatever text the view
                                    // already held.
                                    if (!AppUtils.isBlank(data.get(0).getDistrict())) {
                                        binding.district.setText(data.get(0).getDistrict());
                                    }

                                    if (!AppUtils.isBlank(data.get(0).getInfoOne())) {
                                        String infoOne = data.get(0).getInfoOne();
                                        // The info values also go to the default shared
                                        // preferences of userSession.context under info_1 and
                                        // info_2.
                                        PreferenceManager.getDefaultSharedPreferences(userSession.context).edit()
                                                .putString("info_1", infoOne).apply();
                                        binding.infoOne.setText(data.get(0).getInfoOne());
                                    }

                                    if (!AppUtils.isBlank(data.get(0).getInfoTwo())) {
                                        String infoTwo = data.get(0).getInfoTwo();
                                        PreferenceManager.getDefaultSharedPreferences(userSession.context).edit()
                                                .putString("info_2", infoTwo).apply();
                                        binding.infoTwo.setText(data.get(0).getInfoTwo());
                                    }

                                    // The update-password link is shown only when the reply
                                    // carries a non-empty password.
                                    if (data.get(0).getPassword().isEmpty()) {
                                        binding.updatePassword.setVisibility(View.GONE);
                                    } else {
                                        binding.updatePassword.setVisibility(View.VISIBLE);
                                    }

                                    // userId is replaced on each successful reply, before the
                                    // identity block and the greeting are updated.
                                    userId = data.get(0).getId();
                                    binding.generalLayout.setVisibility(View.VISIBLE);
                                    binding.generalNoInternet.setVisibility(View.GONE);
                                    // The identity block is shown only when AppConfig enables it
                                    // and the reply has both an image and a status; otherwise it
                                    // is hidden.
                                    if (AppConfig.isAadharEnabled() && data.get(0).getAadharImage() != null && data.get(0).getAadharStatus() != null) {
                                        binding.aadharLayout.setVisibility(View.VISIBLE);
                                        // Blank image with status 0 shows the setup button. A
                                        // non-blank image with status 0 shows the yellow
                                        // in-progress text, and a non-blank image with status 1
                                        // shows the green approved text. Any other pair, such as a
                                        // blank image with status 1, shows the status view but
                                        // sets no text, so it keeps its earlier text.
                                        if (AppUtils.isBlank(data.get(0).getAadharImage()) && data.get(0).getAadharStatus() == 0) {
                                            binding.setupAadhar.setVisibility(View.VISIBLE);
                                            binding.status.setVisibility(View.GONE);
                                        } else {
                                            binding.setupAadhar.setVisibility(View.GONE);
                                            binding.status.setVisibility(View.VISIBLE);
                                            if (!AppUtils.isBlank(data.get(0).getAadharImage()) && (data.get(0).getAadharStatus()) == 0) {
                                                binding.status.setText("Aadhaar Verification is in Progress");
                                                binding.status.setTextColor(ContextResources.getColor(
                                                        ProfileFragment.this.context,
                                                        R.color.yellow_800
                                                ));
                                            }
                                            if (!AppUtils.isBlank(data.get(0).getAadharImage()) && (data.get(0).getAadharStatus()) == 1) {
                                                binding.status.setText("Aadhaar Approved");
                                                binding.status.setTextColor(ContextResources.getColor(
                                                        ProfileFragment.this.context,
                                                        R.color.green_800
                                                ));
                                            }
                                        }
                                    } else {
                                        binding.aadharLayout.setVisibility(View.GONE);
                                    }

                                    // Refresh the greeting on the home screen, if one is attached
                                    HomeFragment3.HomeFragmentBinding fragment1 = HomeFragment3.profileListener;
                                    // profileListener is a static field read when the reply
                                    // arrives, so the greeting is refreshed only if it is non-null
                                    // at that moment. The home fragment's own binding and session
                                    // supply the view and the name.
                                    if (fragment1 != null) {
                                        if (!AppUtils.isBlank(fragment1.fragment.userSession.getName())) {
                                            TextView textView = fragment1.fragment.binding.welcomeText;
                                            String k = AppUtils.getString(R.string.welcome_string);
                                            // With a session name present, welcome_string is
                                            // formatted with hello_ and the name passed through
                                            // AppUtils.formatName; with a blank name, the plain
                                            // hello_blank string is used instead.
                                            textView.setText(String.format(k, new Object[]{AppUtils.getString(
                                                    R.string.hello_), AppUtils.formatName(fragment1.fragment.userSession.getName())}));
                                        } else {
                                            TextView textView = fragment1.fragment.binding.welcomeText;
                                            textView.setText(AppUtils.getString(R.string.hello_blank));
                                        }
                                    }
                                }
                            } else if (401 == response.rawResponse.code) {
                                // A 401 shows the session-timeout toast and calls showProgress,
                                // but leaves the form's visibility as it was.
                                ToastUtils.showToast(
                                        activity,
                                        R.string.session_timeout,
                                        activity,
                                        DEFAULT_VALUE
                                );
                                showProgress();
                            } else {
                                // Any other error status hides the form and shows the no-internet
                                // view; unlike onFailure, it does not change the save button's
                                // visibility.
                                binding.generalLayout.setVisibility(View.GONE);
                                binding.generalNoInternet.setVisibility(View.VISIBLE);
                            }
                            // Reached after every reply branch, so the spinner stops even when
                            // data was null.
                            binding.swipeRefresh.setRefreshing(false);
                        }
                    });
        } else {
            binding.swipeRefresh.setRefreshing(false);
            binding.generalLayout.setVisibility(View.GONE);
            binding.generalNoInternet.setVisibility(View.VISIBLE);
            binding.generalSave.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes a SecurityFragment into containerId and records it on the back stack under
     * "Security", so Back returns to this screen. containerId must already hold the "container"
     * argument, which onViewCreated sets before calling this.
     */
    public final void showSecurityFragment() {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
        fragmentTransaction.addToBackStack("Security");
        fragmentTransaction.replace(containerId,
                new SecurityFragment(), null);
        fragmentTransaction.commit();
    }

    /**
     * Checks each required child in a fixed order and builds ProfileBinding from them. The first
     * absent child stops the check and raises NullPointerException naming that view's resource
     * entry.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The container argument is not used, so the inflated root takes no layout parameters from
        // a parent; attachToRoot is false.
        View view = inflater.inflate(R.layout.fragment_general, null, false);
        // Every required child must be present; the first missing one is reported by its ID
        int missingId;
        // missingId is updated before each lookup, so on break it still names the view that was
        // not found. Icon and label views are only checked for presence and are not passed on.
        bind:
        {
            missingId = R.id.aadhar_layout;
            LinearLayout aadharLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (aadharLayout == null) break bind;
            missingId = R.id.developer_access;
            TextView developerAccess = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (developerAccess == null) break bind;
            missingId = R.id.disable_profile;
            TextView disableProfile = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (disableProfile == null) break bind;
            missingId = R.id.district;
            TextView district = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (district == null) break bind;
            missingId = R.id.district_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.district_layout;
            RelativeLayout districtLayout = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (districtLayout == null) break bind;
            missingId = R.id.district_text;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.email_layout;
            RelativeLayout emailLayout = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (emailLayout == null) break bind;
            missingId = R.id.formUser;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.formUser2;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.formUser3;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.formUser4;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.formUser5;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.general_email_id;
            TextView generalEmailId = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (generalEmailId == null) break bind;
            missingId = R.id.general_layout;
            LinearLayout generalLayout = (LinearLayout) ViewFinder.findChildViewById(view, missingId);
            if (generalLayout == null) break bind;
            missingId = R.id.general_mobile_no;
            TextView generalMobileNo = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (generalMobileNo == null) break bind;
            missingId = R.id.general_name;
            TextView generalName = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (generalName == null) break bind;
            missingId = R.id.general_no_internet;
            RelativeLayout generalNoInternet = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (generalNoInternet == null) break bind;
            missingId = R.id.general_password;
            TextInputEditText generalPassword = (TextInputEditText) ViewFinder.findChildViewById(view, missingId);
            if (generalPassword == null) break bind;
            // The root view itself is the SwipeRefreshLayout. It is passed to ProfileBinding both
            // as the root and as the swipe view, and it is returned as the fragment's view.
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) view;
            missingId = R.id.general_save;
            Button generalSave = (Button) ViewFinder.findChildViewById(view, missingId);
            if (generalSave == null) break bind;
            missingId = R.id.general_user_name;
            TextView generalUserName = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (generalUserName == null) break bind;
            missingId = R.id.info_one;
            TextView infoOne = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (infoOne == null) break bind;
            missingId = R.id.info_one_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.info_one_layout;
            RelativeLayout infoOneLayout = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (infoOneLayout == null) break bind;
            missingId = R.id.info_one_text;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.info_two;
            TextView infoTwo = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (infoTwo == null) break bind;
            missingId = R.id.info_two_icon;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.info_two_layout;
            RelativeLayout infoTwoLayout = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (infoTwoLayout == null) break bind;
            missingId = R.id.info_two_text;
            if ((TextView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.password_layout;
            RelativeLayout passwordLayout = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (passwordLayout == null) break bind;
            missingId = R.id.referrals;
            TextView referrals = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (referrals == null) break bind;
            missingId = R.id.setup_aadhar;
            Button setupAadhar = (Button) ViewFinder.findChildViewById(view, missingId);
            if (setupAadhar == null) break bind;
            missingId = R.id.status;
            TextView status = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (status == null) break bind;
            missingId = R.id.updatePassword;
            TextView updatePassword = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (updatePassword == null) break bind;
            missingId = R.id.update_profile;
            TextView updateProfile = (TextView) ViewFinder.findChildViewById(view, missingId);
            if (updateProfile == null) break bind;
            missingId = R.id.userIcon;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.userIcon2;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.userIcon3;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.userIcon4;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.userIcon5;
            if ((ImageView) ViewFinder.findChildViewById(view, missingId) == null) break bind;
            missingId = R.id.username_layout;
            RelativeLayout usernameLayout = (RelativeLayout) ViewFinder.findChildViewById(view, missingId);
            if (usernameLayout == null) break bind;
            // Built only after all checks pass, so every view passed here is non-null.
            binding = new ProfileBinding(swipeRefresh, aadharLayout, developerAccess, disableProfile,
                    district, districtLayout, emailLayout, generalEmailId, generalLayout,
                    generalMobileNo, generalName, generalNoInternet, generalPassword, swipeRefresh,
                    generalSave, generalUserName, infoOne, infoOneLayout, infoTwo,
                    infoTwoLayout, passwordLayout, referrals, setupAadhar,
                    status, updatePassword, updateProfile, usernameLayout);
            return swipeRefresh;
        }
        // Reached only through a break from the block, because the successful path returns at its
        // end.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // requireArguments throws if the fragment was created without arguments; a missing
        // "container" key gives 0.
        containerId = requireArguments().getInt("container");

        // binding is already set here because onCreateView ran before this method, so the
        // request's callbacks can write to the views.
        loadUserDetails();
        boolean showPassword;
        // Reading showPassword falls back to false on any exception, which is logged; when true,
        // the security screen is pushed at once.
        try {
            showPassword = getArguments().getBoolean("showPassword", false);
        } catch (Exception e) {
            showPassword = false;
            e.printStackTrace();
        }
        if (showPassword) {
            showSecurityFragment();
        }
        binding.setupAadhar.setOnClickListener(new ProfileClickListener(this, 0));
        // The update-profile link is hidden only when a configuration exists and its
        // HIDE_UPDATE_PROFILE equals "1". With no configuration, or a value such as "0" or null,
        // it stays visible.
        binding.updateProfile.setVisibility(
                (!(AppConfig.hasConfiguration()
                        ? "1".equals(AppConfig.getConfiguration().getBasic().getHIDE_UPDATE_PROFILE())
                        : false)
                ) ? View.VISIBLE : View.GONE
        );
        binding.updateProfile.setOnClickListener(new DiscountClickListener(this, 6));
        binding.swipeRefresh.setOnRefreshListener(new CallbackRouter(this, 13));
        binding.updatePassword.setOnClickListener(new SearchClickListener(this, 13));
        // Each link gets an UnderlineSpan across its full length, from 0 to the text length, with
        // no span flags.
        SpannableString spannableString = new SpannableString("Update Password");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        binding.updatePassword.setText(spannableString);

        SpannableString spannableString1 =
                new SpannableString(activity.getResources().getString(R.string.developer_access));
        spannableString1.setSpan(new UnderlineSpan(), 0, spannableString1.length(), 0);
        binding.developerAccess.setText(spannableString1);

        SpannableString spannableString2 =
                new SpannableString(AppUtils.getString(R.string.update_profile_text));
        spannableString2.setSpan(new UnderlineSpan(), 0, spannableString2.length(), 0);
        binding.updateProfile.setText(spannableString2);

        SpannableString spannableString3 = new SpannableString("Disable Account");
        spannableString3.setSpan(new UnderlineSpan(), 0, spannableString3.length(), 0);
        binding.disableProfile.setText(spannableString3);

        SpannableString spannableString4 = new SpannableString("Refer and Earn");
        spannableString4.setSpan(new UnderlineSpan(), 0, spannableString4.length(), 0);
        binding.referrals.setText(spannableString4);

        binding.disableProfile.setOnClickListener(new ClickDispatcher(this, 5));

        binding.disableProfile.setVisibility(View.VISIBLE);
        // The developer-access link is shown only when the ACTIVATE_SCREENSHOT preference is true;
        // it defaults to false when unset.
        boolean hidedevelopaccesa = preferences.getBoolean("ACTIVATE_SCREENSHOT", false);
        binding.developerAccess.setVisibility((hidedevelopaccesa) ? View.VISIBLE : View.GONE);
        binding.developerAccess.setOnClickListener(new app.adapter.ClickDispatcher(this, 12));

        // These detail rows are hidden on every view creation, whatever the reply later contains;
        // loadUserDetails still fills their inner fields.
        binding.usernameLayout.setVisibility(View.GONE);
        binding.emailLayout.setVisibility(View.GONE);
        binding.passwordLayout.setVisibility(View.GONE);
        binding.infoOneLayout.setVisibility(View.GONE);
        binding.infoTwoLayout.setVisibility(View.GONE);
        binding.districtLayout.setVisibility(View.GONE);

        // Turns the spinner on after the request has started; the reply and failure callbacks turn
        // it off.
        binding.swipeRefresh.setRefreshing(true);
        binding.generalSave.setOnClickListener(new ClickDispatcher7(this, 18));
        // The referral link is visible only when the stored CONFIGURATION_MODEL parses to a model
        // whose getEnableReferEarn is non-blank and equals "1". A null model, a blank value or any
        // other value such as "0" hides it.
        ConfigurationModel configurationModel = new JsonParser().fromJson(preferences.getString(
                "CONFIGURATION_MODEL",
                null
        ), ConfigurationModel.class);
        if (configurationModel != null) {
            if (!AppUtils.isBlank(configurationModel.getEnableReferEarn())) {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    binding.referrals.setVisibility(View.VISIBLE);
                } else {
                    binding.referrals.setVisibility(View.GONE);
                }
            } else {
                binding.referrals.setVisibility(View.GONE);
            }
        } else {
            binding.referrals.setVisibility(View.GONE);
        }
        // The listener is attached even when the link is hidden.
        binding.referrals.setOnClickListener(new ProfileClickListener(this, 1));
    }
}
