package app.http;

/**
 * Hears how a request ended, with the request and reply wrapped as app.http types; it can be
 * handed straight to a zn.b_2 call.
 */
public interface Callback<T> extends zn.d_2<T> {
    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable error);

    @Override
    default void onResponse(zn.b_2<T> call, zn.x_2<T> response) {
        onResponse(new Call<>(call), new Response<>(response));
    }

    @Override
    default void onFailure(zn.b_2<T> call, Throwable error) {
        onFailure(new Call<>(call), error);
    }
}
