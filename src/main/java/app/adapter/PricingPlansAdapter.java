package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.defence.zone.R;

import app.listeners.ClickDispatcher;

/** The pricing plans of a course (plans sheet); tapping a plan hands it to the listener. */
public final class PricingPlansAdapter extends RecyclerView.Adapter<PricingPlansAdapter.Holder> {
    public final CourseModel courseModel;
    public final Listener listener;
    public Context context;

    /** Hears the plan the user picked. */
    public interface Listener {
        void onPlanSelected(CourseModel course, CoursePricingPlansModel plan);
    }

    /** A screen that goes on to pay with the picked plan. */
    public interface PricingPlanListener extends Listener {
        void onPricingPlanSelected(CourseModel course, CoursePricingPlansModel plan);

        @Override
        default void onPlanSelected(CourseModel course, CoursePricingPlansModel plan) {
            onPricingPlanSelected(course, plan);
        }
    }

    public PricingPlansAdapter(CourseModel courseModel, Listener listener) {
        this.courseModel = courseModel;
        this.listener = listener;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.c_row_text);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new Holder(LayoutInflater.from(context).inflate(R.layout.c_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CoursePricingPlansModel plan = courseModel.getPricingPlans().get(position);
        holder.title.setText(plan.getTitle());
        holder.itemView.setOnClickListener(new ClickDispatcher(this, plan, 9));
    }

    @Override
    public int getItemCount() {
        return courseModel.getPricingPlans() == null ? 0 : courseModel.getPricingPlans().size();
    }
}
