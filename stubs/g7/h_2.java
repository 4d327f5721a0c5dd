// Stand-in for datatransport's LogResponse (generated name h_2): a is how long (ms) to wait before
// the next request.
package g7;

public final class h_2 {
    public final long a;

    public h_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
