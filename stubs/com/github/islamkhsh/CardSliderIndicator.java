// Stand-in for CardSlider's CardSliderIndicator (com.github.islamkhsh, not served here): a plain
// horizontal LinearLayout in the indicator's place; the code only finds it.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {
    public CardSliderIndicator(Context context) {
        super(context);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
