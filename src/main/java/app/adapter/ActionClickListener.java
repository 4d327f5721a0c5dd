/*
 * Routes a click to one of nine handlers chosen by an integer action, casting the stored target
 * and data objects to the types that handler expects. Screens create one listener per view with
 * the objects to act on. onClick reads only the three final fields set at construction, so nothing
 * is shared between clicks. The handlers show purchase dialogs for paid notes, share test series
 * links, open PDFs, route live sessions to a player or an external app, play a downloaded
 * recording, pick a payment option, apply a coupon, open a Telegram link and show a subjective
 * test response. If the action and objects do not match, the click fails with a
 * ClassCastException.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AppConfig;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher7;
import app.logging.Logger;
import app.ui.FolderCourseDetailFragment;
import app.ui.PaymentBottomSheet;
import app.ui.TelegramFragment;
import app.ui.TestSubjectiveFragment;
import app.binding.PaymentsBinding;
import app.util.AppUtils;
import com.appx.core.activity.LiveInteractiveActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.EncryptedRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.defence.zone.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

// Click listener shared by several screens; action selects which handler runs.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 have their own branch, and any other value,
     * including negatives, falls to the subjective test branch.
     */
    public final int action;
    /**
     * Object the handler acts on, such as an adapter, presenter, fragment or bottom sheet. Its
     * runtime type must match the action.
     */
    public final Object target;
    /**
     * Item for the handler, such as the clicked model or the dialog to dismiss.
     */
    public final Object data;

    /**
     * Parameters come in the order target, data, action, which differs from the order the fields
     * are declared in.
     */
    public ActionClickListener(Object target, Object data, int action) {
        this.action = action;
        this.target = target;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Set only in case 0 and reused by both of its activity branches.
        boolean hasInstallment;
        switch (this.action) {
            case 0:
                // Only non-free items react. freeStatus must parse as an integer, so a non-numeric
                // value throws NumberFormatException, and a value of 1 returns with no action.
                StudyModel studyModel = (StudyModel) this.target;
                StudyListAdapter studyListAdapter = (StudyListAdapter) this.data;
                j2.a_2.j(studyModel, "$uploadCurrent");
                Intrinsics.checkNotNullParameter(studyListAdapter, "this$0");
                String freeStatus = studyModel.getFreeStatus();
                j2.a_2.i(freeStatus, "getFreeStatus(...)");
                if (Integer.parseInt(freeStatus) != 1) {
                    Context context = studyListAdapter.context;
                    // The adapter's context decides which activity shows the purchase dialog. Any
                    // other context makes the click do nothing.
                    if (context instanceof PDFDynamicCategoryActivity) {
                        PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) context;
                        String id = studyModel.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        // The id must be numeric, or parseInt throws.
                        int parsedId = Integer.parseInt(id);
                        int key = PurchaseType.DynamicNotes.getKey();
                        String title = studyModel.getTitle();
                        String installmentAmount = studyModel.getInstallmentAmount();
                        // An installment amount counts only if it is non-empty and is neither "-1"
                        // nor "0". For example, "499" gives the label "EMI - 499", while "0" falls
                        // back to getPrice().
                        if (!AppUtils.isNullOrEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0")) {
                            hasInstallment = true;
                        } else {
                            hasInstallment = false;
                        }
                        activity.showPurchaseDialog(parsedId, key, title, hasInstallment ? "EMI - " + studyModel.getInstallmentAmount() : studyModel.getPrice());
                        return;
                    }
                    // Same purchase dialog logic as the branch above, for the other notes
                    // activity.
                    if (context instanceof PDFNotesDynamicActivity) {
                        PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) context;
                        String id = studyModel.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                        int parsedId = Integer.parseInt(id);
                        int key = PurchaseType.DynamicNotes.getKey();
                        String title = studyModel.getTitle();
                        String installmentAmount = studyModel.getInstallmentAmount();
                        if (!AppUtils.isNullOrEmpty(installmentAmount) && !Intrinsics.areEqual(installmentAmount, "-1") && !Intrinsics.areEqual(installmentAmount, "0")) {
                            hasInstallment = true;
                        } else {
                            hasInstallment = false;
                        }
                        activity.showPurchaseDialog(parsedId, key, title, hasInstallment ? "EMI - " + studyModel.getInstallmentAmount() : studyModel.getPrice());
                        return;
                    }
                    return;
                }
                return;
            case 1:
                TestSeriesPresenter testSeriesPresenter = (TestSeriesPresenter) this.target;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.data;
                testSeriesPresenter.getClass();
                // With dynamic links enabled, the view gets a link model tagged "test-series" and
                // built from the series id, title and logo. Otherwise it is told to show an error
                // for that title.
                if (AppConfig.isDynamicLinkEnabled()) {
                    testSeriesPresenter.dynamicLinkView.showDynamicLink(new DynamicLinkModel(testSeriesModel.getId(), testSeriesModel.getTitle(), "test-series", testSeriesModel.getLogo()));
                    return;
                } else {
                    testSeriesPresenter.dynamicLinkView.showLinkError(testSeriesModel.getTitle());
                    return;
                }
            case 2:
                RecyclerAdapter recyclerAdapter = (RecyclerAdapter) this.target;
                TestTitleModel testTitleModel = (TestTitleModel) this.data;
                recyclerAdapter.getClass();
                AppConfig.isPdfAccessEnabled();
                // The PDF is blocked only when the free flag is "0" and the purchase status is
                // null or "0". Any other free flag or purchase status opens the viewer.
                if ("0".equals(testTitleModel.getFreeFlag()) && (recyclerAdapter.purchaseStatus == null || "0".equals(recyclerAdapter.purchaseStatus))) {
                    Toast.makeText(recyclerAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                }
                Logger.log(testTitleModel.toString());
                // The viewer receives the title, save flag and URL of the clicked item as extras.
                Intent intent = new Intent(recyclerAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", testTitleModel.getTitle());
                intent.putExtra("save_flag", testTitleModel.getSaveFlag());
                intent.putExtra("url", testTitleModel.getPdfUrl());
                recyclerAdapter.context.startActivity(intent);
                return;
            case 3:
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.data;
                LiveVideoAdapter2.LiveVideoClickHandler liveVideoClickHandler = (LiveVideoAdapter2.LiveVideoClickHandler) this.target;
                // Checked first, so while screen capture is possible the video is neither passed
                // to onLiveVideoSelected nor opened.
                if (liveVideoClickHandler.adapter.recordHandler.canCaptureScreen()) {
                    Toast.makeText(liveVideoClickHandler.adapter.activity, AppUtils.getString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
                    return;
                }
                liveVideoClickHandler.adapter.recordHandler.onLiveVideoSelected(liveVideoModel);
                if (!AppUtils.isNullOrEmpty(liveVideoModel.getFileLink()) && (liveVideoModel.getFileLink().toLowerCase().contains("meet.google.com") || liveVideoModel.getFileLink().toLowerCase().contains("zoom.us"))) {
                    Uri uri = Uri.parse(liveVideoModel.getFileLink());
                    Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                    liveVideoClickHandler.adapter.activity.startActivity(intent2);
                    return;
                }
                // ytFlag 0 with live type "2" opens the interactive activity. This check must come
                // before the general ytFlag 0 branch below, which would otherwise catch it.
                if (liveVideoModel.getYtFlag() == 0 && "2".equals(liveVideoModel.getLiveType())) {
                    liveVideoClickHandler.adapter.activity.startActivity(new Intent(liveVideoClickHandler.adapter.activity, (Class<?>) LiveInteractiveActivity.class));
                    return;
                }
                if (liveVideoModel.getYtFlag() == 1) {
                    // With ytFlag 1 and no download link, the live player opens directly. With a
                    // download link, a player chooser is built in the adapter's shared dialog.
                    if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                        liveVideoClickHandler.adapter.openLivePlayer(liveVideoModel);
                        return;
                    }
                    LiveVideoAdapter2 liveVideoAdapter = liveVideoClickHandler.adapter;
                    liveVideoAdapter.dialog.setContentView(R.layout.select_player_layout);
                    liveVideoAdapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    Button button = (Button) liveVideoAdapter.dialog.findViewById(R.id.player1);
                    Button button2 = (Button) liveVideoAdapter.dialog.findViewById(R.id.player2);
                    Button button3 = (Button) liveVideoAdapter.dialog.findViewById(R.id.player3);
                    ImageView imageView = (ImageView) liveVideoAdapter.dialog.findViewById(R.id.close);
                    if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                        button2.setVisibility(View.GONE);
                    } else {
                        button2.setVisibility(View.VISIBLE);
                    }
                    // Listeners on the first two buttons hold the adapter, the model and the close
                    // icon. The third button is hidden, so the chooser shows at most two players.
                    button.setOnClickListener(new ActionClickListener2(liveVideoAdapter, imageView, liveVideoModel, 7));
                    button2.setOnClickListener(new ActionClickListener3(liveVideoAdapter, liveVideoModel, imageView, 9));
                    button3.setVisibility(View.GONE);
                    imageView.setOnClickListener(new ClickDispatcher7(liveVideoAdapter, 14));
                    liveVideoAdapter.dialog.show();
                    return;
                }
                if (liveVideoModel.getYtFlag() == 0) {
                    // When stream links exist, a quality list backed by QualityAdapter fills the
                    // shared dialog. Its close icon is stored in the adapter's closeButton field
                    // before the listener is attached.
                    if (!AppUtils.isListEmpty(liveVideoModel.getLiveStreamLinks()) && liveVideoModel.getLiveStreamLinks().size() > 0) {
                        LiveVideoAdapter2 liveVideoAdapter = liveVideoClickHandler.adapter;
                        liveVideoAdapter.dialog.setContentView(R.layout.select_quality_layout);
                        RecyclerView recyclerView = (RecyclerView) liveVideoAdapter.dialog.findViewById(R.id.qualityButtonRecycler);
                        liveVideoAdapter.closeButton = (ImageView) liveVideoAdapter.dialog.findViewById(R.id.close);
                        liveVideoAdapter.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        QualityAdapter qualityAdapter = new QualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel, liveVideoAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(liveVideoAdapter.activity));
                        recyclerView.setAdapter(qualityAdapter);
                        liveVideoAdapter.closeButton.setOnClickListener(new HelpCallClickListener(liveVideoAdapter, 12));
                        liveVideoAdapter.dialog.show();
                        return;
                    }
                    LiveVideoAdapter2 liveVideoAdapter = liveVideoClickHandler.adapter;
                    liveVideoAdapter.getClass();
                    // Without stream links, an empty download link plays the file link in
                    // ExoPlayer. Otherwise the recorded stream opens.
                    if (AppUtils.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
                        liveVideoAdapter.openExoPlayer(liveVideoModel, liveVideoModel.getFileLink(), "", true);
                        return;
                    } else {
                        liveVideoAdapter.openRecordedStream(liveVideoModel);
                        return;
                    }
                }
                // Any ytFlag other than 0 or 1 ends here, after onLiveVideoSelected has already
                // run.
                return;
            case 4:
                StreamingFragment streamingFragment = (StreamingFragment) this.target;
                EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) this.data;
                // The listener is cast to StreamingActivity below, so any other listener type
                // fails with ClassCastException.
                Intrinsics.checkNotNullParameter(streamingFragment, "this$0");
                StreamingFragment.StreamingListener streamingListener = streamingFragment.listener;
                Intrinsics.checkNotNull(encryptedRecordModel);
                // The header's close image is clicked in code so that its own close handling runs
                // before the downloaded file at the logged path plays.
                StreamingActivity streamingActivity = (StreamingActivity) streamingListener;
                ((ImageView) streamingActivity.headerBinding.closeImage).callOnClick();
                Logger.log("Downloading Path : " + encryptedRecordModel.getPath());
                streamingActivity.playDownloadedVideo(encryptedRecordModel.getPath());
                return;
            case 5:
                PaymentBottomSheet paymentBottomSheet = (PaymentBottomSheet) this.target;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.data;
                // The option is stored before the dialog is dismissed and onOptionSelected runs,
                // so the callback sees option 1.
                paymentBottomSheet.selectedOption = 1;
                bottomSheetDialog.dismiss();
                paymentBottomSheet.onOptionSelected();
                return;
            case 6:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.data;
                int defaultValue = FolderCourseDetailFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                PaymentsBinding paymentsBinding = folderCourseDetailFragment.paymentsBinding;
                // A binding that has not been set yet throws the uninitialized-property exception
                // rather than a NullPointerException.
                if (paymentsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Whitespace-only input counts as empty, so "   " shows the coupon alert and sends
                // no request.
                boolean couponEmpty = paymentsBinding.couponEditText.getText().toString().trim().length() == 0;
                if (couponEmpty) {
                    Toast.makeText(folderCourseDetailFragment.requireContext(), folderCourseDetailFragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = folderCourseDetailFragment.paymentViewModel;
                PaymentsBinding currentBinding = folderCourseDetailFragment.paymentsBinding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // The request carries the coupon text as typed, without trimming, with the order's
                // item type and id converted to strings. The second field is sent empty.
                String couponCode = currentBinding.couponEditText.getText().toString();
                String itemType = String.valueOf(customOrderModel.getItemType());
                String itemId = String.valueOf(customOrderModel.getItemId());
                paymentViewModel.discount(folderCourseDetailFragment, new DiscountRequestModel(couponCode, "", itemType, itemId));
                return;
            case 7:
                TelegramFragment telegramFragment = (TelegramFragment) this.target;
                TestTitleModel telegramTitleModel = (TestTitleModel) this.data;
                int[] resourceIds = TelegramFragment.RESOURCE_IDS;
                telegramFragment.getClass();
                // Opens the item's Telegram link with the fragment's context.
                AppUtils.openLink(telegramTitleModel.getTelegramLink(), telegramFragment.context);
                return;
            default:
                // Reached by any action outside 0 to 7. It shows the response PDF under the title
                // of the test currently selected in the view model, with the save flag always "1".
                TestSubjectiveFragment testSubjectiveFragment = (TestSubjectiveFragment) this.target;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) this.data;
                int defaultPosition = TestSubjectiveFragment.DEFAULT_POSITION;
                testSubjectiveFragment.getClass();
                Intent intent3 = new Intent(testSubjectiveFragment.activity, (Class<?>) PdfViewerActivity.class);
                intent3.putExtra("url", testSubjectiveResultModel.getResponsePdfLink());
                intent3.putExtra("title", testSubjectiveFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent3.putExtra("save_flag", "1");
                testSubjectiveFragment.activity.startActivity(intent3);
                return;
        }
    }
}
