/*
 * ScrollView holding a wrapper LinearLayout whose first child is the content and whose second
 * child is a bottom menu. The content is stretched to this view's own height, so the scroll range
 * equals the menu height. The content is translated down by the scroll offset, so it stays in
 * place while the menu slides up from the bottom. When the finger lifts, the view snaps fully open
 * or closed at half the menu height, and OnMenuOpenListener is told only when that state changes.
 */
package com.melrirex.massagecenter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.nineoldandroids.view.ViewHelper;

public class BtMenu extends ScrollView {
    Context context;
    private ViewGroup mBtMenu;
    private ViewGroup mContent;
    private ViewGroup mWrapper;
    public OnMenuOpenListener mOnMenuOpenListener;
    private int mMenuHeight;
    private boolean once;
    private int mHalfMenuHeight;
    private int mScreenHeight;
    private boolean isBottomMenuOpen;
    private int mScreenHeightPre;

    public BtMenu(Context context) {
        this(context, null);
    }

    public BtMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        mScreenHeight = getScreenHeight(context);
        mScreenHeightPre = 0;
    }

    /**
     * Rounds half away from zero: 10.3dp at density 1.5 gives 15.45 + 0.5, which truncates to 15,
     * and -1dp gives -1.5 - 0.5 = -2.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 按符号四舍五入
        return (int) ((dpValue >= 0 ? 1 : -1) * 0.5f + dpValue * scale);
    }

    /**
     * Subtracts the platform's status_bar_height dimen from the display height; when that resource
     * is not found, -1 is subtracted. The constructor's value is replaced by getHeight() once
     * initContentHeight runs.
     */
    public static int getScreenHeight(Context context) {
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = context.getResources().getDimensionPixelSize(resourceId);
        }
        DisplayMetrics dis = context.getResources().getDisplayMetrics();
        return dis.heightPixels - statusBarHeight1;
    }

    public void setOnMenuOpenListener(OnMenuOpenListener mOnMenuOpenListener) {
        this.mOnMenuOpenListener = mOnMenuOpenListener;
    }

    /**
     * 设置子view的宽度和高度，设置自己的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        initContentHeight();
        // 设置自己的宽和高
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        initContentHeight();
        if (changed) {
            //scrollTo  scrollBy 绝对移动， 相对移动
            this.scrollTo(0, 0);
            once = true;
        }
    }

    /**
     * Finds the children on first use, since measuring can come before layout. Sizes are
     * recomputed only when the height is positive and differs from the last one seen;
     * mScreenHeightPre starts at 0, so the first nonzero height counts. The menu height comes from
     * mBtMenu.getHeight(), which is filled in once the menu has been laid out, as in onLayout
     * after super.onLayout.
     */
    private void initContentHeight() {
        if (mWrapper == null)
            mWrapper = (LinearLayout) getChildAt(0);
        if (mContent == null)
            mContent = (ViewGroup) mWrapper.getChildAt(0);
        if (mBtMenu == null)
            mBtMenu = (ViewGroup) mWrapper.getChildAt(1);
        mScreenHeight = getHeight();
        if (mScreenHeight > 0 && mScreenHeight != mScreenHeightPre) {
            mScreenHeightPre = mScreenHeight;
            mMenuHeight = mBtMenu.getHeight();
            mHalfMenuHeight = mMenuHeight / 2;
            ViewGroup.LayoutParams lp = mContent.getLayoutParams();
            lp.height = mScreenHeight;
            mContent.setLayoutParams(lp);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
                int scrollY = this.getScrollY();
                // With a 400 px menu the half is 200: lifting at 150 snaps closed and lifting at
                // 250 snaps open.
                if (scrollY < mHalfMenuHeight) {
                    this.smoothScrollTo(0, 0);
                    // The listener is called only on a change of state, and offset is always
                    // passed as 0.
                    if (isBottomMenuOpen && mOnMenuOpenListener != null) {
                        mOnMenuOpenListener.onMenuOpen(false, 0);
                    }
                    isBottomMenuOpen = false;
                } else {
                    this.smoothScrollTo(0, mMenuHeight);
                    if (!isBottomMenuOpen && mOnMenuOpenListener != null) {
                        mOnMenuOpenListener.onMenuOpen(true, 0);
                    }
                    isBottomMenuOpen = true;

                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Moving the content down by the scroll amount cancels the scroll, so the content looks
        // fixed while the menu scrolls into view.
        ViewHelper.setTranslationY(mContent, t);
    }

    /**
     * open and close only scroll; they leave isBottomMenuOpen and the listener untouched.
     */
    public void open() {
        this.smoothScrollTo(0, mMenuHeight);
    }

    public void close() {
        this.smoothScrollTo(0, 0);
    }

    public interface OnMenuOpenListener {
        void onMenuOpen(boolean isOpen, int offset);
    }

}
