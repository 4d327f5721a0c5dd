package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.DeletedDisabledItemsResponseModel;
import com.appx.core.model.NewDownloadModel;
import com.appx.core.viewmodel.NewDownloadViewModel;
import com.defence.zone.R;

import java.io.File;

import app.adapter.DownloadListAdapter;
import app.adapter.ToastUtils;
import app.callback.DownloadActionListener;
import app.callback.DownloadView;
import app.config.AppConfig;
import app.download.DownloadListener2;
import app.util.AppUtils;
import app.util.FileEncryptor;

/**
 * The downloaded PDFs (stored under "PDF_DOWNLOAD_LIST"): starts the PDF a viewer handed over,
 * and mirrors the downloader's events into the list.
 */
public class DownloadManagerFragment extends BaseFragment implements DownloadActionListener, DownloadView {
    /** The toast flags of this screen. */
    public static final int DEFAULT_STATE = 0;
    static final String PDF_LIST = "PDF_DOWNLOAD_LIST";
    /** The downloader's group of the PDF downloads. */
    static final int GROUP_PDF_ID = PDF_LIST.hashCode();

    public DownloadListAdapter downloadAdapter;
    public NewDownloadViewModel viewModel;
    public mk.d_2 downloadManager;
    /** Where the Wi-Fi-only choice goes: the downloader. */
    public mk.d_2 networkSettings;
    private RecyclerView list;
    private View emptyLayout;
    private TextView emptyText;
    private EditText searchText;

    private final ik.a_2 downloadListener = new ik.a_2() {
        @Override
        public void e(@NonNull ik.b_2 download, @NonNull ik.d_2 error, @Nullable Throwable throwable) {
            update(download);
        }

        @Override
        public void g(@NonNull ik.b_2 download, long bytesPerSecond, long etaMillis) {
            if (findDownload(download.getUrl()) != null) {
                downloadAdapter.onDownloadUpdate(download, etaMillis, bytesPerSecond);
            }
        }

        @Override
        public void i(@NonNull ik.b_2 download) {
            update(download);
        }

        @Override
        public void p(@NonNull ik.b_2 download) {
            update(download);
        }

        @Override
        public void q(@NonNull ik.b_2 download) {
            update(download);
        }

        @Override
        public void r(@NonNull ik.b_2 download, boolean waitingOnNetwork) {
            update(download);
        }

        @Override
        public void t(@NonNull ik.b_2 download) {
            update(download);
        }

        @Override
        public void x(@NonNull ik.b_2 download) {
            update(download);
        }

        @Override
        public void y(@NonNull ik.b_2 download) {
            if (findDownload(download.getUrl()) != null) {
                downloadAdapter.upsertDownload(download);
            }
        }

        @Override
        public void z(@NonNull ik.b_2 download) {
            update(download);
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_download_video, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        downloadManager = Appx.downloader;
        networkSettings = Appx.downloader;
        list = ViewCompat.requireViewById(view, R.id.recyclerView);
        emptyLayout = ViewCompat.requireViewById(view, R.id.no_item_layout);
        emptyText = ViewCompat.requireViewById(view, R.id.no_download_message);
        searchText = ViewCompat.requireViewById(view, R.id.search_text);
        list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        ((SwitchCompat) ViewCompat.requireViewById(view, R.id.networkSwitch)).setOnCheckedChangeListener(new WifiOnlyToggleListener(this));

        DeletedDisabledItemsResponseModel disabled = dashboardViewModel.getUnCheckedDisabledIds();
        downloadAdapter = new DownloadListAdapter(requireActivity(), this, this, disabled.getNormal_courses(), disabled.getFolder_wise_courses());
        list.setAdapter(downloadAdapter);
        ViewCompat.requireViewById(view, R.id.search).setOnClickListener(v ->
                searchText.setVisibility(searchText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                downloadAdapter.filter(text.toString());
            }
        });
        startLatestDownload();
    }

