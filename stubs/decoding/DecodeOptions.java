// Stand-in for Glide's Options (renamed package): the options a decode runs with; the decoders here
// read none.
package decoding;

public final class DecodeOptions {
}
