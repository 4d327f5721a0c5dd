// Stand-in for datatransport's Clock under the renamed package the runtime's callers use: a TokenSource.
package source;

public interface RuntimeSource extends token.TokenSource {
}
