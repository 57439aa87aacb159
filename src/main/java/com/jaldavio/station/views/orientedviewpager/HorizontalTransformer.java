/*
 * Implements a ViewPager page transform that stacks the next pages behind the current one. For
 * each page, the pager passes its position relative to the current page. Pages at or left of the
 * current one get full size, full opacity and clickability back. Pages up to two positions to the
 * right are widened and flattened in proportion to their position, using the spacing values from
 * the constructor. Pages further right keep whatever they had.
 */
package com.jaldavio.station.views.orientedviewpager;

import android.content.Context;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import com.jaldavio.station.utils.Utils;

public class HorizontalTransformer implements ViewPager.PageTransformer {


    /****************************** Start default values */
    protected static final boolean DEFAULT_ENABLE_FLAG = true;
    protected static final int DEFAULT_PAGE_MARGIN = 0;
    protected static final int DEFAULT_OFFSCREEN_PAGE_LIMIT = 3;
    protected static final boolean DEFAULT_DISABLE_FLAG = !DEFAULT_ENABLE_FLAG;
    private static final int DEFAULT_CENTER_PAGE_SCALE_OFFSET = 50;
    private static final int DEFAULT_MIN_PAGE_SCALE_OFFSET = 30;
    private static final float DEFAULT_MIN_SCALE = 0.55f;
    private static final float DEFAULT_MAX_SCALE = 0.80f;
    private static final boolean DEFAULT_IS_MEDIUM_SCALED = true;
    private static final int DEFAULT_SCROLL_DURATION = 500;
    private static final int MIN_CYCLE_COUNT = 3;
    private static final int MIN_POINTER_COUNT = 0x01;
    /************************************************* End default values */


    /******************************************** Start enum declaration */

    /**
     * Page scrolled state.
     */
    private enum PageScrolledState {
        IDLE, GOING_LEFT, GOING_RIGHT
    }

    ;

    /********************************************* End enum declaration */


    private Context context;

    /************************************************************ Page count */
    private int mItemCount = MIN_CYCLE_COUNT;

    /*********************************** Start constant values */

    private float mMinPageScale = 0.7f;
    private float mMinPageScaleOffset = 15f;
    private float mCenterPageScaleOffset = 60f;


    private float mMaxPageScale = 0.80f;

    /************************************ End constant values */

    // Whether force the draw order the same way as the add order
    private boolean mIsRightPageBringToFront;
    private boolean mIsLeftPageBringToFront;

    private float mPageScrolledPosition;
    private float mPageScrolledPositionOffset;

    /************************************************ Misc */
    private float mCenterScaleBy = (mMaxPageScale - mMinPageScale) * 0.5f;
    private boolean mIsMediumScaled = false; //whether the view pagers on the left and right should appear smaller
    private int mStackCount;
    private boolean mIsVertical = false; // set true to scale vertically

    private boolean mWasPlusOne;
    private boolean mWasMinusOne;
    private PageScrolledState mInnerPageScrolledState = PageScrolledState.IDLE;


    private PageScrolledState mOuterPageScrolledState = PageScrolledState.IDLE;

    /**
     * Spacing factors that are multiplied by the page position and passed to Utils.dip2px. The
     * width term stretches a back page horizontally and the height term shrinks it vertically.
     * They default to 700 and 40 unless the three-argument constructor replaces them.
     */
    private int spaceBetweenFirAndSecWith = 700;
    private int spaceBetweenFirAndSecHeight = 40;

    public HorizontalTransformer(Context context) {
        this.context = context;
    }

    public HorizontalTransformer(Context context,int spaceBetweenFirAndSecWith , int spaceBetweenFirAndSecHeight){
        this.context = context;
        this.spaceBetweenFirAndSecWith = spaceBetweenFirAndSecWith;
        this.spaceBetweenFirAndSecHeight = spaceBetweenFirAndSecHeight;
    }


    /**
     * A page that slides from the stacked range back to position 0 or below has its scale and
     * vertical offset restored by the first branch.
     */
    @Override
    public void transformPage(View pageView, float position) {
        if (position <= 0.0f) {//设置第一页上面不要间距
            pageView.setAlpha(1f);
            Log.e("onTransform", "position <= 0.0f ==>" + position);
            pageView.setTranslationY(0.0f);  //间距
            pageView.setScaleX(1f);
            pageView.setScaleY(1f);
            pageView.setClickable(true);
        } else if (position <= 2f) { // pages behind the current one
            Log.e("onTransform", "position <= 3.0f ==>" + position);
            // For example, if dip2px returns 80 for the height term on a page 400 pixels tall,
            // scaleY below is (400 - 80) / 400 = 0.8.
            float posY = Utils.dip2px(context,spaceBetweenFirAndSecHeight*position);
            float posX = Utils.dip2px(context,spaceBetweenFirAndSecWith*position);
            // With a positive posX, scaleX exceeds 1, so back pages are drawn wider while scaleY
            // makes them shorter.
            float scaleX = (float) (posX +  pageView.getWidth())/ pageView.getWidth();  //除以自己
            float scaleY = (float) ( pageView.getHeight() - posY)/ pageView.getHeight();  //除以自己

            pageView.setAlpha(1f);
            pageView.setClickable(false);
            // scale around the page center
            pageView.setPivotX(pageView.getWidth()/2f);
            pageView.setPivotY(pageView.getHeight()/2f);
            pageView.setScaleX(scaleX);
            pageView.setScaleY(scaleY);

        }
    }


    /**
     * Recomputes half the gap between the maximum and minimum page scale; with the starting 0.80
     * and 0.7 that is 0.05. The field initialiser gives the same value because both scale fields
     * are declared above it.
     */
    private void resetScaleBy() {
        mCenterScaleBy = (mMaxPageScale - mMinPageScale) * 0.5f;
    }


    /**
     * Picks a hardware layer only on SDK 19 and below and no layer above it. It calls setLayerType
     * only when the view's current type differs, so repeated calls leave the layer alone.
     */
    private void enableHardwareLayer(View v) {
        int layerType = Build.VERSION.SDK_INT > 19
                ? View.LAYER_TYPE_NONE
                : View.LAYER_TYPE_HARDWARE;
        if (v.getLayerType() != layerType) {
            v.setLayerType(layerType, null);
        }
    }

}
