/*
 * Routes a click on the live player screen to one of three actions, chosen by mode: restart the
 * player, show or hide the chat panel, or forward the click to the player's menu icon. All state
 * it reads or changes lives on ExoLiveActivity and its view binding.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.defence.zone.R;

public final class ExoLiveClickListener implements View.OnClickListener {
   public final int mode;
   public final ExoLiveActivity activity;

   public ExoLiveClickListener(final ExoLiveActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         // Mode 0 restarts playback by releasing the player first and then initializing it again.
         case 0:
            this.activity.releasePlayer();
            this.activity.initializePlayer();
            return;
         case 1:
            // toggles the chat panel and its icon
            if (((RecyclerView) this.activity.binding.chatLayout.chatList).getVisibility() == 0) {
               ((RecyclerView) this.activity.binding.chatLayout.chatList).setVisibility(View.GONE);
               ((RelativeLayout) this.activity.binding.chatLayout.chatInputLayout).setVisibility(View.GONE);
               com.bumptech.glide.c_2.e(this.activity).i(this.activity).load_7(R.drawable.ic_chat).into((ImageView) this.activity.binding.chatLayout.chatToggleIcon);
            } else {
               ((RecyclerView) this.activity.binding.chatLayout.chatList).setVisibility(View.VISIBLE);
               // The input row comes back only while chatInputDisabled is false, but the message
               // list reappears in every case.
               if (!this.activity.chatInputDisabled) {
                  ((RelativeLayout) this.activity.binding.chatLayout.chatInputLayout).setVisibility(View.VISIBLE);
               }
               com.bumptech.glide.c_2.e(this.activity).i(this.activity).load_7(R.drawable.ic_close_white).into((ImageView) this.activity.binding.chatLayout.chatToggleIcon);
            }
            return;
         // Any mode other than 0 or 1 fakes a tap on the menu icon, so that view's own listener
         // does the work.
         default:
            ((ImageView) this.activity.binding.playerLayout.controlsLayout.menuIcon).callOnClick();
            return;
      }
   }
}
