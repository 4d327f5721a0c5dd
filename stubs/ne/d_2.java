// Stand-in for App Check's DefaultFirebaseAppCheck (generated name d_2): k the current token, e its
// refresher, c and b the listeners told of a new token, h the executor that stores it (stored).
package ne;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class d_2 {
    public final Executor h = Executors.newSingleThreadExecutor();
    public volatile me.a_2 k;
    public final j_2 e = new j_2();
    public final ArrayList<me.c_2.a_2> c = new ArrayList<>();
    public final ArrayList<pe.a_2> b = new ArrayList<>();
    /** The token text last stored. */
    public volatile String stored;
}
