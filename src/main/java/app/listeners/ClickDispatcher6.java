/*
 * Sends a tap on a list row or option to the matching screen or action: kind picks the branch, and
 * index is the tapped position. The single target is cast per branch to an activity, adapter,
 * fragment or selection object. Most branches read the row at index from that object's list, so
 * index must lie within the list's bounds or get throws IndexOutOfBoundsException. Because the
 * fields are final, each instance stays bound to one target and one position.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.YoutubePlayer2Activity;

import app.adapter.EligibilityAdapter;
import app.adapter.StoreProductAdapter;
import app.adapter.TestSectionAdapter;
import app.adapter.VideoListAdapter;
import app.adapter.YoutubeVideoAdapter;
import app.ui.QuizFragment;

public final class ClickDispatcher6 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int index;

    public ClickDispatcher6(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: ((ExoLiveActivity) target).selectItem(index); break;
            case 1: {
                VideoListAdapter adapter = (VideoListAdapter) target;
                // Reuses the adapter's shared intent and overwrites its videoId and title extras
                // on every tap, so they hold the values of the row tapped last.
                adapter.intent.putExtra("videoId", adapter.items.get(index).getLink());
                adapter.intent.putExtra("title", adapter.items.get(index).getTitle());
                adapter.context.startActivity(adapter.intent);
                break;
            }
            case 2: {
                EligibilityAdapter adapter = (EligibilityAdapter) target;
                // Type 1 opens a course slider, anything else a test series slider
                if (adapter.eligibilityList.get(index).getType() == 1) {
                    // Only the course slider gets the url extra; both sliders receive type, id and
                    // previous set to "Eligibility".
                    Intent intent = new Intent(adapter.context, SliderCourseActivity.class);
                    intent.putExtra("type", adapter.eligibilityList.get(index).getType());
                    intent.putExtra("id", adapter.eligibilityList.get(index).getId());
                    intent.putExtra("url", adapter.eligibilityList.get(index).getUrl());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(268435456);
                    adapter.context.startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.context, SliderTestSeriesActivity.class);
                    intent.putExtra("type", adapter.eligibilityList.get(index).getType());
                    intent.putExtra("id", adapter.eligibilityList.get(index).getId());
                    intent.putExtra("previous", "Eligibility");
                    intent.addFlags(268435456);
                    adapter.context.startActivity(intent);
                }
                break;
            }
            case 3: {
                StoreProductAdapter adapter = (StoreProductAdapter) target;
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", adapter.products.get(index).getTitle());
                intent.putExtra("url", adapter.products.get(index).getDemoPdf());
                adapter.context.startActivity(intent);
                break;
            }
            case 4: {
                TestSectionAdapter adapter = (TestSectionAdapter) target;
                // Jumping between questions is only allowed when attempting is not mandatory
                if (!"1".equals(adapter.activity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    // index + 1 is passed, so the row at index 0 goes through as 1.
                    adapter.activity.jumpToQuestion(adapter.items.get(index).getSectionId(), adapter.items.get(index).getQuestionId(), index + 1);
                }
                break;
            }
            case 5: {
                YoutubeVideoAdapter adapter = (YoutubeVideoAdapter) target;
                Intent intent = new Intent(adapter.context, YoutubePlayer2Activity.class);
                // setFlags replaces any flags, unlike addFlags in branch 2; on a fresh intent with
                // no flags the result is the same.
                intent.setFlags(268435456);
                // The video id comes from the item's nested id object, and the title from its
                // snippet model.
                intent.putExtra("videoId", adapter.items.get(index).getId().getVideoId());
                intent.putExtra("title", adapter.items.get(index).getYoutubeChannelVideoSnippetModel().getTitle());
                adapter.context.startActivity(intent);
                break;
            }
            case 6: ((QuizFragment) target).submitAnswer(index); break;
            default: {
                com.google.android.exoplayer2.ui.e.d_2 selection = (com.google.android.exoplayer2.ui.e.d_2) target;
                // The call to b with e[index] happens only when index differs from f; y is
                // dismissed in both cases.
                if (index != selection.f) {
                    com.google.android.exoplayer2.ui.e.b(selection.this$0, selection.e[index]);
                }
                selection.this$0.y.dismiss();
                break;
            }
        }
    }
}
