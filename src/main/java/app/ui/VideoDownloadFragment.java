/*
 * Lists downloaded and downloading videos, starts any pending video download left in
 * NewDownloadViewModel, and keeps the rows in step with the downloader. The VIDEO_DOWNLOAD_LIST
 * entries in the view model decide which downloads this screen handles, and most callbacks and
 * actions look up the download's URL there first. Download events arrive through downloadListener,
 * which is passed to the downloader in onResume and again in onPause. A search box filters the
 * adapter by name as the user types.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.DownloadAdapter;
import app.adapter.ToastUtils;
import app.binding.DetailScreenBinding;
import app.callback.DownloadActionListener;
import app.callback.DownloadView;
import app.callback.HelpView;
import app.listeners.SearchEditorActionListener;
import app.config.AppConfig;
import app.util.FileEncryptor;

import com.appx.core.Appx;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;

import java.io.File;
import java.util.function.Consumer;

import timber.log.Timber;

public class VideoDownloadFragment extends BaseFragment implements DownloadActionListener, DownloadView {

    public static final int NO_FLAGS = 0;

    /** Told each request the downloader has queued; it only logs it. */
    private static final Consumer<ik.q> LOG_QUEUED_REQUEST = request -> Timber.d("Enqueued : %s", request.url);

    public FragmentActivity activity;
    public DetailScreenBinding binding;
    public DownloadAdapter downloadAdapter;
    public AppConfig networkUtil;
    public VideoDownloadFragment self;

    public mk.d_2 downloader;

    public NewDownloadViewModel downloadViewModel;

    public String searchQuery="";

    /**
     * A single instance for the fragment's lifetime, so the object given to downloader.a in
     * onResume is the same one given to downloader.f in onPause.
     */
    public final ik.a_2 downloadListener = new ik.a_2() {
        @Override
        public void e(@NonNull ik.b_2 download, @NonNull ik.d_2 error, @Nullable Throwable throwable) {
            Timber.d("onError");
            updateDownloadState(download);
        }

        @Override
        public void g(@NonNull ik.b_2 download, long totalBytes, long etaMillis) {
            Timber.d("onProgress");
            // Only here are the callback's two long values passed on; every other row update in
            // this fragment sends -1 and 0.
            NewDownloadModel observer = findDownload(download.getUrl());
            if (observer != null) {
                downloadAdapter.onDownloadProgress(download, totalBytes, etaMillis);
            }
        }

        @Override
        public void i(@NonNull ik.b_2 download) {
            Timber.d("onCancelled");
            updateDownloadState(download);
        }

        @Override
        public void p(@NonNull ik.b_2 download) {
            Timber.d("onResumed");
            updateDownloadState(download);
        }

        @Override
        public void q(@NonNull ik.b_2 download) {
            Timber.d("onDeleted");
            // Unlike most callbacks here, q and z update the row without checking that the
            // download is in the list.
            downloadAdapter.onDownloadProgress(download, -1L, 0L);
        }

        @Override
        public void r(@NonNull ik.b_2 download, boolean waitingOnNetwork) {
            Timber.d("onQueued");
            updateDownloadState(download);
        }

        @Override
        public void t(@NonNull ik.b_2 download) {
            Timber.d("onPaused");
            updateDownloadState(download);
        }

        @Override
        public void x(@NonNull ik.b_2 download) {
            Timber.d("onCompleted : %s", download.getId());
            NewDownloadModel observer = findDownload(download.getUrl());
            if (observer != null) {
                Timber.d(download.toString());
                downloadAdapter.onDownloadProgress(download, -1L, 0L);

                // files under 1 KB are treated as failed downloads
                if (download.D() < 1024) {
                    ToastUtils.show(activity, R.string.error_downloading, activity, NO_FLAGS);
                    // Going through removeDownload deletes the file and its list entry, not just
                    // the row.
                    removeDownload(download);
                }
            }
        }

        @Override
        public void y(@NonNull ik.b_2 download) {
            Timber.d("onAdded");
            NewDownloadModel observer = findDownload(download.getUrl());
            if (observer != null) {
                // A listed download whose file no longer exists on disk is passed to downloader.e
                // and dropped from VIDEO_DOWNLOAD_LIST instead of being shown.
                if (new File(download.getFile()).exists()) {
                    downloadAdapter.upsertDownload(download);
                } else {
                    downloader.e(download.getId());
                    downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                }
            }
        }

        @Override
        public void z(@NonNull ik.b_2 download) {
            Timber.d("onRemoved");
            downloadAdapter.onDownloadProgress(download, -1L, 0L);
        }
    };

    public VideoDownloadFragment() {}

    public VideoDownloadFragment(HelpView helpView) {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child is looked up in turn. missingId always names the one being checked,
        // so the first failed lookup ends the chain and the exception reports that view's resource
        // name.
        View view = inflater.inflate(R.layout.fragment_new_download_video, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        int missingId = R.id.networkSwitch;
        SwitchCompat networkSwitch = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.networkSwitch);
        if (networkSwitch != null) {
            missingId = R.id.no_download_message;
            TextView noDownloadMessage = (TextView) ViewBindings.findChildViewById(view, R.id.no_download_message);
            if (noDownloadMessage != null) {
                missingId = R.id.no_item_layout;
                LinearLayout noItemLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_item_layout);
                if (noItemLayout != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.search;
                        FrameLayout search = (FrameLayout) ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            missingId = R.id.search_icon;
                            ImageView searchIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.search_icon);
                            if (searchIcon != null) {
                                missingId = R.id.search_text;
                                EditText searchText = (EditText) ViewBindings.findChildViewById(view, R.id.search_text);
                                if (searchText != null) {
                                    binding = new DetailScreenBinding(rootLayout, rootLayout, networkSwitch, noDownloadMessage,
                                            noItemLayout, recyclerView, search, searchIcon, searchText);
                                    return rootLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        activity = requireActivity();
        networkUtil = new AppConfig(requireContext());
        self = this;
        // downloadViewModel and downloader must be set before startLatestDownload below, which
        // uses both; binding must already exist from onCreateView.
        downloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloader = Appx.downloader;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((SwitchCompat) binding.controlView).setOnCheckedChangeListener(new DownloadWatchClickListener(this));

        // The adapter receives the dashboard's unchecked disabled ids for normal and folder-wise
        // courses.
        downloadAdapter = new DownloadAdapter(this, self,dashboardViewModel.getUnCheckedDisabledIds().getNormal_courses(), dashboardViewModel.getUnCheckedDisabledIds().getFolder_wise_courses());
        binding.recyclerView.setAdapter(downloadAdapter);
        // Starts a download left pending in the view model, if there is one, each time the view is
        // created.
        startLatestDownload();
        Timber.d("GROUP_VIDEO_ID : %s", -864271238);
        Timber.d("onViewCreated");

        // A tap on the search frame is handled by ClickListener with action 4, and the keyboard
        // action by SearchEditorActionListener with action 1.
        binding.frameLayout.setOnClickListener(new ClickListener(this,v,4));
        ((EditText) binding.emptyText).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit stores the whole current text and re-filters the adapter with it.
                searchQuery = editable.toString();
                downloadAdapter.filterByName(searchQuery);

            }
        });



        ((EditText) binding.emptyText).setOnEditorActionListener(new SearchEditorActionListener(this,1));
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // The group id passed here is the same constant that startLatestDownload sets on each
        // request.
        downloader.c(-864271238,new DownloadPresenter(this));

        downloader.a(downloadListener);
        // The empty view is recomputed from the stored list on each resume.
        refreshEmptyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        downloader.f(downloadListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 200 with the first permission granted starts the pending download; a
        // denial, an empty result or any other request code shows the permission toast.
        if (requestCode == 200 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startLatestDownload();
        } else {
            ToastUtils.show(activity, R.string.permission_not_enabled, activity, NO_FLAGS);
        }
    }

    @Override
    public void retryDownload(int id) {
        Timber.d("onRetryDownload : %s", id);
        // retryDownload, pauseDownload and resumeDownload each pass the id unchanged to
        // downloader.h, d and g.
        downloader.h(id);
    }

    @Override
    public void removeDownload(ik.b_2 download) {
        // Only a download found in the list is passed to downloader.e, deleted from disk and
        // dropped from the list; the empty view is recomputed in every case.
        NewDownloadModel observer = findDownload(download.getUrl());
        if (observer != null) {
            Timber.d(download.toString());
            downloader.e(download.getId());
            File file = new File(download.getFile());
            if (file.exists()) {
                file.delete();
            }
            downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
        refreshEmptyView();
    }

    @Override
    public void pauseDownload(int id) {
        Timber.d("onPauseDownload : %s", id);
        downloader.d(id);
    }

    @Override
    public void resumeDownload(int id) {
        Timber.d("onResumeDownload : %s", id);
        downloader.g(id);
    }

    @Override
    public void showDownloadProgress(int progress) {
        // A positive count shows the list; zero or a negative value shows the header with the
        // no-result text.
        if (progress > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(activity.getResources().getText(R.string.no_result_found));

        }

    }

    @Override
    public void hideDownloads() {
        // Clears the query, resets the adapter filter to an empty string, empties the search box
        // and restores the search icon.
        searchQuery = "";
        downloadAdapter.filterByName("");
        if (searchQuery.isEmpty()) {
            ((EditText) binding.emptyText).setText("");
            ((ImageView) binding.sliderView).setBackground(activity.getResources().getDrawable(R.drawable.ic_search));
        } else {
            ((ImageView) binding.sliderView).setBackground(activity.getResources().getDrawable(R.drawable.ic_clear_grey));
        }
    }

    public void updateDownloadState(@NonNull ik.b_2 download) {
        // Rows are refreshed with -1 and 0 for the two long values, as for the other non-progress
        // events.
        NewDownloadModel observer = findDownload(download.getUrl());
        if (observer != null) {
            Timber.d(download.toString());
            downloadAdapter.onDownloadProgress(download, -1L, 0L);
        }
    }

    public void startLatestDownload() {
        // The pending model is cleared to null whether it was added or already present, so a later
        // call, such as one after a permission grant, finds nothing to add.
        NewDownloadModel latestDownloadModel = downloadViewModel.getLatestVideoDownloadModel();
        if (latestDownloadModel != null) {
            Timber.d(latestDownloadModel.toString());
            // A download already in VIDEO_DOWNLOAD_LIST by id and link only gets a toast; nothing
            // is queued.
            boolean exists = downloadViewModel.isDownloadAlreadyPresent(
                    latestDownloadModel.getId(), latestDownloadModel.getDownloadLink(), "VIDEO_DOWNLOAD_LIST");

            if (exists) {
                ToastUtils.show(activity, R.string.already_in_downloads, activity, NO_FLAGS);
            } else {
                downloadViewModel.addToDownloadList(latestDownloadModel, "VIDEO_DOWNLOAD_LIST");
                refreshEmptyView();

                // The list entry is added before the request is queued, so listener callbacks for
                // it find it through findDownload.
                ik.q request = new ik.q(latestDownloadModel.getDownloadLink(), latestDownloadModel.getSavedPath());
                // group id shared by all video downloads
                request.b = -864271238;

                downloader.b(request, LOG_QUEUED_REQUEST, EnqueueErrorCallback.INSTANCE);
            }
            downloadViewModel.setLatestVideoDownloadModel(null);
        }
    }

    @Override
    public void setDownloadListener(@NonNull app.download.DownloadListener2 download) {
        Timber.d("Encrypted : Called");
        NewDownloadModel observer = findDownload(download.getUrl());
        // Encryption runs only when AppConfig does not disable it, the URL is in the list, and the
        // entry's getEncryption() is exactly "0"; null or any other value skips it. After
        // encrypting with the entry's key, setEncryptFile is called for that URL.
        if (!networkUtil.isEncryptionDisabled() && observer != null) {
            if ("0".equals(observer.getEncryption())) {
                FileEncryptor.getInstance().encrypt(download.getFile(), observer.getKey());
                downloadViewModel.setEncryptFile(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
                Timber.d("Encrypted : %s", download.getFile());
            }
        }
    }

    @Override
    public NewDownloadModel findDownload(String url) {
        // Callers treat a null result as a URL that is not in VIDEO_DOWNLOAD_LIST.
        return downloadViewModel.getNewDownloadModelByUrl(url, "VIDEO_DOWNLOAD_LIST");
    }

    public void refreshEmptyView() {
        // The count comes from the stored list, not from the adapter, so a search filter does not
        // change it; zero shows the header with the no-videos text.
        int totalDownloads = downloadViewModel.getNewDownloadModelList("VIDEO_DOWNLOAD_LIST").size();
        if (totalDownloads > 0) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText(activity.getResources().getText(R.string.no_videos_downloaded));

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void setCheckedIds(boolean checked, String id) {
        // Forwards the checkbox state for the id to dashboardViewModel.
        dashboardViewModel.setCheckedIds(checked,id);

    }
}
