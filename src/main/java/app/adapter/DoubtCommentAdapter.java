/*
 * Shows the comments on a doubt as a RecyclerView list of cards, each filled with the commenter's
 * name, text, formatted time, an optional image and an optional audio icon. CommentViewHolder
 * looks up each row's views once and keeps them in a DoubtCommentBinding. onBindViewHolder then
 * fills that binding from the comment at the given position. The comments list is held by
 * reference, so the host must call the adapter's notify methods after changing it. Click handlers
 * for the delete, image and audio views are built from the comment together with this adapter or
 * the row's binding.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.util.List;
import java.util.Objects;

import app.binding.DoubtCommentBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener5;
import app.config.AppConfig;
import app.util.AppUtils;
import app.view.ViewFinder;

public final class DoubtCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind and every count. It is stored as given, without a copy, and a null
     * element would fail on bind.
     */
    public List<DoubtCommentDataModel> comments;
    /**
     * Host callbacks, kept on the adapter that is handed to the click handler objects created
     * during bind.
     */
    public final CommentListener listener;

    /**
     * Implemented by the host screen to delete a comment or play its audio.
     */
    public interface CommentListener {
        void onCommentClicked(String commentId);
        void playAudio(AllRecordModel record);
    }

    public DoubtCommentAdapter(List<DoubtCommentDataModel> doubtComments, CommentListener listener) {
        this.comments = doubtComments;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the view itself. The
        // holder checks every child view straight away, so a bad layout fails here and not on
        // bind.
        return new CommentViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.doubt_comment_item_layout, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates CommentViewHolder instances,
        // whatever the view type.
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        DoubtCommentDataModel comment = comments.get(position);
        DoubtCommentBinding binding = viewHolder.binding;
        TextView textView = (TextView) binding.userName;
        textView.setText(comment.getUserName());
        TextView textView2 = (TextView) binding.comment;
        textView2.setText(comment.getComment());
        TextView textView3 = (TextView) binding.time;
        // The raw datetime value is turned into display text by AppUtils.formatDate.
        textView3.setText(AppUtils.formatDate(comment.getDatetime()));
        // Visibility is set in both branches because holders are recycled, so a row that last
        // showed text or an image must be reset explicitly.
        if (AppUtils.isEmpty(comment.getComment())) {
            ((TextView) binding.comment).setVisibility(View.GONE);
        } else {
            ((TextView) binding.comment).setVisibility(View.VISIBLE);
        }


        if (AppUtils.isEmpty(comment.getImage())) {
            ((ImageView) binding.commentImage).setVisibility(View.GONE);
        } else {
            // Glide is scoped to the card view, so the request follows the lifecycle of the screen
            // that contains that view.
            Glide.with((CardView) binding.card).load(comment.getImage()).into((ImageView) binding.commentImage);
            ((ImageView) binding.commentImage).setVisibility(View.VISIBLE);
        }

        // Only the author of a comment may delete it
        if (Objects.equals(comment.getUserId(), AppConfig.getPrefs().getUserId())) {
            ((ImageView) binding.delete).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) binding.delete).setVisibility(View.GONE);
        }

        ((ImageView) binding.delete).setOnClickListener(new ActionClickListener5(this, comment, 12));
        ((ImageView) binding.commentImage).setOnClickListener(new ActionClickListener(binding, comment, 11));

        // The audio icon and its handler are only set up when the comment carries an audio value.
        if (AppUtils.isEmpty(comment.getAudio())) {
            ((ImageView) binding.audio).setVisibility(View.GONE);
        } else {
            ((ImageView) binding.audio).setVisibility(View.VISIBLE);
            ((ImageView) binding.audio).setOnClickListener(new com.amplifyframework.devmenu.b_2(comment, this, 9));
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Resolves every child view of a comment card once and keeps them in a DoubtCommentBinding for
     * reuse on each bind.
     */
    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final DoubtCommentBinding binding;

        public CommentViewHolder(View view) {
            super(view);
            // Tracks which view is being looked up so a missing one can be reported by name
            int missingId = R.id.audio;
            // Lookups run in a fixed order and stop at the first missing view, and missingId
            // always names that view. Example: if audio and comment exist but comment_image does
            // not, missingId is comment_image when the exception is built.
            ImageView audio = (ImageView) ViewFinder.findChildViewById(view, R.id.audio);
            if (audio != null) {
                missingId = R.id.comment;
                TextView comment = (TextView) ViewFinder.findChildViewById(view, R.id.comment);
                if (comment != null) {
                    missingId = R.id.comment_image;
                    ImageView commentImage = (ImageView) ViewFinder.findChildViewById(view, R.id.comment_image);
                    if (commentImage != null) {
                        missingId = R.id.delete;
                        ImageView delete = (ImageView) ViewFinder.findChildViewById(view, R.id.delete);
                        if (delete != null) {
                            missingId = R.id.dot;
                            ImageView dot = (ImageView) ViewFinder.findChildViewById(view, R.id.dot);
                            if (dot != null) {
                                // The root itself is the card. This cast throws ClassCastException
                                // if the layout's root is not a CardView.
                                CardView card = (CardView) view;
                                missingId = R.id.doubt_tile;
                                LinearLayout doubtTile = (LinearLayout) ViewFinder.findChildViewById(view, R.id.doubt_tile);
                                if (doubtTile != null) {
                                    missingId = com.razorpay.R.id.time;
                                    TextView time = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.time);
                                    if (time != null) {
                                        missingId = R.id.username;
                                        TextView userName = (TextView) ViewFinder.findChildViewById(view, R.id.username);
                                        if (userName != null) {
                                            // The card is passed twice: once as the binding root
                                            // and once as the card used as Glide's scope.
                                            binding = new DoubtCommentBinding(card, audio, comment, commentImage, delete, dot, card,
                                                    doubtTile, time, userName);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null. The resource name makes the failing ID
            // readable in the crash message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
