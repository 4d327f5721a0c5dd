/*
 * Routes clicks from list rows, dialogs and chat messages through one OnClickListener. The creator
 * picks an integer kind, and onClick casts target and item to that kind's types and runs the
 * matching action. Most actions start a screen with an Intent: a player, the PDF viewer, the
 * YouTube player or settings. Others pass the model to an adapter listener or presenter, launch a
 * permission, picker or camera request from a fragment, or start a payment. The listener keeps no
 * state beyond its three final fields, so each click repeats the same action on the same objects.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import app.binding.SocialLinksItemBinding;
import app.payment.PaymentHandler;
import app.ui.DoubtFragment;
import app.ui.DoubtsFragment;
import app.ui.FolderCourseDetailFragment;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestTitleFragment;
import app.util.AppUtils;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.SocialLinksType;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TeacherPaidCourseModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestSubjectiveResultModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Click listener shared by several adapters and screens: {@code kind} selects the
 * handler, {@code target} and {@code item} carry the objects it works on.
 */
public final class DispatchingClickListener implements android.view.View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 18 each have their own case, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * target and item are kept as Object and each case decides their real types, so a pairing that
     * does not match kind fails with ClassCastException only when the view is clicked.
     */
    public final Object target;
    public final Object item;

    /**
     * Arguments come in the order target, item, kind, which is not the field order.
     */
    public DispatchingClickListener(Object t, Object it, int k) {
        kind = k;
        target = t;
        item = it;
    }

    /**
     * Nothing is checked at construction, so wrong types or nulls show up only here. In the cases
     * that call the Intrinsics checks, a null argument throws NullPointerException before any
     * action runs.
     */
    @Override
    public final void onClick(android.view.View v) {
        switch (kind) {
            case 0:
                StudyMaterialHandler.StudyButtonHolder studyMaterialHandlerStudyButtonHolder = (StudyMaterialHandler.StudyButtonHolder) target;
                StudyModel studyModel = (StudyModel) item;
                // Shares the study item as a dynamic link tagged "ebook", built from its id, title
                // and image.
                studyMaterialHandlerStudyButtonHolder.handler.dynamicLinkView.showDynamicLink(new DynamicLinkModel(studyModel.getId(), studyModel.getTitle(), "ebook", studyModel.getImage()));
                break;
            case 1: {
                QuizAdapter.QuizViewHolder quizViewHolder = (QuizAdapter.QuizViewHolder) target;
                QuizTitleModel quizTitleModel = (QuizTitleModel) item;
                // Opens the quiz's solution video in the in-app player, using the row view's
                // context both to build and to start the intent.
                android.content.Intent intent = new android.content.Intent(quizViewHolder.binding.root.getContext(), CustomExoPlayerActivity.class);
                String quizSolutionsVideo = quizTitleModel.getQuizSolutionsVideo();
                String title = quizTitleModel.getTitle();
                intent.putExtra("model", new com.appx.core.model.CustomExoPlayerBundle(quizSolutionsVideo, title));
                quizViewHolder.binding.root.getContext().startActivity(intent);
                break;
            }
            case 2:
                ((TestSeriesClickHandler) target).onTestSeriesSelected((QuizTestSeriesDataModel) item);
                break;
            case 3: {
                SocialLinksModel socialLinksModel = (SocialLinksModel) target;
                SocialLinksItemBinding binding = (SocialLinksItemBinding) item;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // The link type picks the route. EMAIL and PHONE build mailto: and tel: URIs from
                // the stored value, WHATSAPP and TELEGRAM go through AppUtils helpers, and any
                // other type is opened as a URL with ACTION_VIEW.
                if (Intrinsics.areEqual(socialLinksModel.getType(), SocialLinksType.EMAIL.getType())) {
                    // handle mailto links differently
                    try {
                        Uri uri = Uri.parse("mailto:" + socialLinksModel.getUrl());

                        Intent emailIntent = new Intent(Intent.ACTION_VIEW, uri);
                        binding.root.getContext().startActivity(emailIntent);
                    } catch (Exception e) {
                        // When no installed app handles the intent, startActivity throws and the
                        // user sees a short toast instead of a crash.
                        Toast.makeText(binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Intrinsics.areEqual(socialLinksModel.getType(), SocialLinksType.PHONE.getType())) {
                    // ACTION_DIAL only fills the number into a dialer; the user still places the
                    // call, so no call permission is involved.
                    Intent intent = new Intent(Intent.ACTION_DIAL);

                    Uri data = Uri.parse("tel:" + socialLinksModel.getUrl());

                    intent.setData(data);
                    try {
                        binding.root.getContext().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                } else if (Intrinsics.areEqual(socialLinksModel.getType(), SocialLinksType.WHATSAPP.getType())) {
                    AppUtils.openWhatsApp(binding.root.getContext(), socialLinksModel.getUrl());
                } else if (Intrinsics.areEqual(socialLinksModel.getType(), SocialLinksType.TELEGRAM.getType())) {
                    AppUtils.openTelegram(socialLinksModel.getUrl(), binding.root.getContext());
                } else {
                    // Nothing is prefixed on this path, so the stored value must already be a full
                    // URI with its scheme to resolve to an app.
                    android.content.Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(socialLinksModel.getUrl()));
                    try {
                        binding.root.getContext().startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(binding.root.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            case 4:
                LiveVideoAdapter.LiveVideoListener liveVideoListener = (LiveVideoAdapter.LiveVideoListener) target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) item;
                Objects.requireNonNull(liveVideoListener);
                // Cases 4 and 8 both open the lecture PDF with url, title and the model's own save
                // flag. They differ only in whether the adapter supplies a context or an activity.
                android.content.Intent intent2 = new android.content.Intent(liveVideoListener.adapter.context, PdfViewerActivity.class);
                intent2.putExtra("url", liveVideoModel.getPdfLink());
                intent2.putExtra("title", liveVideoModel.getTitle());
                intent2.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoListener.adapter.context.startActivity(intent2);
                break;
            case 5: {
                GridAdapter gridAdapter = (GridAdapter) target;
                GridModel gridModel = (GridModel) item;
                Intrinsics.checkNotNullParameter(gridAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gridModel, "$item");
                gridAdapter.listener.onItemClicked(gridModel.getItemID());
                break;
            }
            case 6:
                TestSectionAdapter testSectionAdapter = (TestSectionAdapter) target;
                TestSectionServerModel testSectionServerModel = (TestSectionServerModel) item;
                Objects.requireNonNull(testSectionAdapter);
                // Only sections whose optional flag is exactly "1" reach the listener. "0", null
                // or any other value shows the mandatory-section message instead.
                if ("1".equals(testSectionServerModel.getIsOptional())) {
                    testSectionAdapter.listener.onSectionSelected(testSectionServerModel);
                    break;
                } else {
                    Toast.makeText(testSectionAdapter.context, testSectionAdapter.context.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                    break;
                }
            case 7:
                TestSubjectiveAdapter testSubjectiveAdapter = (TestSubjectiveAdapter) target;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) item;
                Objects.requireNonNull(testSubjectiveAdapter);
                // A test is blocked only when it is not free ("0") and the adapter's purchase flag
                // is also "0". For example, free flag "0" with a null purchase flag still reaches
                // the listener, and free flag "1" always does.
                if ("0".equals(testSubjectiveModel.getFreeFlag())) {
                    String str = testSubjectiveAdapter.purchaseFlag;
                    if (str != null && str.equals("0")) {
                        Toast.makeText(testSubjectiveAdapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                        break;
                    }
                }
                testSubjectiveAdapter.listener.onSubjectiveSelected(testSubjectiveModel);
                break;
            case 8:
                LiveVideoAdapter2.LiveVideoClickHandler liveVideoClickHandler = (LiveVideoAdapter2.LiveVideoClickHandler) target;
                LiveVideoModel liveVideoModel2 = (LiveVideoModel) item;
                Objects.requireNonNull(liveVideoClickHandler);
                android.content.Intent intent3 = new android.content.Intent(liveVideoClickHandler.adapter.activity, PdfViewerActivity.class);
                intent3.putExtra("url", liveVideoModel2.getPdfLink());
                intent3.putExtra("title", liveVideoModel2.getTitle());
                intent3.putExtra("save_flag", liveVideoModel2.getSaveFlag());
                liveVideoClickHandler.adapter.activity.startActivity(intent3);
                break;
            case 9:
                TeacherPaidCourseAdapter teacherPaidCourseAdapter = (TeacherPaidCourseAdapter) target;
                TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) item;
                Objects.requireNonNull(teacherPaidCourseAdapter);
                // String.valueOf lets the paid flag be compared as text. A course marked "1" opens
                // its test series through the presenter. Otherwise the course goes to the listener
                // and the paid-course list is refreshed.
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
                    teacherPaidCourseAdapter.presenter.openTestSeries(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
                    break;
                } else {
                    teacherPaidCourseAdapter.listener.onPaidCourseSelected(teacherPaidCourseModel);
                    teacherPaidCourseAdapter.presenter.refreshPaidCourses();
                    break;
                }
            case 10:
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter) target;
                FreeClassModel freeClassModel = (FreeClassModel) item;
                Objects.requireNonNull(freeClassAdapter);
                // Free classes play in the YouTube player activity, with is_notification always
                // false on this path.
                android.content.Intent intent4 = new android.content.Intent(freeClassAdapter.context, YoutubePlayer2Activity.class);
                intent4.putExtra("url", freeClassModel.getFile_link());
                intent4.putExtra("title", freeClassModel.getTitle());
                intent4.putExtra("is_notification", false);
                freeClassAdapter.context.startActivity(intent4);
                break;
            case 11: {
                Dialog dialog = (Dialog) target;
                DoubtFragment doubtFragment = (DoubtFragment) item;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(doubtFragment, "this$0");
                // The dialog is dismissed before either branch, so it closes even when a
                // permission request is shown instead of the picker.
                dialog.dismiss();
                // Without storage permission this tap only requests the permission and does not
                // open the audio picker.
                if (!AppUtils.hasStoragePermission(doubtFragment.requireActivity())) {
                    ActivityResultLauncher<String> activityResultLauncher = doubtFragment.storagePermission;
                    if (activityResultLauncher != null) {
                        AppUtils.requestPermission(activityResultLauncher);
                        break;
                    } else {
                        // A launcher field that was never set is reported like an uninitialized
                        // lateinit property, so the click throws rather than silently doing
                        // nothing.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                } else {
                    // Asks for any audio type with ACTION_PICK inside a chooser titled with the
                    // select-audio string; the result comes back through audioLauncher.
                    Intent intent5 = new Intent();
                    intent5.setType("audio/*");
                    intent5.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> activityResultLauncher2 = doubtFragment.audioLauncher;
                    if (activityResultLauncher2 != null) {
                        activityResultLauncher2.launch(Intent.createChooser(intent5, AppUtils.getString(R.string.select_audio)));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                }
            }
            case 12: {
                Dialog dialog2 = (Dialog) target;
                DoubtsFragment doubtsFragment = (DoubtsFragment) item;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                dialog2.dismiss();
                // Without camera permission the tap only launches the CAMERA permission request,
                // and no file is created.
                if (!AppUtils.hasCameraPermission(doubtsFragment.requireActivity())) {
                    ActivityResultLauncher<String> activityResultLauncher3 = doubtsFragment.permissionLauncher;
                    if (activityResultLauncher3 != null) {
                        activityResultLauncher3.launch("android.permission.CAMERA");
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                } else if (new Intent("android.media.action.IMAGE_CAPTURE").resolveActivity(doubtsFragment.context.getPackageManager()) != null) {
                    File file = null;
                    try {
                        // An IOException leaves file null, so nothing is launched, and a message
                        // says so.
                        file = AppUtils.createImageFile(doubtsFragment.context);
                    } catch (IOException unused) {
                        Toast.makeText(doubtsFragment.context, "Unable to create image file", Toast.LENGTH_SHORT).show();
                    }
                    if (file != null) {
                        String absolutePath = file.getAbsolutePath();
                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                        // The file path is stored on the fragment before launch, because the
                        // launcher itself is handed only the content URI.
                        doubtsFragment.setLastPath(absolutePath);
                        // The content URI uses the authority formed from the package name plus
                        // ".provider". That authority must match a provider declared in the
                        // manifest, or getUriForFile throws.
                        Uri uriForFile = FileProvider.getUriForFile(doubtsFragment.context, doubtsFragment.context.getApplicationContext().getPackageName() + ".provider", file);
                        Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                        ActivityResultLauncher<Uri> activityResultLauncher4 = doubtsFragment.imageLauncher;
                        if (activityResultLauncher4 != null) {
                            activityResultLauncher4.launch(uriForFile);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                            throw null;
                        }
                    }
                }
                break;
            }
            case 13:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) target;
                CustomOrderModel customOrderModel = (CustomOrderModel) item;
                Intrinsics.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                // The payment dialog must exist when this button fires, since checkNotNull throws
                // if it is null. It is closed before the payment starts.
                androidx.appcompat.app.AppCompatDialog paymentDialog = folderCourseDetailFragment.paymentDialog;
                Intrinsics.checkNotNull(paymentDialog);
                paymentDialog.dismiss();
                folderCourseDetailFragment.paymentViewModel.initiatePayment(folderCourseDetailFragment, customOrderModel);
                break;
            case 14:
                TestTitleModel testTitleModel = (TestTitleModel) target;
                TestTitleFragment testTitleFragment = (TestTitleFragment) item;
                Intrinsics.checkNotNullParameter(testTitleModel, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                // Results open only when the test's showResult flag is "1", in which case the view
                // model fetches the attempt for this fragment. Any other value toasts the
                // show-result error string.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        testSeriesViewModel.getTestAttempt(testTitleFragment, testTitleModel);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                } else {
                    Toast.makeText(testTitleFragment.context, testTitleFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    break;
                }
            case 15:
                TestSubjectiveResultFragment testSubjectiveResultFragment = (TestSubjectiveResultFragment) target;
                TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) item;
                Objects.requireNonNull(testSubjectiveResultFragment);
                // Unlike cases 4 and 8, save_flag is fixed to "1". The title comes from the test
                // selected in the fragment's view model, not from the result row.
                Intent intent5 = new Intent(testSubjectiveResultFragment.activity, PdfViewerActivity.class);
                intent5.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                intent5.putExtra("title", testSubjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                intent5.putExtra("save_flag", "1");
                testSubjectiveResultFragment.activity.startActivity(intent5);
                break;
            case 16: {
                Dialog dialog3 = (Dialog) target;
                PaymentHandler paymentHandler = (PaymentHandler) item;
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                Intrinsics.checkNotNullParameter(paymentHandler, "this$0");
                dialog3.dismiss();
                // Closes the dialog, then opens the settings screen with the payment handler's
                // context.
                paymentHandler.context.startActivity(new Intent(paymentHandler.context, SettingActivity.class));
                break;
            }
            case 17: {
                AUUIChatModel aUUIChatModel = (AUUIChatModel) target;
                AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) item;
                Intrinsics.checkNotNullParameter(aUUIChatModel, "$message");
                Intrinsics.checkNotNullParameter(adminChatIncomingMessageViewHolder, "this$0");
                // A message reacts to a tap only when both its type and its URL are non-empty.
                // Type matching ignores case: "video" or "audio" open the player, "pdf" in any
                // case opens the viewer, and any other type does nothing.
                if (!AppUtils.isNullOrEmpty(aUUIChatModel.getType()) && !AppUtils.isNullOrEmpty(aUUIChatModel.getUrl())) {
                    Intent intent6;
                    if (!StringsKt.equals(aUUIChatModel.getType(), "video", true) && !StringsKt.equals(aUUIChatModel.getType(), "audio", true)) {
                        if (StringsKt.equals(aUUIChatModel.getType(), "pdf", true)) {
                            intent6 = new Intent(adminChatIncomingMessageViewHolder.itemView.getContext(), PdfViewerActivity.class);
                            String url = aUUIChatModel.getUrl();
                            Intrinsics.checkNotNull(url);
                            intent6.putExtra("url", url);
                            intent6.putExtra("title", aUUIChatModel.getUserComment());
                            adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(intent6);
                        }
                    } else {
                        intent6 = new Intent(adminChatIncomingMessageViewHolder.itemView.getContext(), CustomExoPlayerActivity.class);
                        String url2 = aUUIChatModel.getUrl();
                        Intrinsics.checkNotNull(url2);
                        String userComment = aUUIChatModel.getUserComment() != null ? aUUIChatModel.getUserComment() : "";
                        // On the player path a null user comment becomes an empty title. The pdf
                        // path passes the comment through even if it is null.
                        Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                        intent6.putExtra("model", new com.appx.core.model.CustomExoPlayerBundle(url2, userComment));
                        adminChatIncomingMessageViewHolder.itemView.getContext().startActivity(intent6);
                    }
                }
                break;
            }
            case 18: {
                AdapterFolderCourseChatModel adapterFolderCourseChatModel = (AdapterFolderCourseChatModel) target;
                CustomIncomingMessageViewHolder customIncomingMessageViewHolder = (CustomIncomingMessageViewHolder) item;
                Intrinsics.checkNotNullParameter(adapterFolderCourseChatModel, "$message");
                Intrinsics.checkNotNullParameter(customIncomingMessageViewHolder, "this$0");
                // Uses the same routing as case 17, here for folder-course chat messages.
                if (!AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getType()) && !AppUtils.isNullOrEmpty(adapterFolderCourseChatModel.getUrl())) {
                    Intent intent7;
                    if (!StringsKt.equals(adapterFolderCourseChatModel.getType(), "video", true) && !StringsKt.equals(adapterFolderCourseChatModel.getType(), "audio", true)) {
                        if (StringsKt.equals(adapterFolderCourseChatModel.getType(), "pdf", true)) {
                            intent7 = new Intent(customIncomingMessageViewHolder.itemView.getContext(), PdfViewerActivity.class);
                            String url3 = adapterFolderCourseChatModel.getUrl();
                            Intrinsics.checkNotNull(url3);
                            intent7.putExtra("url", url3);
                            intent7.putExtra("title", adapterFolderCourseChatModel.getUserComment());
                            customIncomingMessageViewHolder.itemView.getContext().startActivity(intent7);
                        }
                    } else {
                        intent7 = new Intent(customIncomingMessageViewHolder.itemView.getContext(), CustomExoPlayerActivity.class);
                        String url4 = adapterFolderCourseChatModel.getUrl();
                        Intrinsics.checkNotNull(url4);
                        // On this path the user comment goes to the player as it is, including
                        // null.
                        String userComment2 = adapterFolderCourseChatModel.getUserComment();
                        intent7.putExtra("model", new com.appx.core.model.CustomExoPlayerBundle(url4, userComment2));
                        customIncomingMessageViewHolder.itemView.getContext().startActivity(intent7);
                    }
                }
                break;
            }
            default:
                MessagesListAdapter messagesListAdapter = (MessagesListAdapter) target;
                MessagesListAdapter.b_2 wrapper = (MessagesListAdapter.b_2) item;
                Objects.requireNonNull(messagesListAdapter);
                fk.a_2 message = (fk.a_2) wrapper.a;
                break;
        }
    }
}
