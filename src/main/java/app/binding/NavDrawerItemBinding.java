package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.defence.zone.R;

/** A row with a title and an icon: a drawer entry, or a list row with a bookmark icon. */
public final class NavDrawerItemBinding {
    public final View root;
    public final TextView title;
    public final ImageView bookmarkIcon;

    public NavDrawerItemBinding(View root, TextView title, ImageView bookmarkIcon) {
        this.root = root;
        this.title = title;
        this.bookmarkIcon = bookmarkIcon;
    }

    /** A drawer row (nav_drawer_item). */
    public static NavDrawerItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.nav_drawer_item, parent, false);
        return new NavDrawerItemBinding(view, view.findViewById(R.id.nav_item_title), view.findViewById(R.id.nav_item_icon));
    }

    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }
}
