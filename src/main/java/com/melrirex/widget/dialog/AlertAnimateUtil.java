/*
 * Maps a dialog gravity to its enter or exit animation resource: bottom slides and center fades.
 */
package com.melrirex.widget.dialog;

import android.view.Gravity;

import com.jaldavio.station.R;

public class AlertAnimateUtil {

    private final static int INVALID = -1;

    static int getAnimationResource(int gravity, boolean isInAnimation) {
        switch (gravity) {
            case Gravity.BOTTOM:
                return isInAnimation ? R.anim.slide_in_bottom : R.anim.slide_out_bottom;
            case Gravity.CENTER:
                return isInAnimation ? R.anim.fade_in_center : R.anim.fade_out_center;

        }
        // Any other value, such as Gravity.TOP, returns -1, which callers must check before use.
        return INVALID;
    }


}
