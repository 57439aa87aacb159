/*
 * Turns an array of 16-bit samples into an AChartEngine line chart view with one series. onView
 * plots each sample against its index times 0.004. It then asks buildRenderer for the line style
 * and setChartSettings for the axis window and a bare layout, and passes the dataset and renderer
 * to ChartFactory.
 */
package com.jaldavio.station.views;

import android.content.Context;
import android.graphics.Color;

import org.achartengine.ChartFactory;
import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

public class ChartView {
	
	public GraphicalView onView(Context context, short[] data, int color, PointStyle pointStyle, boolean fillPoint, String chartTitle, String xName, String yName,int axesColor, int labelsColor){
	// 数据源的设置
	XYSeries series = new XYSeries(chartTitle);
	XYMultipleSeriesDataset mDataset = new XYMultipleSeriesDataset();
	int i = 0;
	// Sample k lands at x = k*0.004, so 2500 samples span x from 0 to 9.996; after the loop i
	// equals the sample count.
	for (short data1 : data) {
		series.add(i * 0.004, data1);
		i++;
	}
	mDataset.addSeries(series);
	
	// 图表中曲线的设置
	XYMultipleSeriesRenderer renderer = buildRenderer(color, pointStyle, fillPoint);
	
	double minX = 0;
	// maxX is the sample count and maxY the series peak; both are passed on, but setChartSettings
	// sets fixed axis limits and does not use xMax, yMin or yMax.
	double maxX = i;
	double minY = 0;
	double maxY = series.getMaxY();
	// 图表样式的设置
	setChartSettings(renderer, chartTitle, xName, yName, minX, maxX, minY, maxY,axesColor, labelsColor);
	return ChartFactory.getLineChartView(context, mDataset, renderer);
	}
	 
	
	protected XYMultipleSeriesRenderer buildRenderer(int color, PointStyle style,
	boolean fill) {
	XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
	XYSeriesRenderer r = new XYSeriesRenderer();
	r.setColor(color);
	r.setPointStyle(style);
	r.setFillPoints(fill);
	r.setLineWidth(2.2f);
	renderer.addSeriesRenderer(r);
	return renderer;
	}
	
	protected void setChartSettings(XYMultipleSeriesRenderer renderer, String title,
			String xTitle, String yTitle, double xMin, double xMax, double yMin,
			double yMax, int axesColor, int labelsColor) {
		renderer.setChartTitle(title);
		renderer.setXTitle(xTitle);
		renderer.setYTitle(yTitle);
		renderer.setXAxisMin(xMin);
		// The visible window is fixed at x 0..10 and y 15400..17400 whatever the data, so samples
		// with index above 2500 or values outside that y range fall outside it.
		renderer.setXAxisMax(10);
		renderer.setYAxisMin(15400);
		renderer.setYAxisMax(17400);
		// Zero margins, a transparent margin colour, zero-size titles and labels and hidden axes
		// leave only the line itself on screen.
		renderer.setMargins(new int[] { 0, 0, 0, 0 });
		renderer.setMarginsColor(Color.TRANSPARENT);
		renderer.setAxisTitleTextSize(0);
		renderer.setLabelsTextSize(0);
		renderer.setShowGrid(false); // 设置网格
		renderer.setShowAxes(false);
		renderer.setXLabels(20);// X轴刻度个数
		renderer.setYLabels(10);// Y轴刻度个数
		renderer.setAntialiasing(true); // 抗锯齿
		renderer.setPointSize(1.2f);// 设置点的大小
		// Zoom and pan are off on both axes, so touch cannot move the fixed window.
		renderer.setZoomEnabled(false, false);
		renderer.setPanEnabled(false, false);
		renderer.setFitLegend(true);
		renderer.setShowLegend(false);
	}

	
}
