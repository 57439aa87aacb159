/*
 * Throttles repeated clicks per View by keeping the time of the last accepted click in the view's
 * tag, which makes the tag shared state. A view whose tag holds anything other than a Long is
 * never throttled, and its tag is left untouched.
 */
package com.jaldavio.core.util;

import android.view.View;

/**
 * 检查是否重复点击
 */
public class CheckDoubleClick {
    public static final long DEFAULT_INTERVAL = 1000;

    /**
     * 是否为合法的点击
     */
    public static boolean isValidClick(View view) {
        return isValidClick(view, DEFAULT_INTERVAL);
    }

    /**
     * 是否为合法的点击
     *
     * @param view
     * @param intervalTime 连续点击的间隔时间(毫秒)
     * @return true表示不是连续点击;false表示连续点击
     */
    public static boolean isValidClick(View view, long intervalTime) {
        // With no view there is nowhere to store a time, so the click always passes.
        if (view == null) {
            return true;
        }

        boolean isValidClick = true;

        // The time is saved only for accepted clicks, so rejected taps don't extend the window:
        // with interval 1000, clicks at 0, 600 and 1100 are accepted, rejected and accepted.
        boolean isNeedSaveTime = true;

        final Object tagObject = view.getTag();

        long curTime = System.currentTimeMillis();

        if (tagObject != null) {
            if (!(tagObject instanceof Long)) {
                return true;
            }

            long preClickTime = (long) tagObject;

            // 防止用户恶意将系统时间设置成很小，从而导致“curTime<preClickTime”的情况发生，避免用户一直点击不了的问题。
            if (curTime > preClickTime && (curTime - preClickTime) < intervalTime) {
                isValidClick = false;
                isNeedSaveTime = false;
            }
        }

        if (isNeedSaveTime) {
            view.setTag(curTime);
        }

        return isValidClick;
    }
}
