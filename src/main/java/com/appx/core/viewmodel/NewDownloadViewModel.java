package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.NewDownloadModel;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The downloaded videos and PDFs, each list kept under its own key (VIDEO_DOWNLOAD_LIST,
 * PDF_DOWNLOAD_LIST), and the download a screen handed over to the downloads screen.
 */
public class NewDownloadViewModel extends CustomViewModel {
    static final String LATEST_VIDEO = "LATEST_VIDEO_DOWNLOAD_MODEL";
    static final String LATEST_PDF = "LATEST_PDF_DOWNLOAD_MODEL";
    static final Type DOWNLOADS = new TypeToken<List<NewDownloadModel>>() {}.getType();

    public NewDownloadViewModel(Application application) {
        super(application);
    }

    public List<NewDownloadModel> getNewDownloadModelList(String key) {
        return readList(key, DOWNLOADS);
    }

    public NewDownloadModel getNewDownloadModelByUrl(String url, String key) {
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            if (url != null && url.equals(model.getDownloadLink())) return model;
        }
        return null;
    }

    public boolean isDownloadAlreadyPresent(String id, String downloadLink, String key) {
        for (NewDownloadModel model : getNewDownloadModelList(key)) {
            if (id != null && id.equals(model.getId()) && downloadLink != null && downloadLink.equals(model.getDownloadLink())) {
                return true;
            }
        }
        return false;
    }

    public void addToDownloadList(NewDownloadModel model, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        list.add(model);
        save(key, list);
    }

    public void deleteFileFromDownloadList(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        list.removeIf(model -> url != null && url.equals(model.getDownloadLink()));
        save(key, list);
    }

    /** Marks the download of url as stored encrypted. */
    public void setEncryptFile(String url, String key) {
        List<NewDownloadModel> list = getNewDownloadModelList(key);
        for (NewDownloadModel model : list) {
            if (url != null && url.equals(model.getDownloadLink())) model.setEncryption("1");
        }
        save(key, list);
    }

    public NewDownloadModel getLatestVideoDownloadModel() {
        return read(LATEST_VIDEO, NewDownloadModel.class);
    }

    public void setLatestVideoDownloadModel(NewDownloadModel model) {
        save(LATEST_VIDEO, model);
    }

    public void setLatestPdfDownloadModel(NewDownloadModel model) {
        save(LATEST_PDF, model);
    }

    public NewDownloadModel getLatestPdfDownloadModel() {
        return read(LATEST_PDF, NewDownloadModel.class);
    }
}
