package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.d_2;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The Remote Config real-time stream opens on 200 and reports a refused connection as a server error. */
@RunWith(RobolectricTestRunner.class)
public class DispatchCallbackTest {
    /** Runs the stream step on a connection to a server answering with the status and body. */
    private d_2 stream(int status, String body) throws Exception {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/realtime", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        http.start();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://"
                + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/realtime").openConnection();
        d_2 realtime = new d_2();
        realtime.o.d(3, null);
        Task<?> done = (Task<?>) new DispatchCallback(realtime, Tasks.forResult(connection), 2).then(Tasks.forResult(null));
        http.stop(0);
        assertTrue(done.isSuccessful());
        return realtime;
    }

    @Test
    public void openStreamResetsTheBackoff() throws Exception {
        d_2 realtime = stream(200, "{\"latestTemplateVersionNumber\": 7}");
        assertEquals(8, realtime.c);
        assertEquals(0, realtime.o.failures);
        assertTrue(realtime.errors.isEmpty());
    }

    @Test
    public void refusedStreamReportsAServerError() throws Exception {
        d_2 refused = stream(400, "bad request");
        assertEquals(1, refused.errors.size());
        assertTrue(refused.errors.get(0) instanceof FirebaseRemoteConfigServerException);
        assertTrue(refused.errors.get(0).getMessage().endsWith("HTTP status code: 400"));
        assertEquals(3, refused.o.failures);

        // 403 reads its message from the error stream instead of the status line.
        d_2 forbidden = stream(403, "Realtime API is disabled for this project");
        assertEquals(1, forbidden.errors.size());
        assertTrue(forbidden.errors.get(0) instanceof FirebaseRemoteConfigServerException);
        assertFalse(forbidden.errors.get(0).getMessage().contains("HTTP status code"));
    }
}
