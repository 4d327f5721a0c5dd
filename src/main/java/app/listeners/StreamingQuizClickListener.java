/*
 * Handles three actions on the streaming screen by mode: fetch the quiz for the current video,
 * open the teacher rating dialog, or open the video quality dialog in place of the settings
 * dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StreamingActivity;

import app.adapter.PlayerSettingsAdapter;

public final class StreamingQuizClickListener implements View.OnClickListener {
   public final int mode;
   public final StreamingActivity activity;

   public StreamingQuizClickListener(final StreamingActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0:
            // The quiz is looked up by the quiz title id of the activity's current video model.
            this.activity.quizViewModel.fetchQuizByTitleId(this.activity, this.activity.videoModel.getQuizTitleId());
            return;
         case 1:
            // The rating dialog can't be closed by tapping outside it. Its title, rating listener
            // and submit handler are set again each time it opens.
            this.activity.ratingDialog.setCanceledOnTouchOutside(false);
            ((TextView) this.activity.ratingBinding.title).setText("Rate this Teacher");
            ((RatingBar) this.activity.ratingBinding.ratingBar).setOnRatingBarChangeListener(new RatingBarChangeListener(this.activity, 0));
            ((Button) this.activity.ratingBinding.submitButton).setOnClickListener(new StreamingActivityClickListener(this.activity, 2));
            this.activity.ratingDialog.show();
            return;
         default: {
            // The settings dialog closes first. The title then shows the quality option at the
            // spinner's selected index.
            this.activity.settingsDialog.dismiss();
            ((TextView) this.activity.qualityDialogBinding.title).setText((CharSequence) this.activity.qualityOptions.get(this.activity.binding.qualitySpinner.getSelectedIndex()));
            // The adapter gets -1 and false, while the speed list passes the found index and true.
            final PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(this.activity.qualityOptions, -1, false, this.activity);
            ((RecyclerView) this.activity.qualityDialogBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this.activity));
            ((RecyclerView) this.activity.qualityDialogBinding.recyclerView).setAdapter(adapter);
            this.activity.qualityDialog.show();
            return;
         }
      }
   }
}
