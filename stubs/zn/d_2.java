// Stand-in for the HTTP library's Callback (generated name d_2): told on Android's main thread
// how a zn.b_2 call ended.
package zn;

public interface d_2<T> {
    void onResponse(b_2<T> call, x_2<T> response);

    void onFailure(b_2<T> call, Throwable t);
}
