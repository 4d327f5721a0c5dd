// Stand-in for Glide's ResourceDecoder (renamed package): handles tells whether the data can be
// decoded, decode gives it as a resource of the given size.
package decoding;

import resource.DataResource;

public interface DataDecoder {
    DataResource decode(Object data, int width, int height, DecodeOptions options);

    boolean handles(Object data, DecodeOptions options);
}
