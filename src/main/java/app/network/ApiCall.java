package app.network;

/** One API request (zn.b_2), as handed to an ApiCallback. */
public final class ApiCall<T> {
    public final zn.b_2<T> call;

    public ApiCall(zn.b_2<T> call) {
        this.call = call;
    }
}
