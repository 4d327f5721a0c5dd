/*
 * Maps a switch's checked state onto the network mode of the owning DownloadManagerFragment:
 * checked selects WIFI_ONLY and unchecked selects ALL.
 */
package app.ui;

import android.widget.CompoundButton;

import app.download.DownloadNetworkMode;

public final class WifiOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final DownloadManagerFragment owner;
  
  public WifiOnlyToggleListener(DownloadManagerFragment paramDownloadManagerFragment) {
    this.owner = paramDownloadManagerFragment;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean) {
    DownloadManagerFragment downloadManagerFragment = this.owner;
    // The mode is written on every change, without comparing it to the current value.
    if (paramBoolean) {
      downloadManagerFragment.networkSettings.setNetworkMode(DownloadNetworkMode.WIFI_ONLY);
    } else {
      downloadManagerFragment.networkSettings.setNetworkMode(DownloadNetworkMode.ALL);
    } 
  }
}
