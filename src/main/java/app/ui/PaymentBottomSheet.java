package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.Map;

import app.adapter.ActionClickListener;
import app.binding.ComboBookBinding;
import app.callback.MessageView;
import app.listeners.CheckoutActivity;
import app.listeners.DismissHandler2;
import app.util.AppUtils;

/**
 * A course's purchase options (the selected course): buy it, enroll for free, request a demo
 * (a phone number for a call back) or read its demo PDF.
 */
public class PaymentBottomSheet extends BottomSheetDialogFragment {
    public Context context;
    public FragmentActivity fragmentActivity;
    public SharedPreferences preferences;
    public SharedPreferences sharedPreferences;
    public CourseViewModel viewModel;
    public CourseModel courseModel;
    public MessageView requestDemoCallback;
    public DemoBinding demoBinding;
    public Dialog demoDialog;
    public BottomSheetDialog upsellDialog;
    /** The add-ons picked, by id, with their prices. */
    public final Map<String, String> upsellItems = new HashMap<>();
    /** 1 with the study material, 0 without. */
    public int selectedOption;
    public int selectedPlan;
    private View sheet;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        fragmentActivity = requireActivity();
        preferences = AppUtils.getPreferences(context);
        sharedPreferences = preferences;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        sheet = inflater.inflate(R.layout.payment_bottom_sheet, container, false);
        return sheet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        requestDemoCallback = DemoRequests.toasts(requireContext());
        upsellDialog = new BottomSheetDialog(requireContext());
        reload();
    }

    @Override
    public void onDismiss(android.content.DialogInterface dialog) {
        super.onDismiss(dialog);
        // The coupon and price picked on the sheet are forgotten.
        new DismissHandler2(this, 3).onDismiss(dialog);
    }

    /** Shows the options of the selected course. */
    public void reload() {
        courseModel = viewModel.getSelectedCourseModel();
        if (courseModel == null) {
            dismiss();
            return;
        }
        boolean free = "0".equals(courseModel.getPrice()) || "-10".equals(courseModel.getPrice());
        ((TextView) sheet.findViewById(R.id.sheet_title)).setText(courseModel.getCourseName());
        ((TextView) sheet.findViewById(R.id.sheet_price)).setText(AppUtils.formatPrice(courseModel.getPrice()));
        View buy = sheet.findViewById(R.id.sheet_buy);
        View enroll = sheet.findViewById(R.id.sheet_free);
        View demoPdf = sheet.findViewById(R.id.sheet_demo_pdf);
        buy.setVisibility(free ? View.GONE : View.VISIBLE);
        enroll.setVisibility(free ? View.VISIBLE : View.GONE);
        demoPdf.setVisibility(AppUtils.isNullOrEmpty(courseModel.getCourseDemoPdf()) ? View.GONE : View.VISIBLE);
        buy.setOnClickListener(v -> chooseStudyMaterial());
        enroll.setOnClickListener(new ClickListener(this, courseModel, 0));
        demoPdf.setOnClickListener(new DemoClickListener(this, 0));
        sheet.findViewById(R.id.sheet_demo_request).setOnClickListener(v -> showDemoRequest());
    }

    /** Asks for the phone number of a demo request. */
    private void showDemoRequest() {
        demoDialog = new Dialog(requireContext());
        demoDialog.setContentView(R.layout.dialog_request_demo);
        demoBinding = new DemoBinding(demoDialog.findViewById(R.id.number));
        demoDialog.findViewById(R.id.cancel_request).setOnClickListener(v -> demoDialog.dismiss());
        demoDialog.findViewById(R.id.submit_request).setOnClickListener(new DemoClickListener(this, 1));
        demoDialog.show();
    }

    /** A course with study material offers it first (with it, without it, or back to the options). */
    private void chooseStudyMaterial() {
        if (courseModel.getStudyMaterial() == null) {
            selectedOption = 0;
            onOptionSelected();
            return;
        }
        ComboBookBinding material = ComboBookBinding.inflate(getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        dialog.setContentView(material.rootView);
        material.titleText.setText(courseModel.getStudyMaterial().getTitle());
        material.priceText.setText(courseModel.getStudyMaterial().getPrice());
        material.offerPriceText.setText(courseModel.getStudyMaterial().getDiscountPrice());
        AppUtils.loadImage(requireContext(), material.bookImage, courseModel.getStudyMaterial().getImage());
        material.proceedButton.setOnClickListener(new ActionClickListener(this, dialog, 5));
        material.skipButton.setOnClickListener(v -> {
            selectedOption = 0;
            dialog.dismiss();
            onOptionSelected();
        });
        material.headerLayout.setOnClickListener(new ClickListener(this, dialog, 1));
        dialog.show();
    }

    /** The buy option: the payment starts, with the study material when it was picked. */
    public void onOptionSelected() {
        proceedToPayment();
    }

    public void proceedToPayment() {
        if (upsellDialog != null && upsellDialog.isShowing()) {
            upsellDialog.dismiss();
        }
        double price;
        try {
            price = Double.parseDouble(courseModel.getPrice().trim());
        } catch (RuntimeException e) {
            price = -1;
        }
        if (price > 0 && getActivity() instanceof CheckoutActivity) {
            ((CheckoutActivity) getActivity()).startCoursePayment(getActivity(), Integer.parseInt(courseModel.getId()),
                    PurchaseType.Course.getKey(), courseModel.getCourseName(), price, selectedOption, 0);
        }
        dismiss();
    }

    /** Enrolls the user in the free course (folderCourse for a folder course). */
    public void showMessage(String courseId, boolean folderCourse) {
        if (getActivity() instanceof CheckoutActivity) {
            ((CheckoutActivity) getActivity()).buyCourseForFree(courseId, folderCourse);
        }
        dismiss();
    }

    /** The phone number field of the demo request. */
    public static final class DemoBinding {
        public final EditText phoneNumberInput;

        DemoBinding(EditText phoneNumberInput) {
            this.phoneNumberInput = phoneNumberInput;
        }
    }
}
