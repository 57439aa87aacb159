/*
 * ScrollView whose wrapper's second child is a menu set to 250dp high, revealed by scrolling down
 * by that height. When the finger lifts, the view snaps open or closed using different thresholds
 * for each direction. openMenu, closeMenu and toggle drive the same smooth scroll and isOpen flag.
 */
package com.melrirex.massagecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class BottomMenu extends ScrollView
{
    LinearLayout menu;
    private boolean once;
    private boolean isOpen;
    private int mMenuHeight = 300;
    int screenHeight;
    int size;

    public BottomMenu(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        DisplayMetrics dis = context.getResources().getDisplayMetrics();
        screenHeight = dis.heightPixels;
        // Converts 250dp to pixels by screen density; at density 2 this gives 500 px.
        size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // once is set true only in onLayout after a changed layout, so the menu height can be
        // applied on several measures before that.
        if (!once)
        {
            LinearLayout wrapper = (LinearLayout) getChildAt(0);
            menu = (LinearLayout) wrapper.getChildAt(1);
            mMenuHeight = size;
            mHalfMenuHeight = mMenuHeight / 2;
            menu.getLayoutParams().height = mMenuHeight;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        if (changed)
        {
            menu.scrollTo(0, 0);
            once = true;
        }

    }

    private int mHalfMenuHeight;

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        int action = ev.getAction();
        switch (action)
        {

            case MotionEvent.ACTION_UP:
                int scrollY = getScrollY();
                if (isOpen)
                {
                    // An open menu closes only when dragged back below four fifths of its height;
                    // with a 500 px menu, scrollY under 400 snaps to 0.
                    if (scrollY < mMenuHeight * 4d / 5)
                    {
                        this.smoothScrollTo(0, 0);
                        isOpen = false;
                    }
                } else
                {
                    // A closed menu opens once past one fifth, using integer division: 500 / 5 =
                    // 100, so scrollY 101 snaps to 500. Between the thresholds no snap is started.
                    if (scrollY > mMenuHeight / 5)
                    {
                        this.smoothScrollTo(0, mMenuHeight);
                        isOpen = true;
                    }
                }
                // Returning true without calling super keeps ScrollView's own ACTION_UP handling
                // from running.
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    // 打开菜单
    public void openMenu()
    {
        if (isOpen) return;
        this.smoothScrollTo(0, mMenuHeight);
        isOpen = true;
    }

    // 关闭菜单
    public void closeMenu()
    {
        if (isOpen)
        {
            this.smoothScrollTo(0, 0);
            isOpen = false;
        }
    }

    // 切换打开关闭菜单
    public void toggle()
    {
        if (isOpen)
        {
            closeMenu();
        } else
        {
            openMenu();
        }
    }
}
