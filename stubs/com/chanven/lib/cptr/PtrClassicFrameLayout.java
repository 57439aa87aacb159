// Stand-in for the cptr library's PtrClassicFrameLayout: the pull-to-refresh and load-more frame the app's layouts use (all behaviour is in PtrFrameLayout).
package com.chanven.lib.cptr;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
