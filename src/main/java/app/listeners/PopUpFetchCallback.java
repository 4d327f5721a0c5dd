/*
 * Handles the pop-up list response for CurrentAffairsActivity. On success it records the API
 * version through the presenter and copies each pop-up's title, image, type, URL and item id into
 * the activity's collections, keyed by a running counter. It then posts a follow-up runnable five
 * seconds later. A 401 calls onUnauthorized, and other failures and network errors show a
 * server-error toast.
 */
package app.listeners;

import android.os.Handler;
import android.widget.Toast;

import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PopUpResponseModel;
import com.defence.zone.R;

import java.util.ArrayList;

import app.payment.ApiVersionCache;
import timber.log.Timber;

public final class PopUpFetchCallback implements zn.d_2<PopUpResponseModel> {

    public final CurrentAffairsActivity activity;
    public final ApiVersionCache presenter;

    public PopUpFetchCallback(CurrentAffairsActivity activity, ApiVersionCache presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public void onFailure(zn.b_2<PopUpResponseModel> call, Throwable t) {
        Timber.d(androidx.activity.e.s(t, new StringBuilder("fetchPopUps Failure : ")));
        Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(zn.b_2<PopUpResponseModel> call, zn.x_2<PopUpResponseModel> response) {
        if (!response.a()) {
            // 401 is checked before the generic toast, so an unauthorized response gets
            // onUnauthorized and no toast.
            if (401 == response.a.d) { activity.onUnauthorized(); return; }
            Toast.makeText(activity.getApplication(), activity.getApplication().getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            return;
        }

        String apiVersion = "POPUP_API_VERSION";
        presenter.storeVersion(apiVersion);

        PopUpResponseModel res = response.b;
        activity.popUpList = res.getPopUpModelArrayList();
        // popUpCount is never reset here, so a second successful fetch appends after the first:
        // with 3 pop-ups already stored, the next list starts at key 3.
        for (PopUpModel i : (ArrayList<PopUpModel>) activity.popUpList) {
            activity.popUpTitles.put(activity.popUpCount, i.getTitle());
            activity.popUpImages.put(activity.popUpCount, i.getImageLink());
            activity.popUpTypes.put(activity.popUpCount, i.getTypeFlag());
            activity.popUpUrls.put(activity.popUpCount, i.getUrl());
            activity.popUpItemIds.put(activity.popUpCount, i.getItemId());
            activity.popUpCount++;
        }

        // The Handler is built without a Looper argument, so this must run on a thread that has
        // one; the 5000 ms delay gives five seconds before the runnable runs.
        new Handler().postDelayed(new androidx.activity.h_2(this, 7), 5000L);
    }
}
