// Stand-in for Google datatransport's Transformer (renamed package): apply turns an event into the
// bytes that are sent.
package transport;

public interface TransportCallback {
    Object apply(Object event);
}
