package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.BundledExtractorsAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;

import app.ui.CourseListFragment;
import app.ui.MyCourseFragment;
import app.ui.NavigationLiveClassFragment;
import app.ui.SyllabusFragment;
import app.ui.TestTermsFragment;
import app.ui.VideoCourseDetailFragment;

/**
 * Callbacks of a screen, chosen by kind. Pull-to-refresh loads the list again: 4 a category's
 * courses, 15 the user's courses, 16 the live classes, 18 the syllabus, 19 a test's terms. 12 takes
 * the image picked on the doubts page to the crop step, 20 the scroll of a course's detail
 * page (the volume control shows only while the demo video is on screen), 27 builds the
 * extractors of a progressive demo video.
 */
public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener, NestedScrollView.OnScrollChangeListener,
        ActivityResultCallback<Uri>, ProgressiveMediaExtractor.Factory {
    public final Object target;
    public final int kind;

    public CourseRefreshListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 4: {
                CourseListFragment fragment = (CourseListFragment) target;
                fragment.viewModel.fetchAllCourses(fragment);
                break;
            }
            case 15: {
                MyCourseFragment fragment = (MyCourseFragment) target;
                fragment.viewModel.fetchMyCourses(fragment);
                break;
            }
            case 16: {
                NavigationLiveClassFragment fragment = (NavigationLiveClassFragment) target;
                fragment.viewModel.fetchNavigationLiveClasses(fragment, NavigationLiveClassFragment.DEFAULT_INDEX);
                break;
            }
            case 18: {
                SyllabusFragment fragment = (SyllabusFragment) target;
                fragment.viewModel.getStudyMaterialsByType("11", fragment);
                break;
            }
            default:
                ((TestTermsFragment) target).loadTerms();
                break;
        }
    }

    @Override
    public void onActivityResult(Uri picked) {
        if (picked != null) {
            new ActionDispatcher(target, 7).onActivityResult(new ActivityResult(Activity.RESULT_OK, new Intent().setData(picked)));
        }
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) target;
        boolean videoOnScreen = scrollY < fragment.binding.video.getBottom();
        fragment.binding.volumeControl.setVisibility(videoOnScreen ? View.VISIBLE : View.GONE);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) target);
    }
}
