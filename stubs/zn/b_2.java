// Stand-in for the HTTP library's Call (generated name b_2): one request built by zn.ServiceBuilder,
// sent with OkHttp on OkHttp's background threads; the callback runs on Android's main thread.
package zn;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Response;

public final class b_2<T> {
    private final okhttp3.Call call;
    private final ServiceBuilder.Reply<T> reply;

    b_2(okhttp3.Call call, ServiceBuilder.Reply<T> reply) {
        this.call = call;
        this.reply = reply;
    }

    /** Same as enqueue. */
    public void C(d_2<T> callback) {
        enqueue(callback);
    }

    /** Sends the request in the background and reports the result to callback on the main thread. */
    public void enqueue(final d_2<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onResponse(okhttp3.Call c, Response response) {
                final x_2<T> result;
                try {
                    result = reply.read(response);
                } catch (final Throwable t) {
                    main.post(() -> callback.onFailure(b_2.this, t));
                    return;
                }
                main.post(() -> callback.onResponse(b_2.this, result));
            }

            @Override
            public void onFailure(okhttp3.Call c, final IOException e) {
                main.post(() -> callback.onFailure(b_2.this, e));
            }
        });
    }

    /** Sends the request on the calling thread. */
    x_2<T> execute() throws IOException {
        return reply.read(call.execute());
    }
}
