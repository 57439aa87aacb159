// Plain stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting), written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Keeps the LineData it is given and draws it plainly: the left axis's limit lines, each data set
 * as a polyline with its circles, the x labels from the x axis's formatter, the last point's bitmap
 * and "比上次" text, and the marker above a tapped point. No dragging, zooming or animation.
 */
public class LineChart extends View {

    private LineData mData;
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * The right axis is only held for callers: MPAndroidChart draws it with labels by default,
     * while this stub never draws it, nor the left axis's labels and grid lines.
     */
    private final YAxis mAxisRight = new YAxis();
    /**
     * The description and legend are kept but never drawn; MPAndroidChart draws both unless they
     * are disabled.
     */
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private MarkerView mMarker;
    private boolean mTouchEnabled = true;
    private Highlight mHighlight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mLeft, mTop, mRight, mBottom;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * Drag friction, dragging, scaling, highlight-per-drag and pinch zoom are ignored here, unlike
     * MPAndroidChart, because this stub has no dragging or zooming.
     */
    public void setDragDecelerationFrictionCoef(float newValue) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * The grid background flag is ignored; MPAndroidChart fills the grid area when it is on.
     */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public void clear() {
        setData(null);
    }

    public void notifyDataSetChanged() {
        mHighlight = null;
        invalidate();
    }

    /**
     * Redraws at once with no animation, where MPAndroidChart animates the x axis over the given
     * duration.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    private void computeBounds() {
        float pad = dp(12);
        mLeft = getPaddingLeft() + pad;
        mRight = getWidth() - getPaddingRight() - pad;
        mTop = getPaddingTop() + pad + dp(mXAxis.getTextSize()) * 2;
        mBottom = getHeight() - getPaddingBottom() - pad - dp(mXAxis.getTextSize()) * 1.5f;

        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        // Limit lines widen the y range here; in MPAndroidChart they do not, and a limit outside
        // the data is cut off unless the axis range is set.
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            mYMin = Math.min(mYMin, l.getLimit());
            mYMax = Math.max(mYMax, l.getLimit());
        }
        // A custom x minimum only widens the range here; MPAndroidChart uses it exactly and cuts
        // off points below it.
        if (mXAxis.isAxisMinCustom()) {
            mXMin = Math.min(mXMin, mXAxis.getAxisMinimum());
        }
        float span = mYMax - mYMin;
        if (span == 0) {
            span = Math.abs(mYMax) > 0 ? Math.abs(mYMax) : 1;
        }
        mYMax += span * 0.1f;
        // A custom left-axis minimum is likewise only a lower bound here, so data under it still
        // shows; MPAndroidChart clips at it.
        if (mAxisLeft.isAxisMinCustom()) {
            mYMin = Math.min(mYMin, mAxisLeft.getAxisMinimum());
        } else {
            mYMin -= span * 0.1f;
        }
    }

    private float toX(float x) {
        if (mXMax <= mXMin) {
            return (mLeft + mRight) / 2;
        }
        return mLeft + (x - mXMin) / (mXMax - mXMin) * (mRight - mLeft);
    }

    private float toY(float y) {
        return mBottom - (y - mYMin) / (mYMax - mYMin) * (mBottom - mTop);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An empty chart draws nothing; MPAndroidChart shows its no-data text instead.
        if (getWidth() == 0 || getHeight() == 0 || !hasEntries()) {
            return;
        }
        computeBounds();

        mPaint.setStyle(Paint.Style.STROKE);
        for (LimitLine l : mAxisLeft.getLimitLines()) {
            float y = toY(l.getLimit());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(l.getLineColor());
            mPaint.setStrokeWidth(dp(l.getLineWidth()));
            mPaint.setPathEffect(l.getDashPathEffect());
            canvas.drawLine(mLeft, y, mRight, y, mPaint);
            mPaint.setPathEffect(null);
            if (l.getLabel() != null) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(l.getTextColor());
                mPaint.setTextSize(dp(l.getTextSize()));
                boolean left = l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
                boolean top = l.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                        || l.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
                mPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(l.getLabel(), left ? mLeft : mRight,
                        top ? y - dp(3) : y + mPaint.getTextSize() + dp(1), mPaint);
            }
        }

        LineDataSet first = mData.getDataSetByIndex(0);
        if (mXAxis.isEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? getHeight() - getPaddingBottom() - dp(6) : getPaddingTop() + mPaint.getTextSize();
            // One label is drawn per entry of the first data set; MPAndroidChart places x labels
            // by its label count and granularity instead.
            for (Entry e : first.getValues()) {
                String label = mXAxis.getValueFormatter() != null
                        ? mXAxis.getValueFormatter().getFormattedValue(e.getX(), mXAxis)
                        : String.valueOf(e.getX());
                canvas.drawText(label, toX(e.getX()), y, mPaint);
            }
        }

        for (LineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(toX(e.getX()), toY(e.getY()));
                } else {
                    path.lineTo(toX(e.getX()), toY(e.getY()));
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, mPaint);

            mPaint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float x = toX(e.getX());
                float y = toY(e.getY());
                mPaint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mPaint.setColor(set.getCircleHoleColor(i));
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                }
            }

            Entry last = set.getEntryForIndex(set.getEntryCount() - 1);
            float lastX = toX(last.getX());
            float textBottom = toY(last.getY()) - dp(set.getCircleRadius()) - dp(2);
            Bitmap bitmap = set.getMyBitmap();
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, lastX - bitmap.getWidth() / 2f, textBottom - bitmap.getHeight(), null);
                textBottom -= bitmap.getHeight();
            }
            if (set.getThanLastMoreOrLessValue() != null) {
                mPaint.setColor(set.getColor());
                mPaint.setTextSize(dp(10));
                mPaint.setTextAlign(lastX > (mLeft + mRight) / 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(set.getThanLastMoreOrLessValue(), lastX, textBottom - dp(2), mPaint);
            }
        }

        if (mHighlight != null && mMarker != null && mMarker.getWidth() > 0) {
            float x = toX(mHighlight.getX());
            float y = toY(mHighlight.getY());
            canvas.save();
            canvas.translate(x - mMarker.getWidth() / 2f, y - mMarker.getHeight() - dp(4));
            mMarker.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * A tap picks the nearest point of the first data set and shows the marker above it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            computeBounds();
            LineDataSet set = mData.getDataSetByIndex(0);
            Entry nearest = null;
            for (Entry e : set.getValues()) {
                if (nearest == null || Math.abs(toX(e.getX()) - event.getX()) < Math.abs(toX(nearest.getX()) - event.getX())) {
                    nearest = e;
                }
            }
            if (nearest != null) {
                mHighlight = new Highlight(nearest.getX(), nearest.getY());
                if (mMarker != null) {
                    mMarker.refreshContent(nearest, mHighlight);
                }
                invalidate();
            }
        }
        return true;
    }
}
