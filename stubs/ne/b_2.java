// Stand-in for App Check's token result (generated name b_2): the token text, or the error.
package ne;

public final class b_2 {
    public final String token;
    public final Exception error;

    private b_2(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public static b_2 c(me.a_2 token) {
        return new b_2(token.b(), null);
    }
}
