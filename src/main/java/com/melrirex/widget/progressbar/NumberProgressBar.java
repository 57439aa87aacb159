/*
 * Draws a coloured line up to the reached point, the percentage text right after it, and a grey
 * line for the rest. The setters accept only values in range and then redraw.
 */
package com.melrirex.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 进度条，已完成部分后面跟着百分比数字。
 */
public class NumberProgressBar extends View {

    private int mMax = 100;
    private int mProgress;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        // Out-of-range values are ignored, so an increment that would pass mMax leaves progress
        // unchanged.
        if (progress >= 0 && progress <= mMax) {
            mProgress = progress;
            invalidate();
        }
    }

    public void incrementProgressBy(int by) {
        if (by > 0)
            setProgress(mProgress + by);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division truncates, so 1 of 3 shows 33%.
        String text = mProgress * 100 / mMax + "%";
        float textWidth = mPaint.measureText(text);
        float barHeight = getHeight() / 4f;
        float y = getHeight() / 2f;
        // The label's width is held back so it never runs past the end: with width 500, text 40
        // and progress 40 of 100, the line ends at 460*40/100 = 184 and the grey part starts at
        // 224.
        float reached = (getWidth() - textWidth) * mProgress / mMax;
        mPaint.setStrokeWidth(barHeight);
        mPaint.setColor(Color.parseColor("#FF3D7F"));
        canvas.drawLine(0, y, reached, y, mPaint);
        // Subtracting half of descent plus ascent centres the text vertically on the line.
        canvas.drawText(text, reached, y - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        canvas.drawLine(reached + textWidth, y, getWidth(), y, mPaint);
    }
}
