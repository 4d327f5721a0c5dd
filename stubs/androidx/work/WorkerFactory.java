// Stand-in for WorkManager's WorkerFactory (work-runtime is served, but the code reaches it through
// a member under a generated name that the published class lacks): makes a worker from its class
// name.
package androidx.work;

import android.content.Context;

import java.lang.reflect.Constructor;

public class WorkerFactory {
    /**
     * A new worker of the named class, made with its (Context, parameters) constructor, or null
     * when there is no such worker class or it can't be made.
     */
    public c_2 a(Context appContext, String workerClassName, Object parameters) {
        try {
            Class<?> workerClass = Class.forName(workerClassName);
            for (Constructor<?> constructor : workerClass.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length == 2 && types[0].isAssignableFrom(Context.class)
                        && (parameters == null || types[1].isInstance(parameters))) {
                    return (c_2) constructor.newInstance(appContext, parameters);
                }
            }
            return null;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
