/*
 * Handles two buttons on the streaming screen. Mode 0 sets the selection mode to "1" and opens the
 * file picker once storage reading is allowed, asking for permission when it is not. Any other
 * mode swaps the settings dialog for the speed dialog, which lists the speed options and gets the
 * current speed's index.
 */
package app.listeners;

import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StreamingActivity;
import com.defence.zone.R;

import java.util.List;

import app.adapter.PlayerSettingsAdapter;
import app.util.AppUtils;

public final class StreamingClickListener2 implements View.OnClickListener {
   public final int mode;
   public final StreamingActivity activity;

   public StreamingClickListener2(final StreamingActivity activity, int mode) {
      this.mode = mode;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      switch (this.mode) {
         case 0: {
            final StreamingActivity activity = this.activity;
            // selectionMode is set before the branching, so it is in place on every path,
            // including the paths that only ask for permission.
            activity.selectionMode = "1";
            // storage permission is only checked below API 33
            if (Build.VERSION.SDK_INT >= 33) {
               activity.openFilePicker();
            } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
               activity.openFilePicker();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
               Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
               // Both request paths use code 10011; the rationale path only adds a toast before
               // the same request.
               ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
            } else {
               ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
            }
            return;
         }
         default: {
            this.activity.settingsDialog.dismiss();
            // The options are fetched twice: one list feeds the adapter and one is searched.
            // indexOf returns -1 when currentSpeed is not among them.
            final List<String> options = AppUtils.getSpeedOptions();
            final List<String> optionsForIndex = AppUtils.getSpeedOptions();
            final String currentSpeed = this.activity.currentSpeed;
            final int selectedIndex = optionsForIndex.indexOf(currentSpeed);
            final PlayerSettingsAdapter adapter = new PlayerSettingsAdapter(options, selectedIndex, true, this.activity);
            ((RecyclerView) this.activity.speedDialogBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this.activity));
            ((RecyclerView) this.activity.speedDialogBinding.recyclerView).setAdapter(adapter);
            // The settings dialog was closed first, so only the speed dialog is on screen.
            this.activity.speedDialog.show();
            return;
         }
      }
   }
}
