package app.dispatch;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content an input method commits: its URI, type description and link, through the platform's info (a). */
public final class f_2 {
    public final Impl a;

    public f_2(InputContentInfo info) {
        this.a = new Impl(info);
    }

    /** The platform's content info. */
    public static final class Impl {
        private final InputContentInfo info;

        Impl(InputContentInfo info) {
            this.info = info;
        }

        /** The content URI. */
        public Uri a() {
            return info.getContentUri();
        }

        /** Asks for permission to read the content. */
        public void b() {
            info.requestPermission();
        }

        /** The link the content came from, or null. */
        public Uri c() {
            return info.getLinkUri();
        }

        /** The platform object. */
        public Object d() {
            return info;
        }

        public ClipDescription getDescription() {
            return info.getDescription();
        }
    }
}
