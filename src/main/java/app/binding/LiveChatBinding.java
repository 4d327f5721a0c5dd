/*
 * Binds an already-inflated live chat panel: the message list and input row, the chat mode
 * spinner, several status texts, the live poll sub-layout and the pinned-message sub-layout. bind
 * checks each id in turn inside a labelled block. Each failed outer check sets id to the missing
 * resource and ends up at a single throw at the end. The poll's own children are instead checked
 * against the poll view and throw from inside the block. Only when every lookup succeeds is the
 * binding built, with the poll wrapped in a ContainerBinding and the pinned layout in a
 * CourseHomeBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;
import com.jaredrummler.materialspinner.MaterialSpinner;

import app.view.ViewFinder;

public final class LiveChatBinding {
    /**
     * bind gives rootView and rootLayout the same object: the view passed in, cast to
     * RelativeLayout.
     */
    public final RelativeLayout rootView;
    public final LinearLayout bottomLayout;
    public final RelativeLayout rootLayout;
    public final RecyclerView chatList;
    public final MaterialSpinner chatMode;
    public final EditText commentBox;
    /**
     * disabledText, hideText, leaderboardText and liveChatText are all required TextViews, and
     * bind fails if any is absent.
     */
    public final TextView disabledText;
    public final TextView hideText;
    public final LinearLayout infoLayout;
    public final TextView leaderboardText;
    public final RelativeLayout liveChatLayout;
    public final TextView liveChatText;
    /**
     * Built inside bind from the poll view's options list, question text, timer and image.
     */
    public final ContainerBinding livePoll;
    public final TextView overlayText;
    /**
     * Produced by CourseHomeBinding.bind from the pinned_layout view.
     */
    public final CourseHomeBinding pinnedLayout;
    public final Button sendButton;
    /**
     * Two spacer views; bind requires both to exist and keeps them as plain View.
     */
    public final View simpleMarginView1;
    public final View simpleMarginView2;

    /**
     * Stores each argument as given with no checks, so a direct caller may pass nulls for views a
     * layout lacks, as VideoPlayerBinding does.
     */
    public LiveChatBinding(RelativeLayout rootView, LinearLayout bottomLayout, RelativeLayout rootLayout,
            RecyclerView chatList, MaterialSpinner chatMode, EditText commentBox, TextView disabledText,
            TextView hideText, LinearLayout infoLayout, TextView leaderboardText, RelativeLayout liveChatLayout,
            TextView liveChatText, ContainerBinding livePoll, TextView overlayText, CourseHomeBinding pinnedLayout,
            Button sendButton, View simpleMarginView1, View simpleMarginView2) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.chatList = chatList;
        this.chatMode = chatMode;
        this.commentBox = commentBox;
        this.disabledText = disabledText;
        this.hideText = hideText;
        this.infoLayout = infoLayout;
        this.leaderboardText = leaderboardText;
        this.liveChatLayout = liveChatLayout;
        this.liveChatText = liveChatText;
        this.livePoll = livePoll;
        this.overlayText = overlayText;
        this.pinnedLayout = pinnedLayout;
        this.sendButton = sendButton;
        this.simpleMarginView1 = simpleMarginView1;
        this.simpleMarginView2 = simpleMarginView2;
    }

    /**
     * The view must be a RelativeLayout root holding every id below; nothing here inflates or
     * attaches it.
     */
    public static LiveChatBinding bind(View view) {
        // Only this first lookup sets id before the search. The later outer checks assign id in
        // their else branches or just before break search, so the final throw names the lookup
        // that came back null.
        int id = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) ViewFinder.find(view, R.id.bottom_layout);
        // Leaving this labelled block, by break or by falling off after an else branch, leads
        // straight to the throw at the end of bind. Only the full success path returns from inside
        // it.
        search: {
            if (bottomLayout != null) {
                // The cast happens after bottom_layout is found, so a root of another type throws
                // ClassCastException rather than the missing-view exception.
                RelativeLayout rootView = (RelativeLayout) view;
                RecyclerView chatList = (RecyclerView) ViewFinder.find(view, R.id.chat_list);
                if (chatList != null) {
                    MaterialSpinner chatMode = (MaterialSpinner) ViewFinder.find(view, R.id.chat_mode);
                    if (chatMode != null) {
                        EditText commentBox = (EditText) ViewFinder.find(view, R.id.comment_box);
                        if (commentBox != null) {
                            TextView disabledText = (TextView) ViewFinder.find(view, R.id.disabled_text);
                            if (disabledText != null) {
                                TextView hideText = (TextView) ViewFinder.find(view, R.id.hide);
                                if (hideText != null) {
                                    // This id constant comes from a library's R class rather than
                                    // the app's, and the failure branch reports that same
                                    // constant.
                                    LinearLayout infoLayout = (LinearLayout) ViewFinder.find(view, com.razorpay.R.id.info);
                                    if (infoLayout != null) {
                                        TextView leaderboardText = (TextView) ViewFinder.find(view, R.id.leaderboard);
                                        if (leaderboardText != null) {
                                            RelativeLayout liveChatLayout = (RelativeLayout) ViewFinder.find(view, R.id.live_chat);
                                            if (liveChatLayout != null) {
                                                TextView liveChatText = (TextView) ViewFinder.find(view, R.id.live_chat_text);
                                                if (liveChatText != null) {
                                                    // The poll is looked up in the root, but its four
                                                    // children are then looked up inside the poll view
                                                    // itself, not in the whole screen.
                                                    View livePoll = ViewFinder.find(view, R.id.live_class_poll);
                                                    if (livePoll != null) {
                                                        // viewId tracks the poll child being checked,
                                                        // separately from id, because a failure here throws
                                                        // from inside the block instead of breaking out to
                                                        // the outer throw.
                                                        int viewId = R.id.options;
                                                        RecyclerView pollOptions = (RecyclerView) ViewFinder.find(livePoll,
                                                                R.id.options);
                                                        if (pollOptions != null) {
                                                            viewId = R.id.question_text;
                                                            TextView pollQuestion = (TextView) ViewFinder.find(livePoll,
                                                                    R.id.question_text);
                                                            if (pollQuestion != null) {
                                                                viewId = R.id.timer;
                                                                TextView pollTimer = (TextView) ViewFinder.find(livePoll, R.id.timer);
                                                                if (pollTimer != null) {
                                                                    viewId = R.id.view;
                                                                    ImageView pollView = (ImageView) ViewFinder.find(livePoll,
                                                                            R.id.view);
                                                                    if (pollView != null) {
                                                                        // The poll root must be a LinearLayout; the trailing
                                                                        // 1 is passed to ContainerBinding unchanged.
                                                                        ContainerBinding livePollBinding = new ContainerBinding((LinearLayout) livePoll,
                                                                                pollOptions, pollQuestion, pollTimer, pollView, 1);
                                                                        // The overlay text is looked up only after the poll
                                                                        // binding is built, so a poll failure is reported
                                                                        // first.
                                                                        TextView overlayText = (TextView) ViewFinder.find(view,
                                                                                R.id.overlay_text);
                                                                        if (overlayText != null) {
                                                                            // The pinned layout's own checks run inside
                                                                            // CourseHomeBinding.bind before send is looked up.
                                                                            View pinnedLayoutView = ViewFinder.find(view, R.id.pinned_layout);
                                                                            if (pinnedLayoutView != null) {
                                                                                CourseHomeBinding pinnedBinding = CourseHomeBinding.bind(pinnedLayoutView);
                                                                                Button sendButton = (Button) ViewFinder.find(view,
                                                                                        R.id.send);
                                                                                if (sendButton != null) {
                                                                                    View simpleMarginView1 = ViewFinder.find(view,
                                                                                            R.id.simple_margin_view_1);
                                                                                    if (simpleMarginView1 != null) {
                                                                                        View simpleMarginView2 = ViewFinder.find(view,
                                                                                                R.id.simple_margin_view_2);
                                                                                        if (simpleMarginView2 != null) {
                                                                                            // text_layout is a presence check: it must exist and
                                                                                            // be a RelativeLayout, and a view of another type
                                                                                            // throws ClassCastException on this cast.
                                                                                            if ((RelativeLayout) ViewFinder.find(view,
                                                                                                    R.id.text_layout) != null) {
                                                                                                // Arguments follow the constructor: rootView first,
                                                                                                // bottomLayout second, then rootView again as
                                                                                                // rootLayout, then the rest in field order.
                                                                                                return new LiveChatBinding(rootView, bottomLayout, rootView, chatList,
                                                                                                        chatMode, commentBox, disabledText, hideText, infoLayout,
                                                                                                        leaderboardText, liveChatLayout, liveChatText, livePollBinding, overlayText,
                                                                                                        pinnedBinding, sendButton, simpleMarginView1, simpleMarginView2);
                                                                                            }
                                                                                            // Reached only when every earlier check passed and
                                                                                            // text_layout came back null.
                                                                                            id = R.id.text_layout;
                                                                                            break search;
                                                                                        }
                                                                                        id = R.id.simple_margin_view_2;
                                                                                        break search;
                                                                                    }
                                                                                    id = R.id.simple_margin_view_1;
                                                                                    break search;
                                                                                }
                                                                                // Each break in this ladder sets id to the value its
                                                                                // matching if just tested. For example, a null send
                                                                                // button sets R.id.send and jumps to the final
                                                                                // throw.
                                                                                id = R.id.send;
                                                                                break search;
                                                                            }
                                                                            id = R.id.pinned_layout;
                                                                            break search;
                                                                        }
                                                                        id = R.id.overlay_text;
                                                                        break search;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // A view missing inside the poll layout is reported against the poll view
                                                        String resourceName = livePoll.getResources().getResourceName(viewId);
                                                        // getResourceName on the poll view's resources
                                                        // resolves viewId. For example, it resolves
                                                        // R.id.timer when the timer lookup returned null.
                                                        throw new NullPointerException("Missing required view with ID: "
                                                                .concat(resourceName));
                                                    }
                                                    // Set when the poll view itself is missing; falling
                                                    // out of the block here reaches the outer throw.
                                                    id = R.id.live_class_poll;
                                                } else {
                                                    id = R.id.live_chat_text;
                                                }
                                            } else {
                                                id = R.id.live_chat;
                                            }
                                        } else {
                                            id = R.id.leaderboard;
                                        }
                                    } else {
                                        // Reports the library constant, the same one used for the
                                        // lookup above.
                                        id = com.razorpay.R.id.info;
                                    }
                                } else {
                                    id = R.id.hide;
                                }
                            } else {
                                id = R.id.disabled_text;
                            }
                        } else {
                            id = R.id.comment_box;
                        }
                    } else {
                        id = R.id.chat_mode;
                    }
                } else {
                    // This innermost else handles the first check after bottom_layout. Reading
                    // upward, each else names the id one level further in.
                    id = R.id.chat_list;
                }
            }
        }
        // Also reached when bottom_layout is missing, since the block is skipped with id still at
        // R.id.bottom_layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
