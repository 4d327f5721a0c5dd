// Stand-in for Firebase's shared executors (generated name n0_2): a is the background executor.
package ye;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class n0_2 {
    public static final ExecutorService a = Executors.newCachedThreadPool();

    private n0_2() {
    }
}
