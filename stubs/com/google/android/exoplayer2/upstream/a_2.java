// Stand-in for ExoPlayer's DefaultLoadErrorHandlingPolicy (generated name a_2): the real one.
package com.google.android.exoplayer2.upstream;

public final class a_2 extends DefaultLoadErrorHandlingPolicy {
}
