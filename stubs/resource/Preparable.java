// Stand-in for Glide's Initializable (renamed package): prepare readies the resource for drawing;
// Glide's initialize call hands on to it.
package resource;

public interface Preparable extends com.bumptech.glide.load.engine.Initializable {
    void prepare();

    @Override
    default void initialize() {
        prepare();
    }
}
