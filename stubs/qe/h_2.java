// Stand-in for Firebase Auth's GetTokenResult (generated name h_2): a is the ID token.
package qe;

public final class h_2 {
    public final String a;

    public h_2(String token) {
        this.a = token;
    }
}
