// Stand-in for ExoPlayer's Consumer (generated name d_2): accept is given one value.
package o9;

public interface d_2 {
    void accept(Object value);
}
