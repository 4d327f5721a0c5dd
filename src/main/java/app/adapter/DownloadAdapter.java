/*
 * Shows download tasks in a RecyclerView and keeps three lists in step: allDownloads holds every
 * known item, displayedDownloads is what getItemCount and binding read, and searchResults is
 * scratch space for filtering. upsertDownload adds or updates an item by task id,
 * onDownloadProgress first restores the full list and then updates or removes the matching item,
 * and filterByName narrows the view to completed tasks whose stored name matches. Binding looks up
 * the NewDownloadModel for each task through the repository by URL, fills labels, image and
 * progress, and attaches a click handler chosen by the task's status.
 */
package app.adapter;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DownloadItemBinding;
import app.callback.DownloadActionListener;
import app.callback.DownloadView;
import app.config.AppConfig;
import app.dispatch2.BinaryDispatchRunnable;
import app.download.DownloadListener2;
import app.download.DownloadStatus;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.listeners.MultiActionClickListener;
import app.logging.Logger;
import app.util.AppUtils;
import app.views.ViewLookup;
import com.appx.core.model.NewDownloadModel;
import com.defence.zone.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DownloadAdapter extends RecyclerView.Adapter {

    /**
     * Called while a completed row is bound: onDownloadSelected with the task, then
     * onCourseSelected with whether the course matched the purchased list and the course id.
     */
    public final DownloadActionListener listener;
    /**
     * Supplies the stored model for a task URL, receives the visible item count after removals and
     * filtering, is told to hide downloads on each progress update, and receives unencrypted
     * completed tasks.
     */
    public final DownloadView repository;
    /**
     * Matched against the model's course id for completed rows, but only after the purchased check
     * below fails.
     */
    public final List<String> courseIds;
    /**
     * Checked first for completed rows, and only when the model's type contains "1".
     */
    public final List<String> purchasedCourseIds;

    /**
     * Positions given to every notify call index this list, not allDownloads.
     */
    public final ArrayList<DownloadItem> displayedDownloads = new ArrayList<>();
    /**
     * Cleared and refilled on every non-empty filter, then copied into displayedDownloads.
     */
    public final ArrayList<DownloadItem> searchResults = new ArrayList<>();
    /**
     * Items compare equal by id alone, so indexOf on either list finds an item by its task id.
     */
    public final ArrayList<DownloadItem> allDownloads = new ArrayList<>();

    public DownloadAdapter(DownloadActionListener listener,
                           DownloadView repository,
                           List<String> courseIds,
                           List<String> purchasedCourseIds) {
        this.listener = listener;
        this.repository = repository;
        this.courseIds = courseIds;
        this.purchasedCourseIds = purchasedCourseIds;
    }

    /**
     * Adds the download, or updates the entry that has the same id.
     */
    public void upsertDownload(final @NonNull DownloadListener2 task) {
        // Linear scan by task id. When a match breaks the loop, item is left holding that match,
        // which the update branch below relies on.
        boolean add = true;
        int index = -1;
        DownloadItem item = null;
        for (int i = 0; i < allDownloads.size(); i++) {
            item = allDownloads.get(i);
            if (item.id == task.getId()) {
                add = false;
                break;
            }
        }

        if (add) {
            item = new DownloadItem();
            item.id = task.getId();
            item.task = task;
            // New items go to the end of both lists, so the inserted position is the last index of
            // the displayed list.
            displayedDownloads.add(item);
            allDownloads.add(item);
            notifyItemInserted(displayedDownloads.size() - 1);
        } else {
            item.task = task;
            // While a filter is active the item may be absent from the displayed list; indexOf
            // then gives -1 and no row is refreshed.
            index = displayedDownloads.indexOf(item);
            if (index != -1) notifyItemChanged(index);
        }
    }

    public void onDownloadProgress(final @NonNull DownloadListener2 task,
                                   final long speed,
                                   final long taskSize) {
        repository.hideDownloads();
        // Any active filter is dropped: the displayed list is rebuilt from all downloads and fully
        // refreshed before the task is searched for.
        displayedDownloads.clear();
        displayedDownloads.addAll(allDownloads);
        notifyDataSetChanged();

        for (int i = 0; i < displayedDownloads.size(); i++) {
            DownloadItem item = displayedDownloads.get(i);
            if (item.id == task.getId()) {
                switch (task.getStatus()) {
                    case REMOVED:
                    case DELETED:
                        // The displayed list was copied from allDownloads just above, so index i
                        // names the same item in both and removing it from each keeps them
                        // aligned.
                        displayedDownloads.remove(i);
                        allDownloads.remove(i); // Remove from all downloads list
                        notifyItemRemoved(i);
                        repository.showDownloadProgress(displayedDownloads.size());
                        break;
                    default:
                        // Every other status stores the newest task, speed and size, which the
                        // next bind of this row reads.
                        item.task = task;
                        item.speed = speed;
                        item.size = taskSize;
                        notifyItemChanged(i);
                        break;
                }
                break;
            }
        }
    }

    public boolean isExpired(NewDownloadModel dItem) {
        // An empty value, "0" or an all-zero date means no expiry, so the video is never treated
        // as expired.
        if (AppUtils.isNullOrEmpty(dItem.getExpiration()) || dItem.getExpiration().equals("0") || dItem.getExpiration().equals("0000-00-00"))
            return false;

        // The expiration is read as a yyyy-MM-dd day; appending 23:59:59 with a +05:30 offset lets
        // the video stay valid until the last second of that day in that offset.
        String videoTime = dItem.getExpiration() + " 23:59:59 +05:30";
        long videoTimestamp = AppUtils.parseDate(videoTime, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss XXX"));

        Logger.log("Video - %s | Remaining : %s", dItem.getName(), TimeUnit.MILLISECONDS.toHours(videoTimestamp));

        return System.currentTimeMillis() > videoTimestamp;
    }

    /**
     * An empty name restores every item whatever its status; a non-empty one keeps only matches.
     */
    public void filterByName(String name) {
        displayedDownloads.clear();
        if (name.isEmpty()) {
            displayedDownloads.addAll(allDownloads);
        } else {
            searchResults.clear();
            // A match needs a stored model, a case-insensitive substring hit on its name and
            // COMPLETED status; for example the query "ALG" matches the name "Linear algebra".
            for (int i = 0; i < allDownloads.size(); i++) {
                // Tasks with no stored model for their URL are skipped.
                if (repository.findDownload(allDownloads.get(i).task.getUrl()) != null &&
                        repository.findDownload(allDownloads.get(i).task.getUrl()).getName().toLowerCase().contains(name.toLowerCase()) &&
                        allDownloads.get(i).task.getStatus() == DownloadStatus.COMPLETED) {
                    Logger.log("allDownloads : %s", allDownloads.get(i).toString());
                    searchResults.add(allDownloads.get(i));
                }
            }
            displayedDownloads.addAll(searchResults);
        }

        // The count is reported even when it is zero.
        repository.showDownloadProgress(displayedDownloads.size());
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) holder;

        // Holders are recycled, so the old action listener is cleared first; statuses the second
        // switch does not handle (such as REMOVED or NONE) are left with no action listener.
        downloadViewHolder.binding.actionButton.setOnClickListener(null);

        DownloadItem item = displayedDownloads.get(position);
        NewDownloadModel download = repository.findDownload(item.task.getUrl());

        // Without a stored model the method returns here, so the recycled row keeps whatever text
        // and image it showed before.
        if (download == null) return;


        Logger.log(download.toString());

        DownloadStatus status = item.task.getStatus();

        Context context = downloadViewHolder.binding.getRoot().getContext();

        downloadViewHolder.binding.titleText.setText(download.getName());
        // ADDED has no case here and falls to the default label "Unknown".
        switch (status) {
            case COMPLETED:
                ((TextView) downloadViewHolder.binding.statusText).setText("Done");
                break;
            case REMOVED:
                ((TextView) downloadViewHolder.binding.statusText).setText("Removed");
                break;
            case DOWNLOADING:
                ((TextView) downloadViewHolder.binding.statusText).setText("Downloading");
                break;
            case QUEUED:
                ((TextView) downloadViewHolder.binding.statusText).setText("Waiting in Queue");
                break;
            case FAILED:
                ((TextView) downloadViewHolder.binding.statusText).setText("Error");
                break;
            case NONE:
                ((TextView) downloadViewHolder.binding.statusText).setText("Not Queued");
                break;
            case PAUSED:
                ((TextView) downloadViewHolder.binding.statusText).setText("Paused");
                break;
            default:
                ((TextView) downloadViewHolder.binding.statusText).setText("Unknown");
        }
        if (!AppUtils.isNullOrEmpty(download.getImageLink())) {
            // Links containing "http" are loaded remotely and anything else as a local path; a
            // missing link passes an empty string to loadImage.
            if (download.getImageLink().contains("http")) {
                AppUtils.loadImage(context, downloadViewHolder.binding.icon, download.getImageLink());
            } else {
                AppUtils.loadLocalImage(context, downloadViewHolder.binding.icon, download.getImageLink());
            }
        } else {
            AppUtils.loadImage(context, downloadViewHolder.binding.icon, "");
        }
        int progress = item.task.getProgress();
        // A progress of -1 is shown as 0 percent.
        if (progress == -1) progress = 0;
        ((ProgressBar) downloadViewHolder.binding.progressBar).setProgress(progress);

        downloadViewHolder.binding.percentText.setText(context.getString(R.string.percent_progress, progress));
        // A speed of -1 and a size of 0 are the DownloadItem defaults meaning no value yet, and
        // both leave their text blank.
        if (item.speed == -1) {
            ((TextView) downloadViewHolder.binding.speedText).setText("");
        } else {
            ((TextView) downloadViewHolder.binding.speedText).setText(AppConfig.formatSpeed(context, item.speed));
        }
        if (item.size == 0) {
            downloadViewHolder.binding.sizeText.setText("");
        } else {
            downloadViewHolder.binding.sizeText.setText(AppConfig.formatSize(context, item.size));
        }

        // handle state
        switch (status) {
            case COMPLETED:

                downloadViewHolder.binding.titleText.setMinLines(2);

                downloadViewHolder.binding.icon.setAlpha(1.0f);

                downloadViewHolder.binding.actionText.setText(R.string.watch);

                // These listener calls run on every bind of a completed row, so they repeat
                // whenever the row is redrawn.
                if (download.getType().contains("1") && !AppUtils.isEmptyList(purchasedCourseIds) && purchasedCourseIds.contains(download.getCourseId())) {
                    listener.onDownloadSelected(item.task);
                    listener.onCourseSelected(true, download.getCourseId());
                } else if (!AppUtils.isEmptyList(courseIds) && courseIds.contains(download.getCourseId())) {
                    listener.onDownloadSelected(item.task);
                    listener.onCourseSelected(false, download.getCourseId());
                }

                // Only models whose encryption is exactly "0" are handed to the repository's
                // download listener.
                if ("0".equals(download.getEncryption())) {
                    repository.setDownloadListener(item.task);
                }
                // Expired videos show the replay label and the expired marker; unexpired ones show
                // "watch" and hide the marker.
                if (isExpired(download)) {
                    downloadViewHolder.binding.getRoot().getContext();
                    downloadViewHolder.binding.actionText.setText(AppConfig.getReplayLabel());
                    downloadViewHolder.binding.actionButton.setEnabled(true);
                    ((TextView) downloadViewHolder.binding.expiredText).setVisibility(View.VISIBLE);
                } else {
                    downloadViewHolder.binding.actionText.setText(AppUtils.getString(R.string.watch));
                    ((TextView) downloadViewHolder.binding.expiredText).setVisibility(View.GONE);
                }

                // A completed task with fewer than 1024 bytes downloaded shows an error toast and,
                // one second later, runs a BinaryDispatchRunnable built with this adapter and the
                // item.
                if (item.task.getDownloadedBytes() < 1024) {
                    Toast.makeText(downloadViewHolder.binding.getRoot().getContext(), AppUtils.getString(R.string.error_downloading), Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new BinaryDispatchRunnable(this, item, 1), 1000);
                }

                downloadViewHolder.binding.actionButton.setOnClickListener(new ActionClickListener2(this, downloadViewHolder, context, download, 0));
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.GONE);
                break;

            case FAILED:
                // Every unfinished status dims the icon to half opacity and shows the speed and
                // size layout.
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.retry);
                downloadViewHolder.binding.actionButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(this, item, 22));
                break;

            case PAUSED:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.resume);
                downloadViewHolder.binding.actionButton.setOnClickListener(new ClickDispatcher5(this, item, 18));
                break;

            case DOWNLOADING:
            case QUEUED:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.pause);
                downloadViewHolder.binding.actionButton.setOnClickListener(new ClickDispatcher(this, item, 23));
                break;

            case ADDED:
                downloadViewHolder.binding.icon.setAlpha(0.5f);
                downloadViewHolder.binding.downloadInfoLayout.setVisibility(View.VISIBLE);
                downloadViewHolder.binding.actionText.setText(R.string.download);
                downloadViewHolder.binding.actionButton.setOnClickListener(new ClickDispatcher3(this, item, 21));
                break;
        }

        // The remove button gets a listener for every bound row, including rows whose status left
        // the action button without one.
        downloadViewHolder.binding.removeButton.setOnClickListener(new MultiActionClickListener(this, context, item, 7));
    }

    @NonNull
    @Override
    public DownloadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_new_download_video, parent, false);
        return new DownloadViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return displayedDownloads.size();
    }

    /**
     * Builds its binding by looking up each child view by id and fails fast if any one is absent.
     */
    public static final class DownloadViewHolder extends RecyclerView.ViewHolder {
        public DownloadItemBinding binding;

        public DownloadViewHolder(View view) {
            super(view);
            // Look up every child view; the first missing one is reported by its resource name
            int missingId = R.id.action_button;
            // Each step records its id in missingId before the lookup, so breaking out of this
            // block names exactly the first view that was not found.
            lookup:
            {
                LinearLayout actionButton = (LinearLayout) ViewLookup.findView(view, R.id.action_button);
                if (actionButton == null) break lookup;
                missingId = com.razorpay.R.id.action_text;
                TextView actionText = (TextView) ViewLookup.findView(view, com.razorpay.R.id.action_text);
                if (actionText == null) break lookup;
                missingId = R.id.download_info_layout;
                LinearLayout downloadInfoLayout = (LinearLayout) ViewLookup.findView(view, R.id.download_info_layout);
                if (downloadInfoLayout == null) break lookup;
                missingId = R.id.download_speed;
                TextView downloadSpeed = (TextView) ViewLookup.findView(view, R.id.download_speed);
                if (downloadSpeed == null) break lookup;
                missingId = R.id.expired;
                TextView expired = (TextView) ViewLookup.findView(view, R.id.expired);
                if (expired == null) break lookup;
                missingId = com.razorpay.R.id.icon;
                ImageView icon = (ImageView) ViewLookup.findView(view, com.razorpay.R.id.icon);
                if (icon == null) break lookup;
                // The inflated root must itself be a LinearLayout; it fills both the root slot and
                // a layout slot of the binding.
                LinearLayout rootLayout = (LinearLayout) view;
                missingId = R.id.progress;
                TextView progress = (TextView) ViewLookup.findView(view, R.id.progress);
                if (progress == null) break lookup;
                missingId = R.id.progress_bar;
                ProgressBar progressBar = (ProgressBar) ViewLookup.findView(view, R.id.progress_bar);
                if (progressBar == null) break lookup;
                missingId = R.id.remaining_time;
                TextView remainingTime = (TextView) ViewLookup.findView(view, R.id.remaining_time);
                if (remainingTime == null) break lookup;
                missingId = R.id.remove;
                TextView remove = (TextView) ViewLookup.findView(view, R.id.remove);
                if (remove == null) break lookup;
                missingId = R.id.status;
                TextView status = (TextView) ViewLookup.findView(view, R.id.status);
                if (status == null) break lookup;
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) ViewLookup.findView(view, com.razorpay.R.id.title);
                if (title == null) break lookup;
                binding = new DownloadItemBinding(rootLayout, actionButton, actionText, downloadInfoLayout, downloadSpeed,
                        expired, icon, rootLayout, progress, progressBar, remainingTime, remove, status, title);
                return;
            }
            // Reaching this point means a lookup broke out of the block, so the thrown message
            // carries the resource name of the missing view.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Per-row state: speed -1 and size 0 are the unknown markers that bind shows as blank text.
     */
    public static final class DownloadItem {
        public int id;
        public DownloadListener2 task;
        public long speed = -1;
        public long size = 0;

        @NonNull
        @Override
        public String toString() {
            // A task-less item prints as an empty string.
            if (task == null) return "";

            return task.toString();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality ignores task, speed and size, so two items with the same id are
            // interchangeable for indexOf and remove.
            return obj == this || (obj instanceof DownloadItem && ((DownloadItem) obj).id == this.id);
        }

        @Override
        public int hashCode() {
            // Returns the id so hashing stays consistent with the id-only equality.
            return id;
        }
    }
}
