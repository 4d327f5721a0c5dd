package app.network;

/** The reply to an ApiCall: the raw HTTP status and the parsed body (null unless 2xx). */
public final class ApiResponse<T> {
    public final RawResponse rawResponse;
    public final T body;

    public ApiResponse(zn.x_2<T> response) {
        this.rawResponse = new RawResponse(response.a.d);
        this.body = response.b;
    }

    /** The HTTP status line of the reply. */
    public static final class RawResponse {
        public final int code;
        public final String message;

        RawResponse(int code) {
            this.code = code;
            this.message = "HTTP " + code;
        }
    }
}
