// Stand-in for Amplify's S3 storage plugin (Amplify and S3 can't be reached here): its buckets are
// folders under the app's own files folder, named after the bucket.
package com.amplifyframework.storage.s3;

import android.content.Context;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.service.StorageService;

import java.io.File;

public class AWSS3StoragePlugin {
    /** The storage service for a bucket: a folder files/s3/<bucket> of the app, made on first use. */
    public static StorageService a(CognitoAuthProvider authProvider, Context context, Region region, String bucket) {
        File folder = new File(new File(context.getFilesDir(), "s3"), bucket);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IllegalStateException("Cannot make the storage folder " + folder);
        }
        return new LocalBucket(folder);
    }

    private static final class LocalBucket implements StorageService {
        private final File folder;

        LocalBucket(File folder) {
            this.folder = folder;
        }
    }
}
