package app.http;

/** The reply to a Call: HTTP status and the parsed body (null unless the status is 2xx). */
public final class Response<T> {
    public final int code;
    public final T body;

    public Response(zn.x_2<T> response) {
        this.code = response.a.d;
        this.body = response.b;
    }
}
