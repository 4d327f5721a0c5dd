// Stand-in for datatransport's CctTransportBackend (generated name b_2): g its read timeout (ms),
// a the encoder that writes a request body. a_2 stands for its HttpRequest (a url, b body, c api
// key) and b_3 for its HttpResponse (code, redirect url, wait before the next request).
package f7;

import java.io.IOException;
import java.io.Writer;
import java.net.URL;

public final class b_2 {
    public final int g;
    public final Encoder a;

    public b_2(int readTimeoutMs, Encoder encoder) {
        this.g = readTimeoutMs;
        this.a = encoder;
    }

    public interface Encoder {
        void b(Object body, Writer writer) throws IOException;
    }

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
