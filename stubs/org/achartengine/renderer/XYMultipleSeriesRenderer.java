// Plain stand-in for AChartEngine's XYMultipleSeriesRenderer (org.achartengine), written from its callers; not a rebuild of the library.
package org.achartengine.renderer;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the series renderers and the axis ranges; the other settings (titles, labels, grid,
 * legend, zoom, pan) are not drawn by the stand-in view.
 */
public class XYMultipleSeriesRenderer {

    private List<XYSeriesRenderer> mRenderers = new ArrayList<>();
    private double mXAxisMin = Double.NaN;
    private double mXAxisMax = Double.NaN;
    private double mYAxisMin = Double.NaN;
    private double mYAxisMax = Double.NaN;
    private int mMarginsColor;

    public void addSeriesRenderer(XYSeriesRenderer renderer) {
        mRenderers.add(renderer);
    }

    public int getSeriesRendererCount() {
        return mRenderers.size();
    }

    public XYSeriesRenderer getSeriesRendererAt(int index) {
        return mRenderers.get(index);
    }

    public void setXAxisMin(double min) {
        mXAxisMin = min;
    }

    public double getXAxisMin() {
        return mXAxisMin;
    }

    public void setXAxisMax(double max) {
        mXAxisMax = max;
    }

    public double getXAxisMax() {
        return mXAxisMax;
    }

    public void setYAxisMin(double min) {
        mYAxisMin = min;
    }

    public double getYAxisMin() {
        return mYAxisMin;
    }

    public void setYAxisMax(double max) {
        mYAxisMax = max;
    }

    public double getYAxisMax() {
        return mYAxisMax;
    }

    public void setMarginsColor(int color) {
        mMarginsColor = color;
    }

    public int getMarginsColor() {
        return mMarginsColor;
    }

    /**
     * This setter and every setter below it ignore their arguments in this stub. AChartEngine
     * keeps each of these values and uses them for its titles, margins, labels, grid, legend, zoom
     * and pan.
     */
    public void setChartTitle(String title) {
    }

    public void setXTitle(String title) {
    }

    public void setYTitle(String title) {
    }

    public void setMargins(int[] margins) {
    }

    public void setAxisTitleTextSize(float textSize) {
    }

    public void setLabelsTextSize(float textSize) {
    }

    public void setShowGrid(boolean showGrid) {
    }

    public void setShowAxes(boolean showAxes) {
    }

    public void setXLabels(int xLabels) {
    }

    public void setYLabels(int yLabels) {
    }

    public void setAntialiasing(boolean antialiasing) {
    }

    public void setPointSize(float size) {
    }

    public void setZoomEnabled(boolean enabledX, boolean enabledY) {
    }

    public void setPanEnabled(boolean enabledX, boolean enabledY) {
    }

    public void setFitLegend(boolean fit) {
    }

    public void setShowLegend(boolean showLegend) {
    }
}
