/*
 * Draws a switch as a pill, green when on and grey when off, with a white knob at the right or
 * left end. A tap flips the state, redraws and tells the listener. setToggleOn and setToggleOff
 * only redraw.
 */
package com.melrirex.widget.togglebtn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关：点击切换并通知监听；setToggleOn/setToggleOff 只改显示，不通知。
 */
public class ToggleButton extends View {

    private boolean mToggleOn;
    private OnToggleChanged mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    private void toggle() {
        mToggleOn = !mToggleOn;
        // invalidate only schedules a redraw, and mToggleOn is already flipped, so the listener
        // reads the new state.
        invalidate();
        if (mListener != null)
            mListener.onToggle(mToggleOn);
    }

    public void setToggleOn() {
        mToggleOn = true;
        invalidate();
    }

    public void setToggleOff() {
        mToggleOn = false;
        invalidate();
    }

    public void setOnToggleChanged(OnToggleChanged listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        mRect.set(0, 0, w, h);
        mPaint.setColor(mToggleOn ? Color.parseColor("#4EBA5F") : Color.parseColor("#CCCCCC"));
        canvas.drawRoundRect(mRect, h / 2, h / 2, mPaint);
        mPaint.setColor(Color.WHITE);
        // The knob's centre is one half-height in from an end and its radius is 3 px under half
        // the height: at 100×40 its centre x is 80 when on and 20 when off, with radius 17.
        canvas.drawCircle(mToggleOn ? w - h / 2 : h / 2, h / 2, h / 2 - 3, mPaint);
    }

    public interface OnToggleChanged {
        void onToggle(boolean on);
    }
}
