// Stand-in for the Fetch downloader (generated name d_2): downloads requests over HTTP (OkHttp) into
// their files on background threads, can pause, resume, retry and remove them, and tells its
// listeners (ik.a_2) of every change on the main thread. a is its lock and f the background worker
// that its own tasks (mk.a0, mk.g_2 ...) are posted to.
package mk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import app.download.DownloadNetworkMode;
import app.download.DownloadStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class d_2 {
    public final Object a = new Object();
    public final Worker f = new Worker();

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService downloads = Executors.newFixedThreadPool(2);
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Item> items = new LinkedHashMap<>();
    private final List<ik.a_2> listeners = new CopyOnWriteArrayList<>();
    private final ConnectivityManager connectivity;
    private volatile DownloadNetworkMode networkMode = DownloadNetworkMode.ALL;

    public d_2(Context context) {
        connectivity = context == null ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * setGlobalNetworkType: with WIFI_ONLY a download starts only while the network is unmetered,
     * else it stays queued until the mode allows it or it is retried; ALL starts the queued ones.
     */
    public void setNetworkMode(DownloadNetworkMode mode) {
        networkMode = mode;
        List<Item> queued = new ArrayList<>();
        synchronized (a) {
            for (Item item : items.values()) {
                if (item.held) {
                    queued.add(item);
                }
            }
        }
        for (Item item : queued) {
            start(item);
        }
    }

    /** remove, under Fetch's own name. */
    public void remove(int id) {
        e(id);
    }

    /** addListener */
    public void a(ik.a_2 listener) {
        listeners.add(listener);
    }

    /** removeListener */
    public void f(ik.a_2 listener) {
        listeners.remove(listener);
    }

    /** enqueue: adds the request and starts it; onQueued or onError is told which happened. */
    public void b(ik.q request, Consumer<ik.q> onQueued, Consumer<ik.d_2> onError) {
        Item item;
        synchronized (a) {
            int id = idOf(request);
            if (items.containsKey(id)) {
                main.post(() -> onError.accept(ik.d_2.REQUEST_ALREADY_EXISTS));
                return;
            }
            item = new Item(id, request);
            items.put(id, item);
        }
        tell(l -> l.y(item));
        setStatus(item, DownloadStatus.QUEUED);
        tell(l -> l.r(item, false));
        main.post(() -> onQueued.accept(request));
        start(item);
    }

    /** getDownloadsInGroup: the downloads of group, given on the main thread. */
    public void c(int group, Consumer<List<ik.b_2>> result) {
        List<ik.b_2> found = new ArrayList<>();
        synchronized (a) {
            for (Item item : items.values()) {
                if (item.request.b == group) {
                    found.add(item);
                }
            }
        }
        main.post(() -> result.accept(found));
    }

    /** pause */
    public void d(int id) {
        Item item = find(id);
        if (item != null && (item.status == DownloadStatus.DOWNLOADING || item.status == DownloadStatus.QUEUED)) {
            item.stop = true;
            setStatus(item, DownloadStatus.PAUSED);
            tell(l -> l.t(item));
        }
    }

    /** remove: forgets the download and stops it; its file stays. */
    public void e(int id) {
        Item item;
        synchronized (a) {
            item = items.remove(id);
        }
        if (item != null) {
            item.stop = true;
            setStatus(item, DownloadStatus.REMOVED);
            tell(l -> l.z(item));
        }
    }

    /** resume a paused download */
    public void g(int id) {
        Item item = find(id);
        if (item != null && item.status == DownloadStatus.PAUSED) {
            setStatus(item, DownloadStatus.QUEUED);
            tell(l -> l.p(item));
            start(item);
        }
    }

    /** retry a failed or cancelled download */
    public void h(int id) {
        Item item = find(id);
        if (item != null && (item.status == DownloadStatus.FAILED || item.status == DownloadStatus.CANCELLED)) {
            setStatus(item, DownloadStatus.QUEUED);
            tell(l -> l.r(item, false));
            start(item);
        }
    }

    /** Stops and deletes every download, files and all. */
    void deleteAll() {
        List<Item> all;
        synchronized (a) {
            all = new ArrayList<>(items.values());
            items.clear();
        }
        for (Item item : all) {
            item.stop = true;
            new File(item.request.file).delete();
            setStatus(item, DownloadStatus.DELETED);
            tell(l -> l.q(item));
        }
    }

    /** Forgets every listener. */
    void removeAllListeners() {
        listeners.clear();
    }

    private static int idOf(ik.q request) {
        return 31 * request.url.hashCode() + request.file.hashCode();
    }

    private Item find(int id) {
        synchronized (a) {
            return items.get(id);
        }
    }

    private void setStatus(Item item, DownloadStatus status) {
        item.status = status;
    }

    private void tell(Consumer<ik.a_2> event) {
        main.post(() -> {
            for (ik.a_2 listener : listeners) {
                event.accept(listener);
            }
        });
    }

    private void start(Item item) {
        if (networkMode == DownloadNetworkMode.WIFI_ONLY && connectivity != null && connectivity.isActiveNetworkMetered()) {
            item.held = true;
            return;
        }
        item.held = false;
        item.stop = false;
        downloads.execute(() -> run(item));
    }

    /** Downloads the item, going on from the bytes already in its file. */
    private void run(Item item) {
        if (item.stop) {
            return;
        }
        setStatus(item, DownloadStatus.DOWNLOADING);
        File file = new File(item.request.file);
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        long have = file.exists() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(item.request.url);
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                fail(item, ik.d_2.HTTP_ERROR, new IOException("HTTP " + response.code()));
                return;
            }
            boolean append = response.code() == 206;
            if (!append) {
                have = 0;
            }
            ResponseBody body = response.body();
            long length = body.contentLength();
            item.total = length < 0 ? -1 : have + length;
            item.downloaded = have;
            long started = System.currentTimeMillis();
            long lastTold = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (item.stop) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    item.downloaded += n;
                    long now = System.currentTimeMillis();
                    if (now - lastTold >= 500) {
                        lastTold = now;
                        long seconds = Math.max(1, (now - started) / 1000);
                        long speed = (item.downloaded - have) / seconds;
                        long eta = item.total < 0 || speed == 0 ? -1 : (item.total - item.downloaded) * 1000 / speed;
                        tell(l -> l.g(item, speed, eta));
                    }
                }
            } catch (IOException e) {
                fail(item, ik.d_2.WRITE_ERROR, e);
                return;
            }
            item.total = item.downloaded;
            setStatus(item, DownloadStatus.COMPLETED);
            tell(l -> l.x(item));
        } catch (IOException e) {
            if (!item.stop) {
                fail(item, ik.d_2.CONNECTION_ERROR, e);
            }
        }
    }

    private void fail(Item item, ik.d_2 error, Throwable cause) {
        setStatus(item, DownloadStatus.FAILED);
        tell(l -> l.e(item, error, cause));
    }

    /** One download. */
    static final class Item implements ik.b_2 {
        final int id;
        final ik.q request;
        final long created = System.currentTimeMillis();
        volatile DownloadStatus status = DownloadStatus.NONE;
        volatile long downloaded;
        volatile long total = -1;
        volatile boolean stop;
        /** Queued but held back by the Wi-Fi-only mode. */
        volatile boolean held;

        Item(int id, ik.q request) {
            this.id = id;
            this.request = request;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getUrl() {
            return request.url;
        }

        @Override
        public String getFile() {
            return request.file;
        }

        @Override
        public long D() {
            return downloaded;
        }

        public DownloadStatus getStatus() {
            return status;
        }

        public int getGroup() {
            return request.b;
        }

        public long getDownloadedBytes() {
            return downloaded;
        }

        public long getTotal() {
            return total;
        }

        /** Percent done, or -1 while the size is unknown. */
        public int getProgress() {
            return total <= 0 ? -1 : (int) (downloaded * 100 / total);
        }

        public long getCreatedTime() {
            return created;
        }

        @Override
        public String toString() {
            return "Download(id=" + id + ", url=" + request.url + ", file=" + request.file + ", status=" + status
                    + ", downloaded=" + downloaded + ", total=" + total + ")";
        }
    }

    /** The background worker of the downloader's own tasks: b posts one. */
    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void b(Runnable task) {
            executor.execute(task);
        }
    }
}
