// Stand-in for Firebase's GetTokenResult under its renamed name (the push/ID token a sign-in sends along),
// which isn't served: token is the token, or null when none could be had.
package auth;

public final class TokenResult {
    public final String token;

    public TokenResult(String token) {
        this.token = token;
    }
}
