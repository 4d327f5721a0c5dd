// Stand-in for Material's BottomSheetDialog (generated name a_2): the real one.
package com.google.android.material.bottomsheet;

import android.content.Context;

public class a_2 extends BottomSheetDialog {
    public a_2(Context context) {
        super(context);
    }
}
