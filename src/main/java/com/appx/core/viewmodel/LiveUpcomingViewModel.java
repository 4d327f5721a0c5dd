package com.appx.core.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.defence.zone.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.callback.LiveRecordListener;

/**
 * A course's live and upcoming classes, the class the user picked to watch, and the check for
 * screen-cloning apps that may not run while classes play.
 */
public class LiveUpcomingViewModel extends CustomViewModel {
    static final String SELECTED_RECORD_VIDEO = "SELECTED_RECORD_VIDEO";
    static final String SELECTED_LIVE_VIDEO = "SELECTED_LIVE_VIDEO";

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    private Map<String, String> courseParams(String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        params.put("start", "-1");
        return params;
    }

    /** The live and upcoming classes of a course. */
    public void getLiveUpcomingClass(String courseId, LiveRecordListener listener) {
        send(getApi().getLiveUpcomingCourseClasses(courseParams(courseId)), null, body -> {
            if (body.getData() == null) listener.showEmptyState(true);
            else listener.onLiveUpcomingLoaded(body.getData());
        }, (code, message) -> listener.showNoInternetLayout(true));
    }

    /** The live and upcoming classes of a folder course. */
    public void getNewCourseLive(String courseId, LiveRecordListener listener) {
        send(getApi().getUpcomingCourseClassesByCourseId(courseParams(courseId)), null, body -> {
            if (body.getData() == null) listener.showEmptyState(true);
            else listener.onLiveUpcomingLoaded(body.getData());
        }, (code, message) -> listener.showNoInternetLayout(true));
    }

    /** The live and upcoming classes of a course, for the course's live-classes list. */
    public void getLiveAndUpcomingVideos(String courseId, LiveRecordListener listener) {
        getLiveUpcomingClass(courseId, listener);
    }

    /** The recorded class picked to play next, or null when none was picked. */
    public AllRecordModel getSelectedRecordVideo() {
        return read(SELECTED_RECORD_VIDEO, AllRecordModel.class);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(SELECTED_RECORD_VIDEO, record);
    }

    /** The live class picked to join, or null when none was picked. */
    public LiveVideoModel getSelectedLiveVideoModel() {
        return read(SELECTED_LIVE_VIDEO, LiveVideoModel.class);
    }

    public void setSelectedLiveVideoModel(LiveVideoModel video) {
        save(SELECTED_LIVE_VIDEO, video);
    }

    /**
     * Asks the server which screen-cloning apps are barred; when one of them is installed, classes
     * may not play, so the screen tells the user and closes.
     */
    public void checkBlockList(Fragment fragment) {
        send(getApi().getBlockedApps(), null, body -> {
            List<String> blocked = body.getData();
            if (blocked == null || fragment.getActivity() == null) return;
            PackageManager packageManager = getContext().getPackageManager();
            for (String packageName : blocked) {
                try {
                    packageManager.getPackageInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException notInstalled) {
                    continue;
                }
                Toast.makeText(getContext(), getString(R.string.please_disable_screenshot), Toast.LENGTH_LONG).show();
                fragment.getActivity().finish();
                return;
            }
        });
    }
}
