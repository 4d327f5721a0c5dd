package app.util;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class HtmlUtils {

    /** Renders a course description given as HTML into the text view, links clickable. */
    public static void htmlToDescription(String html, TextView view) {
        view.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
