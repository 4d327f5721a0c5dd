package app.components;

import java.util.HashMap;
import java.util.Map;

/** The app-wide components, one instance of each, made on first use. */
public class AppComponents {
    private static AppComponents instance;
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static synchronized AppComponents getInstance() {
        if (instance == null) {
            instance = new AppComponents();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
