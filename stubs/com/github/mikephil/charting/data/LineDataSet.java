// Plain stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting) with the fork's extra setters, written from its callers; not a rebuild of the library.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the entries and the look the chart draws them with: line colour and width, circle colours
 * and radius, the hole colours, and, at the last point, the fork's bitmap and "比上次" text.
 */
public class LineDataSet {

    private List<Entry> mValues;
    private String mLabel;
    private int mColor = Color.rgb(140, 234, 255);
    private float mLineWidth = 2.5f;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private boolean mDrawCircleHole = true;
    private List<Integer> mCircleColors = new ArrayList<>();
    private List<Integer> mCircleHoleColors = new ArrayList<>();
    private String mThanLastMoreOrLessValue;
    private Bitmap mMyBitmap;

    public LineDataSet(List<Entry> yVals, String label) {
        mValues = yVals == null ? new ArrayList<Entry>() : yVals;
        mLabel = label;
        mCircleColors.add(Color.rgb(140, 234, 255));
        mCircleHoleColors.add(Color.WHITE);
    }

    public void setValues(List<Entry> values) {
        mValues = values == null ? new ArrayList<Entry>() : values;
    }

    public List<Entry> getValues() {
        return mValues;
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public Entry getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public String getLabel() {
        return mLabel;
    }

    /**
     * Ignored here; the library stores the dependency so the set is scaled against that axis.
     */
    public void setAxisDependency(YAxis.AxisDependency dependency) {
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * The library clamps width to 0–10 and converts it from dp to pixels; here the raw value is
     * kept.
     */
    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    /**
     * The library ignores radii below 1 and converts the rest from dp to pixels; this stub stores
     * any value unchanged.
     */
    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleHoleRadius(float holeRadius) {
        mCircleHoleRadius = holeRadius;
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    public void setCircleColors(List<Integer> colors) {
        mCircleColors = new ArrayList<>(colors);
    }

    /**
     * colors are colour resource ids.
     */
    public void setCircleColors(int[] colors, Context c) {
        mCircleColors = resolve(colors, c);
    }

    /**
     * colors are colour resource ids, one per point.
     */
    public void setCircleColorHoles(int[] colors, Context c) {
        mCircleHoleColors = resolve(colors, c);
    }

    private static List<Integer> resolve(int[] colorRes, Context c) {
        List<Integer> colors = new ArrayList<>();
        for (int res : colorRes) {
            colors.add(c.getResources().getColor(res));
        }
        return colors;
    }

    public int getCircleColor(int index) {
        return mCircleColors.isEmpty() ? mColor : mCircleColors.get(index % mCircleColors.size());
    }

    public int getCircleHoleColor(int index) {
        return mCircleHoleColors.isEmpty() ? Color.WHITE : mCircleHoleColors.get(index % mCircleHoleColors.size());
    }

    /**
     * Ignored here, so no fill is drawn; in the library it turns on the area fill below the line.
     */
    public void setDrawFilled(boolean filled) {
    }

    public void setFormLineWidth(float formLineWidth) {
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
    }

    public void setFormSize(float formSize) {
    }

    /**
     * Ignored here, unlike the library, which stores the flag that decides whether values are
     * drawn.
     */
    public void setDrawValues(boolean enabled) {
    }

    public void setThanLastMoreOrLessValue(String value) {
        mThanLastMoreOrLessValue = value;
    }

    public String getThanLastMoreOrLessValue() {
        return mThanLastMoreOrLessValue;
    }

    public void setMyBitmap(Bitmap bitmap) {
        mMyBitmap = bitmap;
    }

    public Bitmap getMyBitmap() {
        return mMyBitmap;
    }
}
