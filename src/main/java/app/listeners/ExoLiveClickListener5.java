/*
 * Handles clicks for ExoLiveActivity, with the action code given at construction choosing what
 * happens. Action 0 passes the click to the activity's handleActionClick, action 1 builds and
 * shows a report dialog, and every other code toggles the list section open or closed. The report
 * dialog stores its binding on the activity and hands one shared Boolean array to the option and
 * submit listeners, so those listeners coordinate through reportBinding and that array.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.defence.zone.R;

import app.layout.EmptyStateBinding;
import app.res.ResourceLoader;

public final class ExoLiveClickListener5 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 have their own cases, and any other value, such as 2,
     * takes the list toggle.
     */
    public final int action;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener5(ExoLiveActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExoLiveActivity liveActivity = this.activity;
                liveActivity.handleActionClick();
                return;
            case 1:
                final ExoLiveActivity rvAdapter = this.activity;
                Dialog dialog = new Dialog(rvAdapter.context);
                dialog.setCancelable(true);
                Drawable drawableByStateAndColor = ResourceLoader.getDrawable(rvAdapter, R.drawable.ic_warning);
                // Feature 1 is Window.FEATURE_NO_TITLE; requestWindowFeature must run before
                // setContentView below, or the framework throws.
                dialog.requestWindowFeature(1);
                // Kept on the activity because MultiActionClickListener action 2 reads
                // reportBinding to restyle the options; a new binding is inflated on every open.
                rvAdapter.reportBinding = EmptyStateBinding.inflate(rvAdapter.getLayoutInflater());
                dialog.setContentView(rvAdapter.reportBinding.getRoot());
                ((TextView)rvAdapter.reportBinding.firstOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableByStateAndColor, null);
                ((TextView)rvAdapter.reportBinding.secondOption).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableByStateAndColor, null);
                // Single mutable flag shared by reference: the first option's listener
                // (MultiActionClickListener action 2) sets it to TRUE, and the same array goes to
                // the submit button's listener.
                final Boolean[] array = { false };
                ((TextView)rvAdapter.reportBinding.firstOption).setOnClickListener(new MultiActionClickListener(rvAdapter, "", array, 2));
                ((TextView)rvAdapter.reportBinding.secondOption).setOnClickListener(new CourseOptionClickListener2(rvAdapter, "", array, 2));
                ((Button)rvAdapter.reportBinding.submitButton).setOnClickListener(new DialogActionClickListener(rvAdapter, array, dialog, 2));
                dialog.show();
                return;
            default:
                ExoLiveActivity exoLiveActivity = this.activity;
                // 0 is View.VISIBLE: a visible list collapses with the icon at
                // 360°, a hidden one expands at 180°.
                if (((RecyclerView)exoLiveActivity.binding.content.listSection.list).getVisibility() == 0) {
                    ((ImageView)exoLiveActivity.binding.content.listSection.toggleIcon).setRotation(360.0f);
                    ((RecyclerView)exoLiveActivity.binding.content.listSection.list).setVisibility(View.GONE);
                    return;
                }
                ((ImageView)exoLiveActivity.binding.content.listSection.toggleIcon).setRotation(180.0f);
                ((RecyclerView)exoLiveActivity.binding.content.listSection.list).setVisibility(View.VISIBLE);
        }
    }
}
