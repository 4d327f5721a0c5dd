/*
 * Click handler serving two actions of TestSeriesFragment, chosen by kind: 0 opens the PDF notes
 * screen, and any other value opens the course screen titled with the all-courses string, with its
 * filter extra set to false.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.defence.zone.R;

import java.util.Objects;

public final class NavigationClickListener implements View.OnClickListener {
  /**
   * Only 0 is handled specially; every other value falls to the default branch.
   */
  public final int kind;
  
  public final TestSeriesFragment host;
  
  public NavigationClickListener(TestSeriesFragment paramTestSeriesFragment, int paramInt) {
    this.kind = paramInt;
    this.host = paramTestSeriesFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    switch (this.kind) {
      case 0: {
        Fragment fragment = this.host;
        int i = TestSeriesFragment.REQUEST_CODE;
        Objects.requireNonNull(fragment);
        fragment.startActivity(new Intent(fragment.getActivity(), PDFNotesDynamicActivity.class));
        return;
      }
      default: {
        TestSeriesFragment testSeriesFragment = this.host;
        int j = TestSeriesFragment.REQUEST_CODE;
        Objects.requireNonNull(testSeriesFragment);
        Intent intent = new Intent(testSeriesFragment.getActivity(), CourseActivity.class);
        // The title is read through the host's activityContext, which must be set by the time of
        // the click.
        intent.putExtra("title", testSeriesFragment.activityContext.getResources().getString(R.string.all_courses));
        intent.putExtra("filter", false);
        testSeriesFragment.startActivity(intent);
        return;
      }
    } 
  }
}
