// Stand-in for datatransport's Clock (renamed package): getTime gives the current time in ms.
package token;

public interface TokenSource {
    long getTime();
}
