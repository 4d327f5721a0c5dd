package com.appx.core.utils.quality_selection;

import android.content.Context;
import android.util.AttributeSet;

import com.jaredrummler.materialspinner.MaterialSpinner;

/** The drop-down of a player's video qualities. */
public class QualitySelectionSpinner extends MaterialSpinner {
    public QualitySelectionSpinner(Context context) {
        super(context);
    }

    public QualitySelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
