package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

/** Small text, list and preference checks used at launch. */
public class Utils {
    private Utils() {
    }

    public static boolean isEmptyText(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** How often c occurs in text. */
    public static int countChar(String text, char c) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    public static SharedPreferences getAppPreferences(Context context) {
        return AppUtils.getPreferences(context);
    }
}
