package app.format;

import java.util.Locale;

/** File sizes as the download buttons show them: "0K", "850K", "12.4M", "1.2G". */
public final class SizeFormatter {
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    private SizeFormatter() {
    }

    /** The size of bytes; an unknown size (below 0) gives "". */
    public static String formatSize(long bytes) {
        if (bytes < 0) {
            return "";
        }
        if (bytes < MB) {
            return (bytes / KB) + "K";
        }
        if (bytes < GB) {
            return String.format(Locale.US, "%.1fM", bytes / (double) MB);
        }
        return String.format(Locale.US, "%.1fG", bytes / (double) GB);
    }
}
