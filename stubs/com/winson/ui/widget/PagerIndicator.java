// Stand-in for the widget library's PagerIndicator (com.winson.ui.widget), written from its callers.
package com.winson.ui.widget;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of dots, one per pager page; the selected page's dot is drawn in blue, the others in grey.
 */
public class PagerIndicator extends LinearLayout {

    private static final int COLOR_SELECT = 0xFF2A8CE8;
    private static final int COLOR_NORMAL = 0xFFCCCCCC;

    private int mSelect;

    public PagerIndicator(Context context) {
        super(context);
        init();
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * 重建圆点，count 为页数
     */
    public void updateData(int count) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (6 * density);
        int margin = (int) (4 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = margin;
            lp.rightMargin = margin;
            dot.setLayoutParams(lp);
            addView(dot);
        }
        setSelect(mSelect < count ? mSelect : 0);
    }

    /**
     * 选中第 position 个圆点
     */
    public void setSelect(int position) {
        int count = getChildCount();
        if (count == 0) {
            mSelect = position;
            return;
        }
        mSelect = ((position % count) + count) % count;
        for (int i = 0; i < count; i++) {
            getChildAt(i).setBackgroundDrawable(makeDot(i == mSelect ? COLOR_SELECT : COLOR_NORMAL));
        }
    }

    private ShapeDrawable makeDot(int color) {
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(color);
        return dot;
    }
}
