// Stand-in for Crashlytics' deferred proxy of the native component (generated name c_2): b holds the
// component once it is available.
package ve;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
