package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character set encoded text is sent in. */
public final class Encodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
