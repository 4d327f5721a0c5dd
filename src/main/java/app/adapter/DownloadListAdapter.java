/*
 * Shows download entries in a RecyclerView using three lists: allItems holds every known download,
 * items is what the adapter currently displays, and filteredItems is scratch space for filter.
 * upsertDownload adds a new entry or refreshes an existing one matched by id. filter narrows items
 * to completed downloads whose stored name contains the search text. onDownloadUpdate restores the
 * full list before applying a progress or removal event. onBindViewHolder looks up the stored
 * NewDownloadModel for each entry's URL through the DownloadView repository, then wires per-status
 * click handlers and completion callbacks to the DownloadActionListener.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemLinearBinding;
import app.callback.DownloadActionListener;
import app.callback.DownloadView;
import app.config.AppConfig;
import app.download.DownloadListener;
import app.download.DownloadStatus;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener3;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher5;
import app.logging.Logger;
import app.tasks.DelayedAction;
import app.util.AppUtils;
import app.view.ViewFinder;
import com.appx.core.model.NewDownloadModel;
import com.defence.zone.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DownloadListAdapter extends RecyclerView.Adapter {

    /**
     * Receives completion callbacks from onBindViewHolder when a completed download belongs to one
     * of the two course lists.
     */
    public final DownloadActionListener listener;
    /**
     * Supplies stored download models by URL, and is told the visible row count after filtering or
     * removal and asked to hide its downloads view on each update.
     */
    public final DownloadView repository;
    public final Activity activity;
    /**
     * Course ids whose completed downloads trigger onCourseDownloadCompleted(false, ...); it is
     * checked only when the typed list does not match.
     */
    public final List<String> courseIds;
    /**
     * Course ids checked first for completed downloads whose model type contains "1"; a match
     * reports onCourseDownloadCompleted(true, ...).
     */
    public final List<String> typedCourseIds;
    /**
     * Rows the adapter displays; every position passed to a notify call indexes into this list,
     * not allItems.
     */
    public final ArrayList<DownloadItem> items = new ArrayList<>();

    /**
     * Rebuilt from allItems on each non-empty filter call and then copied into items.
     */
    public final ArrayList<DownloadItem> filteredItems = new ArrayList<>();

    /**
     * Every entry ever upserted, in insertion order; items is reset to this on an empty filter and
     * on each download update.
     */
    public final ArrayList<DownloadItem> allItems = new ArrayList<>();

    /**
     * The lists are stored by reference, so later changes the caller makes to courseIds or
     * typedCourseIds are seen by the completion checks in onBindViewHolder.
     */
    public DownloadListAdapter(Activity activity, DownloadActionListener listener, DownloadView repository, List<String> courseIds, List<String> typedCourseIds) {
        this.listener = listener;
        this.repository = repository;
        this.activity = activity;
        this.courseIds = courseIds;
        this.typedCourseIds = typedCourseIds;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; the holder constructor throws if any required child view
        // is missing from it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_new_download_pdf, parent, false);
        return new DownloadViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
        ((LinearLayout) holder.binding.actionButton).setOnClickListener(null);
        final DownloadItem downloadItem = items.get(position);
        // When this is null nothing in the row is rebound, so a recycled holder keeps showing
        // whatever it last displayed.
        final NewDownloadModel downloadModel = repository.findDownload(downloadItem.download.getUrl());

        if (downloadModel != null) {
            DownloadStatus status = downloadItem.download.getStatus();
            final Context context = holder.binding.getRoot().getContext();
            ((TextView) holder.binding.title).setText(downloadModel.getName());
            String statusMessage;
            // Only picks the status label; statuses not listed here, such as ADDED, show
            // "Unknown".
            switch (status) {
                case COMPLETED:
                    statusMessage = "Done";
                    break;
                case DOWNLOADING:
                    statusMessage = "Downloading";
                    break;
                case QUEUED:
                    statusMessage = "Waiting in Queue";
                    break;
                case NONE:
                    statusMessage = "Not Queued";
                    break;
                case REMOVED:
                    statusMessage = "Removed";
                    break;
                case PAUSED:
                    statusMessage = "Paused";
                    break;
                case FAILED:
                    statusMessage = "Error";
                    break;
                default:
                    statusMessage = "Unknown";
                    break;
            }
            ((TextView) holder.binding.status).setText(statusMessage);

            if (!AppUtils.isNullOrEmpty(downloadModel.getImageLink()))
                AppUtils.loadImage(context, (ImageView) holder.binding.icon, downloadModel.getImageLink());

            int progress = downloadItem.download.getProgress();
            // A progress of -1 is shown as 0 so neither the bar nor the percent label gets a
            // negative value.
            if (progress == -1) {
                progress = 0;
            }
            ((ProgressBar) holder.binding.progressBar).setProgress(progress);
            ((TextView) holder.binding.progress).setText(context.getString(R.string.percent_progress, progress));
            // -1 is the DownloadItem default and means no estimate has arrived yet, so the text is
            // blanked.
            if (downloadItem.remainingTime == -1) {
                ((TextView) holder.binding.remainingTime).setText("");
            } else {
                ((TextView) holder.binding.remainingTime).setText(AppConfig.formatRemainingTime(context, downloadItem.remainingTime));
            }
            // Speed stays 0 until onDownloadUpdate supplies a value, so an entry that has never
            // been updated shows no speed.
            if (downloadItem.speed == 0) {
                ((TextView) holder.binding.downloadSpeed).setText("");
            } else {
                ((TextView) holder.binding.downloadSpeed).setText(AppConfig.formatSpeed(context, downloadItem.speed));
            }
            // Sets icon opacity, info visibility, the action label and the action button's handler
            // per status; QUEUED and DOWNLOADING share one branch.
            switch (status) {
                case QUEUED:
                case DOWNLOADING:
                    ((ImageView) holder.binding.icon).setAlpha(.5f);
                    ((LinearLayout) holder.binding.downloadInfoLayout).setVisibility(View.VISIBLE);
                    holder.binding.actionText.setText(R.string.pause);
                    ((LinearLayout) holder.binding.actionButton).setOnClickListener(new ClickDispatcher5(this, downloadItem, 17));
                    break;
                case ADDED:
                    ((ImageView) holder.binding.icon).setAlpha(.5f);
                    ((LinearLayout) holder.binding.downloadInfoLayout).setVisibility(View.VISIBLE);
                    holder.binding.actionText.setText(R.string.download);
                    ((LinearLayout) holder.binding.actionButton).setOnClickListener(new ClickDispatcher(this, downloadItem, 22));
                    break;
                case COMPLETED:
                    ((TextView) holder.binding.title).setMinLines(2);
                    ((ImageView) holder.binding.icon).setAlpha(1.0f);
                    holder.binding.actionText.setText(R.string.view_pdf);
                    // The typed course list is checked first and needs the model type to contain
                    // "1"; only if that fails is the plain course list checked. These callbacks
                    // run on every bind of a completed row, including rebinds after scrolling or
                    // notifyItemChanged.
                    if (downloadModel.getType().contains("1") && !AppUtils.isListEmpty(typedCourseIds) && typedCourseIds.contains(downloadModel.getCourseId())) {
                        listener.onDownloadCompleted(downloadItem.download);
                        listener.onCourseDownloadCompleted(true, downloadModel.getCourseId());
                    } else {
                        if (!AppUtils.isListEmpty(courseIds)) {
                            if (courseIds.contains(downloadModel.getCourseId())) {
                                listener.onDownloadCompleted(downloadItem.download);
                                listener.onCourseDownloadCompleted(false, downloadModel.getCourseId());
                            }
                        }
                    }

                    // An expired item keeps the completed layout but swaps the button label for
                    // the purchase text and shows the expired marker.
                    if (isExpired(downloadModel)) {
                        holder.binding.getRoot().getContext();
                        holder.binding.actionText.setText(AppConfig.getPurchaseText());
                        ((LinearLayout) holder.binding.actionButton).setEnabled(true);
                        ((TextView) holder.binding.expired).setVisibility(View.VISIBLE);
                    }
                    // A completed download smaller than 1024 bytes shows the error_downloading
                    // toast and posts a delayed action for this item one second later.
                    if (downloadItem.download.getTotal() < 1024) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                        // new Handler() uses the calling thread's looper, which during binding is
                        // the main thread.
                        new Handler().postDelayed(new DelayedAction(this, downloadItem, 2), 1000);
                    }
                    // Only an encryption value of exactly "0" passes the download to the
                    // repository, and the cast requires the download object to also be a
                    // DownloadListener2.
                    if ("0".equals(downloadModel.getEncryption())) {
                        repository.setDownloadListener((app.download.DownloadListener2) downloadItem.download);
                    }
                    ((LinearLayout) holder.binding.actionButton).setOnClickListener(new PdfClickListener(this, downloadModel, holder, context, 0));
                    ((LinearLayout) holder.binding.downloadInfoLayout).setVisibility(View.GONE);
                    break;
                case PAUSED:
                    ((ImageView) holder.binding.icon).setAlpha(.5f);
                    ((LinearLayout) holder.binding.downloadInfoLayout).setVisibility(View.VISIBLE);
                    holder.binding.actionText.setText(R.string.resume);
                    ((LinearLayout) holder.binding.actionButton).setOnClickListener(new com.amplifyframework.devmenu.b_2(this, downloadItem, 21));
                    break;
                case FAILED:
                    ((ImageView) holder.binding.icon).setAlpha(.5f);
                    ((LinearLayout) holder.binding.downloadInfoLayout).setVisibility(View.VISIBLE);
                    holder.binding.actionText.setText(R.string.retry);
                    ((LinearLayout) holder.binding.actionButton).setOnClickListener(new ActionClickListener(this, downloadItem, 21));
                    break;
                default:
                    break;
            }
            ((TextView) holder.binding.remove).setOnClickListener(new ActionClickListener3(this, context, downloadItem, 6));
        }
    }

    /**
     * Returns true only when the expiration is not empty, "0" or "0000-00-00" and the current time
     * is past 23:59:59 at UTC+05:30 on that day. The value is expected to be a bare yyyy-MM-dd
     * date, because " 23:59:59 +05:30" is appended before parsing.
     */
    public final boolean isExpired(NewDownloadModel nd) {
        boolean isExpired = false;

        if (!AppUtils.isNullOrEmpty(nd.getExpiration()) && !nd.getExpiration().equals("0") && !nd.getExpiration().equals("0000-00-00")) {
            // The pattern matches the string built below; XXX reads the +05:30 offset.
            final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX");
            long time;
            time = AppUtils.parseDateMillis(nd.getExpiration() + " 23:59:59 +05:30", format);
            Logger.debug("PDF - %s | Remaining : %s", nd.getName(), TimeUnit.MILLISECONDS.toHours(time));
            // Because the time appended is the last second of the day, an item stays valid through
            // the whole of its expiration date.
            if (System.currentTimeMillis() > time)
                isExpired = true;
        }

        return isExpired;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Searches allItems rather than items, so a download hidden by the current filter is updated
     * in place instead of being added a second time. When found, its index in items decides
     * whether a change is notified; a filtered-out entry gets -1 and is updated silently. A new
     * entry is appended to both lists and inserted at the end of the visible list.
     */
    public final void upsertDownload(DownloadListener download) {
        boolean found = false;
        DownloadItem foundDownload = null;
        int position = -1;

        for (int i = 0; i < allItems.size(); i++) {
            final DownloadItem item = allItems.get(i);
            if (item.downloadId == download.getId()) {
                found = true;
                foundDownload = item;
                // indexOf relies on DownloadItem.equals, which compares only downloadId.
                position = items.indexOf(item);
                break;
            }
        }

        if (!found) {
            final DownloadItem downloadItem = new DownloadItem();
            downloadItem.downloadId = download.getId();
            downloadItem.download = download;
            // New entries join items even while a filter is active, so they appear regardless of
            // the search text until the next filter call.
            items.add(downloadItem);
            allItems.add(downloadItem);
            notifyItemInserted(items.size() - 1);
        } else {
            foundDownload.download = download;
            if (position >= 0) {
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Text must not be null. An empty string restores every entry; any other text keeps only
     * COMPLETED entries whose stored model name contains it, compared in lower case. For example
     * "math" keeps a completed item named "Mathematics Notes" but not one still downloading.
     * Entries with no stored model are dropped.
     */
    public final void filter(String text) {
        items.clear();
        if(text.isEmpty()){
            items.addAll(allItems);
        } else{
            filteredItems.clear();
            for(int i=0;i<allItems.size();i++){
                // Items with no stored model for their URL are skipped.
                if(repository.findDownload(allItems.get(i).download.getUrl()) != null && repository.findDownload(allItems.get(i).download.getUrl()).getName().toLowerCase().contains(text.toLowerCase()) && allItems.get(i).download.getStatus() == DownloadStatus.COMPLETED){
                    Logger.debug("allDownloads : %s", allItems.get(i).toString());
                    filteredItems.add( allItems.get(i));
                }
            }
            items.addAll(filteredItems);
        }

        // Reported after both branches, so the count matches what is actually shown.
        repository.showDownloadProgress(items.size());

        notifyDataSetChanged();
    }

    /**
     * Applies one progress or status event. Any active filter is dropped first by copying allItems
     * back into items. DELETED and REMOVED take the entry out of both lists; every other status
     * stores the new download object, eta and speed and redraws that row. Events for unknown ids
     * are ignored.
     */
    public final void onDownloadUpdate(DownloadListener download, long eta, long downloadedBytesPerSecond) {
        repository.hideDownloads();

        // List equality goes through DownloadItem.equals, so items counts as unchanged when it
        // holds the same ids in the same order.
        if (!items.equals(allItems)) {
            items.clear();
            items.addAll(allItems);
            notifyDataSetChanged();
        }
        for (int i = 0; i < items.size(); i++) {
            DownloadItem item = items.get(i);
            if (item.downloadId == download.getId()) {
                switch (download.getStatus()) {
                    case DELETED:
                    case REMOVED:
                        // The same index works for allItems because items was just made equal to
                        // it, element by element.
                        items.remove(i);
                        allItems.remove(i);
                        notifyItemRemoved(i);
                        repository.showDownloadProgress(items.size());
                        break;
                    case COMPLETED:
                    default:
                        item.download = download;
                        item.remainingTime = eta;
                        item.speed = downloadedBytesPerSecond;
                        notifyItemChanged(i);
                        break;
                }
                // upsertDownload keeps ids unique, so only the first match is handled; stopping
                // also avoids reading shifted indices after a removal.
                break;
            }
        }
    }

    /**
     * Pairs a download with its latest eta and speed. Equality and hash code use only downloadId,
     * so indexOf and List.equals match entries by id even after the download object is replaced.
     */
    public static final class DownloadItem {
        public int downloadId;
        public DownloadListener download;
        /**
         * -1 means no eta is known; binding then leaves the remaining-time text empty.
         */
        public long remainingTime = -1;
        public long speed = 0;

        @Override
        public final String toString() {
            return download == null ? "" : download.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            return (obj == this) || ((obj instanceof DownloadItem) && ((DownloadItem) obj).downloadId == downloadId);
        }

        @Override
        public final int hashCode() {
            return downloadId;
        }
    }

    /**
     * Looks up every child view the row needs and builds an ItemLinearBinding from them; the root
     * itself must be a LinearLayout and is passed as two of the binding's arguments.
     */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {

        public ItemLinearBinding binding;

        public DownloadViewHolder(View rootView) {
            super(rootView);
            // i always holds the id being looked up, so when a lookup returns null the nested
            // checks fall through to the throw with that id.
            int i = R.id.action_button;
            LinearLayout actionButton = (LinearLayout) ViewFinder.findChildView(rootView, R.id.action_button);
            if (actionButton != null) {
                i = com.razorpay.R.id.action_text;
                TextView actionText = (TextView) ViewFinder.findChildView(rootView, com.razorpay.R.id.action_text);
                if (actionText != null) {
                    i = R.id.download_info_layout;
                    LinearLayout downloadInfoLayout = (LinearLayout) ViewFinder.findChildView(rootView, R.id.download_info_layout);
                    if (downloadInfoLayout != null) {
                        i = R.id.download_speed;
                        TextView downloadSpeed = (TextView) ViewFinder.findChildView(rootView, R.id.download_speed);
                        if (downloadSpeed != null) {
                            i = R.id.expired;
                            TextView expired = (TextView) ViewFinder.findChildView(rootView, R.id.expired);
                            if (expired != null) {
                                i = com.razorpay.R.id.icon;
                                ImageView icon = (ImageView) ViewFinder.findChildView(rootView, com.razorpay.R.id.icon);
                                if (icon != null) {
                                    LinearLayout linearLayout = (LinearLayout) rootView;
                                    i = R.id.progress;
                                    TextView progress = (TextView) ViewFinder.findChildView(rootView, R.id.progress);
                                    if (progress != null) {
                                        i = R.id.progress_bar;
                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(rootView, R.id.progress_bar);
                                        if (progressBar != null) {
                                            i = R.id.remaining_time;
                                            TextView remainingTime = (TextView) ViewFinder.findChildView(rootView, R.id.remaining_time);
                                            if (remainingTime != null) {
                                                i = R.id.remove;
                                                TextView remove = (TextView) ViewFinder.findChildView(rootView, R.id.remove);
                                                if (remove != null) {
                                                    i = R.id.status;
                                                    TextView status = (TextView) ViewFinder.findChildView(rootView, R.id.status);
                                                    if (status != null) {
                                                        i = com.razorpay.R.id.title;
                                                        TextView title = (TextView) ViewFinder.findChildView(rootView, com.razorpay.R.id.title);
                                                        if (title != null) {
                                                            binding = new ItemLinearBinding(linearLayout, actionButton, actionText, downloadInfoLayout, downloadSpeed, expired, icon, linearLayout, progress, progressBar, remainingTime, remove, status, title);
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a required view is missing; the resource name of the first missing
            // id goes into the exception message.
            String resourceName = rootView.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

}
