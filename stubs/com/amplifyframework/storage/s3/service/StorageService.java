// Stand-in for Amplify's S3 StorageService (Amplify and S3 can't be reached here): a storage
// bucket, kept as a folder among the app's own files.
package com.amplifyframework.storage.s3.service;

import android.content.Context;

import com.amazonaws.regions.Region;

public interface StorageService {
    /** Makes the storage service for a bucket. */
    interface Factory {
        StorageService create(Context context, Region region, String bucket);
    }
}
