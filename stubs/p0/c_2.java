// Stand-in for AndroidX's ContentInfoCompat (generated name c_2): content (a clip) offered to a view,
// where it came from (source), a link Uri and extras. b_2 stands for its Builder; a_2 and c_3 are
// the builders for API 31+ and older, which build the same thing here.
package p0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class c_2 {
    public final ClipData clip;
    public final int source;
    public final Uri linkUri;
    public final Bundle extras;

    c_2(ClipData clip, int source, Uri linkUri, Bundle extras) {
        this.clip = clip;
        this.source = source;
        this.linkUri = linkUri;
        this.extras = extras;
    }

    public abstract static class b_2 {
        private final ClipData clip;
        private final int source;
        private Uri linkUri;
        private Bundle extras;

        b_2(ClipData clip, int source) {
            this.clip = clip;
            this.source = source;
        }

        /** setExtras */
        public void a(Bundle extras) {
            this.extras = extras;
        }

        /** setLinkUri */
        public void b(Uri linkUri) {
            this.linkUri = linkUri;
        }

        public c_2 build() {
            return new c_2(clip, source, linkUri, extras);
        }
    }

    public static final class a_2 extends b_2 {
        public a_2(ClipData clip, int source) {
            super(clip, source);
        }
    }

    public static final class c_3 extends b_2 {
        public c_3(ClipData clip, int source) {
            super(clip, source);
        }
    }
}
