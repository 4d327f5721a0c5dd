/*
 * Implements c_2 to toggle the owning FolderCourseDetailFragment's playerView: a3 hides it, d0 and
 * k show it, and c4 and n2 leave it unchanged.
 */
package app.ui;

import android.view.View;
import app.binding.FolderCourseDetailBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerVisibilityListener implements com.google.android.youtube.player.a_2.c_2 {
  /**
   * Only this fragment's binding is read, at callback time, so it must exist before any callback
   * fires.
   */
  public final FolderCourseDetailFragment owner;
  
  public PlayerVisibilityListener(FolderCourseDetailFragment paramFolderCourseDetailFragment) {
    this.owner = paramFolderCourseDetailFragment;
  }
  
  // Hides the player view.
  @Override
  public final void a3() {
    FolderCourseDetailFragment folderCourseDetailFragment = this.owner;
    FolderCourseDetailBinding folderCourseDetailBinding1 = folderCourseDetailFragment.binding;
    FolderCourseDetailBinding folderCourseDetailBinding2 = folderCourseDetailBinding1;
    // throwUninitializedPropertyAccessException always throws, so the null assignment after it is
    // never reached and the visibility call below runs only with a real binding.
    if (folderCourseDetailBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      folderCourseDetailBinding2 = null;
    } 
    folderCourseDetailBinding2.playerView.setVisibility(View.GONE);
  }
  
  @Override
  public final void c4() {}
  
  @Override
  public final void n2() {}
  
  // Shows the player view.
  @Override
  public final void d0() {
    FolderCourseDetailFragment folderCourseDetailFragment = this.owner;
    FolderCourseDetailBinding folderCourseDetailBinding1 = folderCourseDetailFragment.binding;
    FolderCourseDetailBinding folderCourseDetailBinding2 = folderCourseDetailBinding1;
    // Same guard as in a3.
    if (folderCourseDetailBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      folderCourseDetailBinding2 = null;
    } 
    folderCourseDetailBinding2.playerView.setVisibility(View.VISIBLE);
  }
  
  // Shows the player view.
  @Override
  public final void k() {
    FolderCourseDetailFragment folderCourseDetailFragment = this.owner;
    FolderCourseDetailBinding folderCourseDetailBinding1 = folderCourseDetailFragment.binding;
    FolderCourseDetailBinding folderCourseDetailBinding2 = folderCourseDetailBinding1;
    // Same guard as in a3.
    if (folderCourseDetailBinding1 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      folderCourseDetailBinding2 = null;
    } 
    folderCourseDetailBinding2.playerView.setVisibility(View.VISIBLE);
  }
}
