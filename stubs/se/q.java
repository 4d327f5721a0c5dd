// Stand-in for Firebase components' Qualified key (generated name q): a component type with a
// qualifier annotation.
package se;

public final class q {
    public final Class<?> qualifier;
    public final Class<?> type;

    public q(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
