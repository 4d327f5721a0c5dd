// Stand-in for Amplify's get-URL operation on S3 (Amplify and S3 can't be reached here): the URL of a
// stored file is the local file's own URL. start hands the app's run step (app.tasks.DelayedTask,
// case 3) to an executor.
package com.amplifyframework.storage.s3.operation;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import app.tasks.DelayedTask;

public class AWSS3StorageGetPresignedUrlOperation {
    private final File file;
    private final Consumer<URL> onSuccess;
    private final Consumer<Exception> onError;

    public AWSS3StorageGetPresignedUrlOperation(File file, Consumer<URL> onSuccess, Consumer<Exception> onError) {
        this.file = file;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    public void start(Executor executor) {
        executor.execute(new DelayedTask(this, 3));
    }

    /** Runs the operation: hands the file's URL to onSuccess, or an error if there is no such file. */
    public static void a(AWSS3StorageGetPresignedUrlOperation operation) {
        if (!operation.file.isFile()) {
            operation.onError.accept(new FileNotFoundException(operation.file.getPath()));
            return;
        }
        try {
            operation.onSuccess.accept(operation.file.toURI().toURL());
        } catch (MalformedURLException e) {
            operation.onError.accept(e);
        }
    }
}
