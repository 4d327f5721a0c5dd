/*
 * Routes one View click to one of 23 numbered actions, plus a fallback, each acting on a different
 * screen object passed in as target. The constructor stores the target and the action number.
 * onClick switches on the number, casts the target to the type that case expects and reads that
 * object's public fields (view models, bindings, dialogs, launchers). With them it starts
 * activities, swaps fragments, flips the language, requests permissions, launches camera capture
 * or purchases, or sends coupon and pincode requests. The action number is final, so each instance
 * always runs the same branch.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.PaymentsBinding;
import app.callback.PageRangeView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.view.ViewFinder;
import app.payment.BillingHandler;
import app.util.AppUtils;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.youtube.YouTubePlayerFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.razorpay.R;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value other than 0 to 22 falls to the default
     * branch.
     */
    public final int actionId;
    /**
     * Must be an instance of the type the chosen branch casts to, otherwise onClick throws
     * ClassCastException; for action 20 it is the binding itself rather than a fragment.
     */
    public final Object target;

    public ClickDispatcher(final Object target, final int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    // Runs the click action selected by actionId on the target object.
    @Override
    public void onClick(View v) {
        int action = actionId;
        switch (action) {
            case 0: {
                PurchasedCourseFragment courseFragment = (PurchasedCourseFragment) target;
                // Opens RequestFormFragment in the R.id.content container, handing it the course
                // id under the key courseid.
                Fragment fragment = new RequestFormFragment();
                Bundle bundle = new Bundle();
                bundle.putString("courseid", courseFragment.courseId);
                fragment.setArguments(bundle);
                ViewFinder.replaceFragment(courseFragment.activity,
                        R.id.content,
                        fragment, "RequestFormFragment");
                break;
            }
            case 1: {
                CourseItemHolder holder = (CourseItemHolder) target;
                Intent intent;
                // Non-folder courses go to SliderCourseActivity with fromCourse set to true;
                // folder courses go to FolderNewCourseDetailActivity with only the id.
                if (!holder.isFolderCourse) {
                    intent = new Intent(holder.activityContext, SliderCourseActivity.class);
                    intent.putExtra("id", holder.courseId);
                    intent.putExtra("fromCourse", true);
                } else {
                    intent = new Intent(holder.activityContext, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", holder.courseId);
                }

                holder.startActivity(intent);
                break;
            }
            case 2: {
                HomeFragment homeFragment = (HomeFragment) target;

                // Flips between en and hi; any other stored language is left unchanged, but the
                // activity is still restarted below.
                if ("en".equals(homeFragment.settingViewModel.getLanguage())) {
                    homeFragment.settingViewModel.setLanguage("hi");
                } else if ("hi".equals(homeFragment.settingViewModel.getLanguage())) {
                    homeFragment.settingViewModel.setLanguage("en");
                }
                // The launching intent is read before finish() and the same activity is then
                // started again with it, so the screen is rebuilt after the language change.
                Intent instance = ((Activity) homeFragment.context).getIntent();
                homeFragment.getActivity().finish();
                homeFragment.getActivity().startActivity(instance);
                break;
            }
            case 3: {
                FolderCourseFragment folderFragment = (FolderCourseFragment) target;
                // Reuses the fragment's stored BillingHandler (the field named paginator) and
                // closes the payment bottom sheet only after the purchase has been started.
                BillingHandler playBillingHelper = folderFragment.paginator;
                playBillingHelper.launchPurchase();
                BottomSheetDialog paymentDialog = folderFragment.paymentDialog;
                paymentDialog.dismiss();
                break;
            }
            case 4: {
                FolderCourseDetailFragment detailFragment = (FolderCourseDetailFragment) target;
                SharedPreferences.Editor edit = detailFragment.preferences.edit();
                Gson gson = new Gson();
                CourseModel courseModel = detailFragment.courseModel;
                // The course is stored as JSON under COURSE_INSTALLMENT_MODEL before the activity
                // starts; apply() updates the in-memory preferences at once, so a reader in the
                // same process sees the new value even while the disk write is pending.
                edit.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(
                        courseModel)).apply();
                Context context = detailFragment.context;
                Intent intent = new Intent(context,
                        CourseInstallmentActivity.class);
                detailFragment.startActivity(intent);
                break;
            }
            case 5: {
                ProfileFragment profileFragment = (ProfileFragment) target;
                // Passes the fragment itself into disableAccount.
                profileFragment.dashboardViewModel.disableAccount(
                        profileFragment);
                break;
            }
            case 6: {
                HelpFragment helpFragment = (HelpFragment) target;
                // The image chooser opens only when all three permissions return
                // PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(helpFragment.getActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(helpFragment.getActivity(),
                        "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(helpFragment.getActivity(),
                                "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    helpFragment.showImageChooser();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE") ||
                        ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(),
                                "android.permission.CAMERA") ||
                        ActivityCompat.shouldShowRequestPermissionRationale(helpFragment.getActivity(),
                                "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(helpFragment.getActivity(),
                            helpFragment.getResources().getString(
                                    com.defence.zone.R.string.storage_setting_alert), Toast.LENGTH_SHORT).show();
                } else {
                    // The result is delivered to the activity's onRequestPermissionsResult with
                    // request code 10011.
                    ActivityCompat.requestPermissions(helpFragment.getActivity(), new String[]{
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.CAMERA"}, 10011);
                }
                break;
            }
            case 7: {
                LanguageSwitchFragment languageFragment = (LanguageSwitchFragment) target;
                // Same en/hi swap as action 2, but the intent comes from activityContext and
                // finish goes through requireActivity, which throws IllegalStateException if the
                // fragment is detached.
                if ("en".equals(languageFragment.settingViewModel.getLanguage())) {
                    languageFragment.settingViewModel.setLanguage("hi");
                } else if ("hi".equals(languageFragment.settingViewModel.getLanguage())) {
                    languageFragment.settingViewModel.setLanguage("en");
                }
                Intent instance = ((Activity) languageFragment.activityContext).getIntent();
                languageFragment.requireActivity().finish();
                languageFragment.getActivity().startActivity(instance);
                break;
            }
            case 8: {
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                FragmentActivity activity = testSeriesFragment.getActivity();
                Intent intent = new Intent(activity, CategorizedCourseActivity.class);
                testSeriesFragment.startActivity(intent);
                break;
            }
            case 9: {
                ImagePickerFragment imageInterface = (ImagePickerFragment) target;
                // The purchase check comes first: when it is true only the toast is shown, even if
                // camera permission is already held.
                if (imageInterface.isPurchaseRequired()) {
                    Toast.makeText(imageInterface.context,
                            "You have to purchase the course to post doubts",
                            Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(
                        imageInterface.requireActivity())) {
                    Intent intent = new Intent(
                            "android.media.action.IMAGE_CAPTURE");
                    // If no app handles IMAGE_CAPTURE, resolveActivity returns null and the click
                    // does nothing.
                    if (intent.resolveActivity(
                            imageInterface.requireActivity().getPackageManager()) !=
                            null) {
                        File photoFile = null;

                        try {
                            photoFile = AppUtils.createImageFile(
                                    imageInterface.requireContext());
                        } catch (IOException ex) {
                            photoFile = null;
                            Toast.makeText(imageInterface.context,
                                    "Unable to create image file",
                                    Toast.LENGTH_SHORT).show();
                        }

                        if (photoFile != null) {
                            String photoPath = photoFile.getAbsolutePath();
                            // The absolute path is saved on the fragment before the camera
                            // launches, so it is already set when the takePicture result arrives.
                            imageInterface.currentPhotoPath = photoPath;
                            // The authority is the app package name plus .provider; FileProvider
                            // throws IllegalArgumentException if no provider with that authority
                            // covers the file.
                            Uri photoUri = FileProvider.getUriForFile(
                                    imageInterface.requireContext(),
                                    imageInterface.requireActivity().getApplicationContext().getPackageName() + ".provider",
                                    photoFile);
                            ActivityResultLauncher<Uri> takePicture = imageInterface.takePicture;
                            takePicture.launch(photoUri);
                        }
                    }
                } else {
                    // Without camera permission, the permission launcher runs instead of the
                    // camera.
                    ActivityResultLauncher<String> cameraPermission = imageInterface.cameraPermission;
                    cameraPermission.launch("android.permission.CAMERA");
                }
                break;
            }
            case 10: {
                PaymentFragment paymentFragment = (PaymentFragment) target;
                PaymentsBinding paymentsBinding = paymentFragment.paymentsBinding;
                // Only reveals the coupon input layout; no request is sent here.
                paymentsBinding.couponLayout
                        .setVisibility(View.VISIBLE);
                break;
            }
            case 11: {
                TestTitleFragment titleFragment = (TestTitleFragment) target;
                // The sheet is closed first, then showPageRange receives the numeric series id,
                // the TestSeries purchase key, the title and the price getTransactionPrice returns
                // for the offer price.
                BottomSheetDialog paymentDialog = titleFragment.paymentDialog;
                paymentDialog.dismiss();
                PageRangeView testSeriesListener = titleFragment.testSeriesListener;
                TestSeriesModel testSeriesModel = titleFragment.testSeriesModel;
                String id = testSeriesModel.getId();
                // parseInt throws NumberFormatException if the id is not a plain integer, e.g.
                // "12" gives 12 but "12a" throws, after the sheet is already dismissed.
                int testSeriesId = Integer.parseInt(id);
                int purchaseKey = PurchaseType.TestSeries.getKey();
                TestSeriesModel titleModel = titleFragment.testSeriesModel;
                String title = titleModel.getTitle();
                PaymentViewModel paymentViewModel = titleFragment.paymentViewModel;
                TestSeriesModel priceModel = titleFragment.testSeriesModel;
                testSeriesListener.showPageRange(testSeriesId, purchaseKey, title,
                        paymentViewModel.getTransactionPrice(priceModel.getOfferPrice()));
                break;
            }
            case 12: {
                AddressFormFragment addressFragment = (AddressFormFragment) target;
                // Only the trimmed length is tested: " 560001 " trims to six characters and is
                // sent to verifyPincode with the fragment as callback, while "56000" shows the
                // snackbar.
                if (addressFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    addressFragment.addressViewModel.verifyPincode(
                            addressFragment.binding.pincodeInput.getText().toString().trim(),
                            addressFragment);
                } else {
                    Snackbar.make(addressFragment.binding.root,
                            "Enter Valid Pincode", Snackbar.LENGTH_SHORT).show();
                }
                break;
            }
            case 13: {
                QuizFragment quizFragment = (QuizFragment) target;
                quizFragment.quizLiveViewModel.submitResponse(0, quizFragment.quizQuestions);
                break;
            }
            case 14: {
                QuizOverviewArgs overview = (QuizOverviewArgs) target;
                overview.finishQuiz();
                Context context = overview.context;
                Intent intent = new Intent(
                        context, TestSeriesActivity.class);
                overview.startActivity(intent);
                break;
            }
            case 15: {
                TestSeriesPaymentFragment seriesPayment = (TestSeriesPaymentFragment) target;
                PaymentsBinding paymentBinding = seriesPayment.paymentBinding;
                // The condition reduces to the trimmed coupon length == 0. In that case only the coupon alert is
                // shown and no discount request is sent.
                if ((paymentBinding.couponCode.getText().toString().trim().length() != 0 ? 0 : 1) != 0) {
                    Toast.makeText(seriesPayment.context,
                            seriesPayment.requireActivity().getResources().getString(
                                    com.defence.zone.R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = seriesPayment.paymentViewModel;
                    PaymentsBinding couponBinding = seriesPayment.paymentBinding;
                    // The request carries the raw coupon text, not the trimmed value used in the
                    // check above, so surrounding spaces are kept in it.
                    String couponCode = couponBinding.couponCode.getText().toString();
                    QuizTestSeriesDataModel testSeriesModel = seriesPayment.testSeriesModel;
                    String testSeriesId = testSeriesModel.getId();
                    // The fragment itself is passed to discount along with the request.
                    paymentViewModel.discount(seriesPayment,
                            new DiscountRequestModel(couponCode, "", "3", testSeriesId));
                }
                break;
            }
            case 16: {
                SupportFragment supportFragment = (SupportFragment) target;
                AppUtils.openSupport(supportFragment.context);
                break;
            }
            case 17: {
                RequestDemoFragment demoFragment = (RequestDemoFragment) target;
                MainActivity mainActivity = demoFragment.mainActivity;
                // A new Dialog is built on every click and stored on the fragment, replacing its
                // input and button references each time.
                demoFragment.requestDialog = new Dialog(mainActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                // setContentView, which otherwise throws, and ColorDrawable(0) makes the window
                // background transparent.
                demoFragment.requestDialog.requestWindowFeature(1);
                demoFragment.requestDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                demoFragment.requestDialog.setContentView(com.defence.zone.R.layout.dialog_request_demo);
                demoFragment.numberInput = (EditText) demoFragment.requestDialog.findViewById(com.defence.zone.R.id.number);
                demoFragment.submitButton = (Button) demoFragment.requestDialog.findViewById(com.defence.zone.R.id.submit_request);
                demoFragment.cancelButton = (Button) demoFragment.requestDialog.findViewById(com.defence.zone.R.id.cancel_request);
                demoFragment.requestDialog.show();
                // Listeners are attached after show(); cancel and submit get two different handler
                // classes, each built with the fragment and action 1.
                demoFragment.cancelButton.setOnClickListener(new ClickHandler(demoFragment, 1));
                demoFragment.submitButton.setOnClickListener(new ClickRouter(demoFragment, 1));
                break;
            }
            case 18: {
                VideoCourseDetailFragment detailFragment = (VideoCourseDetailFragment) target;
                // Unlike action 3, a fresh BillingHandler is built from the activity and fragment
                // on every click rather than reusing a stored one.
                BillingHandler playBillingHelper = new BillingHandler(detailFragment.requireActivity(), detailFragment);
                playBillingHelper.launchPurchase();
                BottomSheetDialog paymentDialog = detailFragment.getPaymentsDialog();
                paymentDialog.dismiss();
                break;
            }
            case 19: {
                CourseDoubtsFragment doubtsFragment = (CourseDoubtsFragment) target;
                if (doubtsFragment.isPurchaseRequired()) {
                    Toast.makeText(doubtsFragment.context,
                            "You have to purchase the course to post doubts",
                            Toast.LENGTH_SHORT).show();
                } else if (AppUtils.hasCameraPermission(
                        doubtsFragment.requireActivity())) {
                    Intent intent = new Intent(
                            "android.media.action.IMAGE_CAPTURE");
                    if (intent.resolveActivity(
                            doubtsFragment.requireActivity().getPackageManager()) !=
                            null) {
                        File photoFile = null;

                        try {
                            photoFile = AppUtils.createImageFile(
                                    doubtsFragment.requireContext());
                        } catch (IOException ex) {
                            photoFile = null;
                            Toast.makeText(doubtsFragment.context,
                                    "Unable to create image file",
                                    Toast.LENGTH_SHORT).show();
                        }

                        if (photoFile != null) {
                            String photoPath = photoFile.getAbsolutePath();
                            doubtsFragment.currentPhotoPath = photoPath;
                            Uri photoUri = FileProvider.getUriForFile(
                                    doubtsFragment.requireContext(),
                                    doubtsFragment.requireActivity().getApplicationContext().getPackageName() + ".provider",
                                    photoFile);
                            ActivityResultLauncher<Uri> takePicture = doubtsFragment.takePicture;
                            takePicture.launch(photoUri);
                        }
                    }
                } else {
                    ActivityResultLauncher<String> cameraPermission = doubtsFragment.cameraPermission;
                    cameraPermission.launch("android.permission.CAMERA");
                }
                break;
            }
            case 20:
                ((PaymentsBinding) target).couponLayout
                        .setVisibility(View.VISIBLE);
                break;
            case 21: {
                YouTubePlayerFragment playerFragment = (YouTubePlayerFragment) target;
                // The flag is flipped first and its new value picks the callback: false becomes
                // true and calls onToggledOn, true becomes false and calls onToggledOff.
                boolean toggled = !playerFragment.isToggled;
                playerFragment.isToggled = toggled;
                if (toggled) {
                    playerFragment.controller.onToggledOn();
                } else if (!toggled) {
                    playerFragment.controller.onToggledOff();
                }
                break;
            }
            case 22: {
                com.google.android.exoplayer2.ui.e.f_2 holder = (com.google.android.exoplayer2.ui.e.f_2) target;
                com.google.android.exoplayer2.ui.e controlView = holder.this$0;
                // Position 0 and position 1 each pass a different adapter field together with the
                // anchor view N to f; any other position calls dismiss on y.
                int position = holder.g();
                if (position == 0) {
                    com.google.android.exoplayer2.ui.e.d_2 settingsAdapter = controlView.g;
                    View anchor = controlView.N;
                    // requireNonNull throws NullPointerException if N is null, before f is called.
                    Objects.requireNonNull(anchor);
                    controlView.f(settingsAdapter, anchor);
                } else if (position == 1) {
                    com.google.android.exoplayer2.ui.e.a_2 selectionAdapter = controlView.w;
                    View anchor = controlView.N;
                    Objects.requireNonNull(anchor);
                    controlView.f(selectionAdapter, anchor);
                } else {
                    controlView.y.dismiss();
                }
                break;
            }
            default:
                ((hd.k_2) target).w();
                break;
        }
    }
}
