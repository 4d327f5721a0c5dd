package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.callback.BaseView;

/** Uploads a picked image and keeps the address it got under LAST_UPLOADED_IMAGE. */
public class ImageHelperViewModel extends CustomViewModel {
    static final String LAST_UPLOADED_IMAGE = "LAST_UPLOADED_IMAGE";

    public ImageHelperViewModel(Application application) {
        super(application);
    }

    /** Stores the image among the app's uploads; a view host shows a failure as an error. */
    public void uploadImage(Context host, InputStream stream, String extension) {
        try {
            String url = store(getContext(), stream, extension);
            getPrefs().edit().putString(LAST_UPLOADED_IMAGE, url).apply();
        } catch (IOException e) {
            if (host instanceof BaseView) ((BaseView) host).showError(e.getMessage());
        }
    }

    /** Stores the file at uri among the app's uploads, with the extension of its type, and returns its address. */
    public String uploadFile(Uri uri) throws IOException {
        InputStream stream = getContext().getContentResolver().openInputStream(uri);
        if (stream == null) throw new IOException("Cannot read " + uri);
        String extension = android.webkit.MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(getContext().getContentResolver().getType(uri));
        return store(getContext(), stream, extension == null ? "" : "." + extension);
    }

    /** Copies stream into the app's uploads folder (closing it) and returns the file's address. */
    static String store(Context context, InputStream stream, String extension) throws IOException {
        File folder = new File(context.getFilesDir(), "uploads");
        if (!folder.isDirectory() && !folder.mkdirs()) { stream.close(); throw new IOException("Cannot create " + folder); }
        File file = new File(folder, System.currentTimeMillis() + extension);
        try (InputStream in = stream; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return Uri.fromFile(file).toString();
    }
}
