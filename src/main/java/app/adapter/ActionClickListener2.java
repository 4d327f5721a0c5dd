/*
 * Opens whatever a tapped row asks for, using one listener class with two behaviours picked by
 * mode. Mode 0 handles a downloaded video: it checks the offline rule and expiry, then opens a
 * course page or the player. Any other mode closes a bottom sheet and asks the page-range view to
 * show a test series price. The four object slots are cast at click time to the types each mode
 * expects.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import app.callback.PageRangeView;
import app.util.AppUtils;
import app.config.AppConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

/**
 * The caller must pass objects whose types match the chosen mode, or the casts in onClick throw
 * ClassCastException on the first tap.
 */
public final class ActionClickListener2 implements View.OnClickListener {

    public final  int mode;
    
    /**
     * Mode 0 expects a DownloadAdapter here; other modes expect a BottomSheetDialog.
     */
    public final Object first;
   
    /**
     * Mode 0 expects the DownloadViewHolder; other modes expect a PageRangeView, which may be
     * null.
     */
    public final Object second;
    /**
     * Mode 0 expects a Context; other modes expect the TestSeriesModel.
     */
    public final Object third;
    /**
     * Mode 0 expects the NewDownloadModel; other modes expect the PaymentViewModel used to work
     * out the price.
     */
    public final Object fifth;

    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                DownloadAdapter downloadAdapter = (DownloadAdapter)this.first;
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder)this.second;
                Context context = (Context)this.third;
                NewDownloadModel newDownloadModel = (NewDownloadModel)this.fifth;

                Objects.requireNonNull(downloadAdapter);
                // Playback is blocked only when offline playback is turned off in config and the
                // device has no connection. Otherwise the expiry checks below decide what happens.
                if (!AppConfig.isOfflinePlaybackAllowed() && !AppUtils.isOnline(downloadViewHolder.binding.container.getContext())) {
                    Toast.makeText(context, AppUtils.getString(R.string.offline_download_video_play_message), Toast.LENGTH_SHORT).show();
                } else if (downloadAdapter.isExpired(newDownloadModel)) {
                    // An expired download sends the user to its course so access can be renewed.
                    // With no course id there is nowhere to go, so the course view is hidden
                    // instead.
                    if (!AppUtils.isEmpty(newDownloadModel.getCourseId())) {
                        // A type string containing "1" anywhere, for example "1" or "12", opens
                        // the folder-style course page. Any other type, or an empty one, opens the
                        // slider page.
                        Intent intent = !AppUtils.isEmpty(newDownloadModel.getType()) && newDownloadModel.getType().contains("1") ? new Intent(downloadViewHolder.binding.container.getContext(), FolderNewCourseDetailActivity.class) : new Intent(downloadViewHolder.binding.container.getContext(), SliderCourseActivity.class);
                        intent.putExtra("id", newDownloadModel.getCourseId());
                        downloadViewHolder.binding.container.getContext().startActivity(intent);
                    } else {
                        downloadViewHolder.binding.courseView.setVisibility(View.GONE);
                    }
                } else if (!downloadAdapter.isExpired(newDownloadModel)) {
                    // The whole download model is passed to the player as the "model" extra.
                    Intent intent2 = new Intent(context, ExoActivity.class);
                    intent2.putExtra("model", newDownloadModel);
                    context.startActivity(intent2);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
                }

                return;
            default:
                BottomSheetDialog bottomSheetDialog=(BottomSheetDialog)this.first;
                PageRangeView pageRangeView=(PageRangeView)this.second;
                TestSeriesModel testSeriesModel=(TestSeriesModel)this.third;
                PaymentViewModel paymentViewModel=(PaymentViewModel)this.fifth;
                // The sheet is dismissed before the null check, so it closes even when no
                // page-range view was given.
                bottomSheetDialog.dismiss();
                if (pageRangeView != null) {
                    String id=testSeriesModel.getId();
                    // The id must be a decimal integer string, for example "42". Anything else
                    // makes Integer.parseInt throw NumberFormatException.
                    pageRangeView.showPageRange(Integer.parseInt(id), PurchaseType.TestSeries.getKey(), testSeriesModel.getTitle(), paymentViewModel.getTransactionPrice(testSeriesModel.getOfferPrice()));
                }
                return;
        }
    }

    /**
     * Mode 0 selects the download path and every other value selects the test series path.
     * Arguments are stored in the order first, second, third, fifth.
     */
    public ActionClickListener2(Object firstObj, Object secondObj, Object thirdObj, Object fifthObj,int mode) {
        this.mode=mode;
        this.first=firstObj;
        this.second=secondObj;
        this.third=thirdObj;
        this.fifth=fifthObj;
    }

    
}
