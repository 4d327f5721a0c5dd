// Stand-in for ShelfTabs' VerticalTabLayout (io.github.kamaravichow, not served here): a vertical
// LinearLayout in the tab column's place; the code only holds it in a binding.
package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VerticalTabLayout extends LinearLayout {
    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
