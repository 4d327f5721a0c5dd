package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.activity.CurrentAffairsActivity;

import app.ui.CurrentAffairsBytesFragment;
import app.ui.CurrentAffairsFragment;

/** Current affairs: the articles, the bytes (in the app's language) and the job notifications. */
public class CurrentAffairsViewModel extends CustomViewModel {

    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    /** The newest current-affairs articles (the monthly ones); the screen lists them. */
    public void getNewBlogs(CurrentAffairsFragment fragment) {
        send(getApi().getCurrentAffairs("-1"), fragment, body -> fragment.showArticles(body.getData()));
    }

    /** The job notifications of a kind (1 vacancies, 2 results, 3 admit cards); the screen lists them. */
    public void getJobNotifications(CurrentAffairsActivity activity, int kind) {
        send(getApi().getJobNotifications(0, kind), activity, body -> activity.showJobs(body.getData(), kind));
    }

    /** The bytes from start on; the screen appends them. */
    public void currentAffairBytes(CurrentAffairsBytesFragment fragment, int start) {
        send(getApi().getCurrentAffairsBytes(start, getPrefs().getString("LANGUAGE", "en")), fragment,
                body -> fragment.appendBytes(body.getData()));
    }
}
