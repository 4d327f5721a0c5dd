// Stand-in for App Check's token refresher (generated name j_2): c is when (ms) the token is next
// refreshed.
package ne;

public final class j_2 {
    public volatile long c;
}
