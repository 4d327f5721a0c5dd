// The app's generated view binding i_2 shared by small rows: the root (b, or
// b()), and two child views c and d. a(view) binds a player-settings row (icon and title).
package androidx.navigation;

import android.view.View;

import com.defence.zone.R;

public final class i_2 {
    public final View b;
    public final Object c;
    public final Object d;

    public i_2(View root, Object c, Object d, int kind) {
        this.b = root;
        this.c = c;
        this.d = d;
    }

    public static i_2 a(View view) {
        View icon = view.findViewById(R.id.icon);
        View title = view.findViewById(R.id.title);
        if (icon == null || title == null) {
            int missing = icon == null ? R.id.icon : R.id.title;
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        return new i_2(view, icon, title, 0);
    }

    /** The root view. */
    public View b() {
        return b;
    }
}
