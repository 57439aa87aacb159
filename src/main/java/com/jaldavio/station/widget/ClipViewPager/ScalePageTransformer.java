/*
 * Scales each ViewPager page by its distance from the centre. The pager calls transformPage with a
 * position, which is clamped to [-1,1]. That value is mapped linearly to a factor between
 * MIN_SCALE and MAX_SCALE, applied equally to X and Y.
 */
package com.jaldavio.station.widget.ClipViewPager;

import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Description：pager处理器
 */

public class ScalePageTransformer implements ViewPager.PageTransformer {

    public static final float MIN_SCALE = 0.6f;//最小缩放比例
    public static final float MAX_SCALE = 1.2f;//最大放大比例


    // position的变化规律是:
    // 假设当前有A,B,C三页, position的取值范围是[-1,1]
    // 滑动时,如果从A-->B, positon由1向0变化,B-->A时,position由-1向0编号,其他依次类推

    @Override
    public void transformPage(View page, float position) {

        // Clamping gives pages more than one page away MIN_SCALE. Without it, position 2 would
        // give 0.6 + (1 - 2) * 0.6 = 0 and the page would vanish.
        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        // 计算公式
        // (position < 0 ? 1 + position : 1 - position) 主要是用来处理position为负数时的情况

        //当position为0时,scaleValue为最大, 取值范围是[0.6,1.2]
        float scaleValue = MIN_SCALE + (position < 0 ? 1 + position : 1 - position) * (MAX_SCALE - MIN_SCALE);
        // Example: position 0.5 gives 0.6 + 0.5 * 0.6 = 0.9, and -0.5 gives the same value.
        page.setScaleX(scaleValue);
        page.setScaleY(scaleValue);

        //重新布局
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Only below API 19 (KITKAT) is the parent asked for a new layout pass after the scale
            // change; on later versions this step is skipped.
            page.getParent().requestLayout();
        }
    }
}
