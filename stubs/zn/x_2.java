// Stand-in for the HTTP library's Response (generated name x_2): the HTTP status of a finished call
// (a.d) and its body parsed into the declared model (b; null when the status is not 2xx).
package zn;

public final class x_2<T> {
    public final Raw a;
    public final T b;

    x_2(int code, T body) {
        this.a = new Raw(code);
        this.b = body;
    }

    /** True when the HTTP status is 2xx. */
    public boolean a() {
        return a.d >= 200 && a.d < 300;
    }

    /** The raw HTTP reply: d is its status code. */
    public static final class Raw {
        public final int d;

        Raw(int code) {
            this.d = code;
        }
    }
}