    @Override
    public void onResume() {
        super.onResume();
        downloadManager.c(GROUP_PDF_ID, new DownloadedFileCleaner(this));
        downloadManager.a(downloadListener);
        refreshEmptyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        downloadManager.f(downloadListener);
    }

    /** Queues the PDF a viewer handed over (once), unless it is already among the downloads. */
    public void startLatestDownload() {
        NewDownloadModel latest = viewModel.getLatestPdfDownloadModel();
        if (latest == null) {
            return;
        }
        viewModel.setLatestPdfDownloadModel(null);
        if (viewModel.isDownloadAlreadyPresent(latest.getId(), latest.getDownloadLink(), PDF_LIST)) {
            ToastUtils.show(requireActivity(), R.string.already_in_downloads, requireActivity(), DEFAULT_STATE);
            return;
        }
        if (AppUtils.isBlank(latest.getSavedPath())) {
            latest.setSavedPath(new File(AppUtils.getDownloadDirectory(requireContext()),
                    "pdf_" + System.currentTimeMillis() + ".pdf").getPath());
        }
        // the entry is written first, so that the downloader's events find it by its url
        viewModel.addToDownloadList(latest, PDF_LIST);
        refreshEmptyView();
        ik.q request = new ik.q(latest.getDownloadLink(), latest.getSavedPath());
        request.b = GROUP_PDF_ID;
        downloadManager.b(request, queued -> { }, error ->
                ToastUtils.show(requireActivity(), R.string.error_downloading, requireActivity(), DEFAULT_STATE));
    }

    private void update(ik.b_2 download) {
        if (findDownload(download.getUrl()) != null) {
            downloadAdapter.onDownloadUpdate(download, -1L, 0L);
        }
    }

    private void refreshEmptyView() {
        boolean empty = viewModel.getNewDownloadModelList(PDF_LIST).isEmpty();
        showList(!empty, R.string.f_no_pdfs_downloaded);
    }

    private void showList(boolean show, int emptyMessage) {
        list.setVisibility(show ? View.VISIBLE : View.GONE);
        emptyLayout.setVisibility(show ? View.GONE : View.VISIBLE);
        emptyText.setText(emptyMessage);
    }

    @Override
    public void retryDownload(int id) {
        downloadManager.h(id);
    }

    @Override
    public void pauseDownload(int id) {
        downloadManager.d(id);
    }

    @Override
    public void resumeDownload(int id) {
        downloadManager.g(id);
    }

    @Override
    public void removeDownload(ik.b_2 download) {
        if (findDownload(download.getUrl()) != null) {
            downloadManager.e(download.getId());
            new File(download.getFile()).delete();
            viewModel.deleteFileFromDownloadList(download.getUrl(), PDF_LIST);
            downloadAdapter.onDownloadUpdate(download, -1L, 0L);
        }
        refreshEmptyView();
    }

    @Override
    public void setCheckedIds(boolean checked, String courseId) {
        dashboardViewModel.setCheckedIds(checked, courseId);
    }

    /** The search was dropped: every download shows again. */
    @Override
    public void hideDownloads() {
        searchText.setText("");
    }

    /** count rows match the search. */
    @Override
    public void showDownloadProgress(int count) {
        showList(count > 0, R.string.no_result_found);
    }

    @Override
    public NewDownloadModel findDownload(String url) {
        return viewModel.getNewDownloadModelByUrl(url, PDF_LIST);
    }

    /** A finished PDF stored in the clear is encrypted (unless the app's settings turn that off). */
    @Override
    public void setDownloadListener(DownloadListener2 download) {
        NewDownloadModel model = findDownload(download.getUrl());
        if (model != null && "0".equals(model.getEncryption()) && !new AppConfig(requireContext()).isEncryptionDisabled()
                && FileEncryptor.getInstance().encrypt(download.getFile(), model.getKey())) {
            viewModel.setEncryptFile(download.getUrl(), PDF_LIST);
            // the rows are bound again, so that "View PDF" opens the file as encrypted
            list.post(downloadAdapter::notifyDataSetChanged);
        }
    }
}
