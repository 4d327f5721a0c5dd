package app.registry.hooks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hooks told of every entry removed from a ListenerRegistry. */
public final class RemovalHooks {
    public static final RemovalHooks instance = new RemovalHooks();

    private final List<Consumer<Object>> hooks = new CopyOnWriteArrayList<>();

    public void add(Consumer<Object> hook) {
        hooks.add(hook);
    }

    public void onRemoved(Object entry) {
        for (Consumer<Object> hook : hooks) {
            hook.accept(entry);
        }
    }
}
