// Stand-in for Glide's Resource (renamed package): the real Resource interface.
package resource;

public interface DataResource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
