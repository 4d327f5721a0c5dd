package app.callback;

/** Marks the objects that serve the ad service's calls (string lookups, binder wrapping, ad clicks). */
public interface ServiceCallback {
}
