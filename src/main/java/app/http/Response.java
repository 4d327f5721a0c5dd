package app.http;

/** The reply to a Call: HTTP status and the parsed body (null unless the status is 2xx). */
public final class Response<T> {
    public final int code;
    public final T body;
    /** The raw HTTP reply: its code is the status. */
    public final Raw rawResponse;
    /** What a failed reply says instead of a body ("HTTP 403"); null when the status is 2xx. */
    public final String errorBody;

    public Response(zn.x_2<T> response) {
        this.code = response.a.d;
        this.body = response.b;
        this.rawResponse = new Raw(code);
        this.errorBody = isSuccessful() ? null : "HTTP " + code;
    }

    /** True when the HTTP status is 2xx. */
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    /** The parsed body (null unless the status is 2xx). */
    public T body() {
        return body;
    }

    /** The raw HTTP reply. */
    public Raw raw() {
        return rawResponse;
    }

    /** The raw HTTP reply. */
    public static final class Raw {
        public final int code;

        Raw(int code) {
            this.code = code;
        }

        /** The HTTP status. */
        public int code() {
            return code;
        }
    }
}
