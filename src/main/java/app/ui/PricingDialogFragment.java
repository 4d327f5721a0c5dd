package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickDispatcher;
import app.adapter.PricingPlansAdapter;
import app.listeners.CheckoutActivity;

/** The pricing plans of the selected course as a sheet; a picked plan is bought, close dismisses (ClickDispatcher kind 22). */
public class PricingDialogFragment extends DialogFragment implements PricingPlansAdapter.PricingPlanListener {
    public Dialog dialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new BottomSheetDialog(requireContext());
        View view = getLayoutInflater().inflate(R.layout.c_screen, null, false);
        dialog.setContentView(view);
        CourseModel course = new ViewModelProvider(requireActivity()).get(CourseViewModel.class).getSelectedCourseModel();
        RecyclerView list = view.findViewById(R.id.c_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (course != null) list.setAdapter(new PricingPlansAdapter(course, this));
        View close = view.findViewById(R.id.c_action);
        close.setVisibility(View.VISIBLE);
        ((android.widget.Button) close).setText(android.R.string.cancel);
        close.setOnClickListener(new ClickDispatcher(this, 22));
        return dialog;
    }

    @Override
    public void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
        CheckoutActivity host = (CheckoutActivity) requireActivity();
        host.preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", plan.getId()).apply();
        dialog.dismiss();
        host.courseViewModel.callPaymentApi(host, Integer.parseInt(course.getId()), com.appx.core.model.PurchaseType.Course.getKey(),
                course.getCourseName(), host.paymentViewModel.getTransactionPrice(course.getPrice()), host, 0, 0, 0);
    }
}
