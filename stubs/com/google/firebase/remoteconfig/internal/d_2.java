// Stand-in for Firebase Remote Config's real-time client (generated name d_2): keeps the stream state
// (c), the back-off metadata (o) and a clock (n); i marks the connection open or closed, k starts
// reading updates from a connection, b closes it, d says whether an HTTP code may be retried,
// l records a back-off end, f reads an error body, g reports an error and h schedules a retry.
// p are the back-off steps in minutes.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class d_2 {
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};

    public int c;
    public final Backoff o = new Backoff();
    public final Object n = new Object();
    public final List<FirebaseRemoteConfigException> errors = new ArrayList<>();
    private boolean open;
    private Date backoffEnd;
    private int retries;

    public void i(boolean isOpen) {
        open = isOpen;
    }

    public Stream k(HttpURLConnection connection) {
        return new Stream(connection);
    }

    public void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    public boolean d(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    public void l(Date time) {
        backoffEnd = time;
    }

    public String f(InputStream errorStream) {
        if (errorStream == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line);
            }
        } catch (IOException e) {
            return "Unable to read the error from the server.";
        }
        return text.toString();
    }

    public void g(FirebaseRemoteConfigException error) {
        errors.add(error);
    }

    public void h() {
        retries++;
    }

    /** The back-off metadata: d records the failed-attempt count and the back-off end. */
    public static final class Backoff {
        public int failures;
        public Date end;

        public void d(int failures, Date end) {
            this.failures = failures;
            this.end = end;
        }
    }

    /** Reads the update stream of a connection (c). */
    public static final class Stream {
        private final HttpURLConnection connection;
        public final List<String> lines = new ArrayList<>();

        Stream(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void c() throws IOException {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
        }
    }
}
