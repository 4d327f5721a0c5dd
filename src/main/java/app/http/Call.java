package app.http;

/** One request of the HTTP client (zn.b_2), as handed to an app.http.Callback. */
public final class Call<T> {
    public final zn.b_2<T> call;

    public Call(zn.b_2<T> call) {
        this.call = call;
    }
}
