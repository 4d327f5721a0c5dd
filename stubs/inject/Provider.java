// Stand-in for javax.inject's Provider (renamed package): get gives an instance of what it provides.
package inject;

public interface Provider {
    Object get();
}
