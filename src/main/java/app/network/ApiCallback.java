package app.network;

/**
 * Hears how an API request ended, with the request and reply wrapped as app.network types; it can
 * be handed straight to a zn.b_2 call.
 */
public interface ApiCallback<T> extends zn.d_2<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable throwable);

    @Override
    default void onResponse(zn.b_2<T> call, zn.x_2<T> response) {
        onResponse(new ApiCall<>(call), new ApiResponse<>(response));
    }

    @Override
    default void onFailure(zn.b_2<T> call, Throwable throwable) {
        onFailure(new ApiCall<>(call), throwable);
    }
}
