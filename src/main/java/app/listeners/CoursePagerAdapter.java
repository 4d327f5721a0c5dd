/*
 * Builds the tab pages of a course screen from a list of tab titles. Callers add titles with
 * addTitle and assign bundle, and the pager then reads the count, the page titles and each page.
 * getItem picks the fragment type by comparing the title at a position, ignoring case, with four
 * localized tab labels. It passes the shared bundle to every fragment it creates, so bundle must
 * be set before the first page is built or getItem throws.
 */
package app.listeners;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.defence.zone.R;

import app.ui.CourseContentFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.LiveUpcomingFragment;
import app.util.AppUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CoursePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    /**
     * Passed to setArguments of every fragment getItem creates. If it is still null when a page is
     * built, getItem throws UninitializedPropertyAccessException.
     */
    public Bundle bundle;
    /**
     * Tab labels in page order. The list size is the page count, and each entry decides which
     * fragment type getItem builds at that index.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    public CoursePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNull(fragmentManager);
    }

    @Override
    public final Fragment getItem(int position) {
        // An index past the end of titles throws IndexOutOfBoundsException here, before any label
        // comparison.
        Object obj = this.titles.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        String overviewTitle = AppUtils.getString(R.string.new_folder_ui_overview_tile);
        FolderCourseDetailFragment folderCourseDetailFragment = null;
        CourseContentFragment courseContentFragment = null;
        LiveUpcomingFragment liveUpcomingFragment = null;
        // The overview label maps to FolderCourseDetailFragment. Example: if titles hold the
        // overview label and then the live label, position 1 fails this check and the sub-course
        // and content checks, and builds a LiveUpcomingFragment.
        if (StringsKt.equals((String) obj, overviewTitle, true)) {
            FolderCourseDetailFragment folderCourseDetailFragment2 = new FolderCourseDetailFragment();
            Bundle bundle2 = this.bundle;
            if (bundle2 != null) {
                folderCourseDetailFragment2.setArguments(bundle2);
                return folderCourseDetailFragment2;
            }
            // Reached only when bundle is null. The call always throws, so the return of null
            // after it never runs; each branch below has the same pattern.
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            return folderCourseDetailFragment;
        } else if (StringsKt.equals((String) this.titles.get(position), AppUtils.getString(R.string.new_folder_ui_sub_course_tile), true)) {
            CourseContentFragment courseContentFragment2 = new CourseContentFragment();
            Bundle bundle3 = this.bundle;
            if (bundle3 != null) {
                courseContentFragment2.setArguments(bundle3);
                return courseContentFragment2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            return courseContentFragment;
        } else if (StringsKt.equals((String) this.titles.get(position), AppUtils.getString(R.string.new_folder_ui_content_tile), true)) {
            CourseContentFragment courseContentFragment3 = new CourseContentFragment();
            Bundle bundle4 = this.bundle;
            if (bundle4 != null) {
                courseContentFragment3.setArguments(bundle4);
                return courseContentFragment3;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            return courseContentFragment;
        } else if (StringsKt.equals((String) this.titles.get(position), AppUtils.getString(R.string.new_folder_ui_live_tile), true)) {
            LiveUpcomingFragment liveUpcomingFragment2 = new LiveUpcomingFragment();
            Bundle bundle5 = this.bundle;
            if (bundle5 != null) {
                liveUpcomingFragment2.setArguments(bundle5);
                return liveUpcomingFragment2;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            return liveUpcomingFragment;
        } else {
            // Any title that matches none of the four labels falls back to
            // FolderCourseDetailFragment, just like the overview tab.
            FolderCourseDetailFragment folderCourseDetailFragment3 = new FolderCourseDetailFragment();
            Bundle bundle6 = this.bundle;
            if (bundle6 != null) {
                folderCourseDetailFragment3.setArguments(bundle6);
                return folderCourseDetailFragment3;
            }
            Intrinsics.throwUninitializedPropertyAccessException("bundle");
            return folderCourseDetailFragment;
        }
    }

    @Override
    public final int getCount() {
        // Always the number of titles added so far.
        return this.titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        // Returns the stored label unchanged, so the tab text is exactly the string passed to
        // addTitle.
        Object obj = this.titles.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (CharSequence) obj;
    }

    /**
     * Appends to the end, so the order of calls fixes the tab order and the position getItem sees
     * for each label.
     */
    public final void addTitle(String str) {
        this.titles.add(str);
    }
}
