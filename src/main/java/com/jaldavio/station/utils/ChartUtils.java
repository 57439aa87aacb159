/*
 * Configures MPAndroidChart line charts. initChart sets touch, zoom, legend and marker.
 * setXYAxisValues labels the x axis from a date list and draws two reference lines from a range
 * string. setChartData and setChartData2 turn numeric strings into one styled data set, or only
 * swap the values if the chart already has one. The two data methods differ only in how each
 * point's circle colour is chosen; that colour is written into the shared static circleColor
 * array.
 */
package com.jaldavio.station.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.jaldavio.station.R;
import com.jaldavio.station.report.onemachine.MyMarkerView;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class ChartUtils {
    /**
     * Holds a circle colour resource id for each point, indexed by entry position, with eight
     * slots. The data methods overwrite slots when they create a data set, and because the array
     * is static, each call changes it for every chart.
     */
    private static int[] circleColor = new int[]{
            R.color.main_blue,
            R.color.main_blue,
            R.color.main_blue,
            R.color.main_blue,
            R.color.main_blue,
            R.color.main_blue,
            R.color.main_blue,
            R.color.main_blue
    };
    /**
     * Eight white colour ints, filled by an instance initializer on an anonymous ArrayList
     * subclass.
     */
    private static List<Integer> colors = new ArrayList<Integer>() {{
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
    }};

    /**
     * Both parts of value must parse as floats, and dateList must be non-empty. For example, "3.9"
     * with no second part throws at stands[1].
     */
    public static void setXYAxisValues(LineChart mChart, final List<String> dateList, String value, String unit) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.rgb(153, 153, 153));
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // A granularity of 1 keeps labels on whole x positions, which match the integer entry
        // indexes used by the data methods.
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The modulo wraps positions past the end of the list: with seven dates, an x
                // value of 9 shows dateList.get(2).
                return dateList.get((int) value % dateList.size());
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setStartAtZero(false);
        // The left axis is disabled here and the right axis below, so no y labels are drawn.
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(false);// 禁用网格
        yAxis.setDrawAxisLine(false);// 禁用轴线

        YAxis yAxisRight = mChart.getAxisRight();// 右侧y轴
        yAxisRight.setEnabled(false);
        // Granularity and limit lines go to the left axis, which is the axis the data sets depend
        // on.
        yAxis.setGranularity(3f);
        // Clearing first stops repeated calls from stacking old range lines on the chart.
        yAxis.removeAllLimitLines();
        // value has the form "lower~upper"
        String[] stands = value.split("~");
        // For "3.9~6.1" this adds lines at 3.9 and 6.1, each labelled with its text exactly as
        // given, so "4.00" keeps its trailing zeros.
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(stands[0]), stands[0], LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(stands[1]), stands[1], LimitLine.LimitLabelPosition.LEFT_TOP));
        mChart.animateX(50);

    }

    /**
     * 包装一条限制线
     *
     * @param limit     限制值
     * @param value     参考值
     * @param pos       位置
     */
    public static LimitLine setLimitLine(Float limit, String value, LimitLine.LimitLabelPosition pos) {
        // Builds a thin light-grey line at limit with a grey label value at pos; the caller adds
        // it to an axis.
        LimitLine limit1 = new LimitLine(limit.floatValue(), value);
        limit1.setLineWidth(1f);
        limit1.setTextColor(Color.rgb(153, 153, 153));
        limit1.setLineColor(Color.rgb(230, 229, 234));
        limit1.setLabelPosition(pos);
        limit1.setTextSize(10f);
        return limit1;
    }

    /**
     * Each point takes its index as x and its parsed string as y, so ["5.6","6.0"] yields (0,5.6)
     * and (1,6.0); non-numeric text throws NumberFormatException.
     */
    public static void setChartData(LineChart mChart, List<String> recordList, float max, float min, Context mContext) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < recordList.size(); i++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }
        LineDataSet set1;

        // If the chart already holds a data set, only its values are replaced and redrawn.
        // Colours, circle states, the difference text and the bitmap keep what the first call set.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "temperature");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.rgb(75, 117, 243));
            set1.setCircleColor(Color.rgb(75, 117, 243));
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(false);//空心圆大小，默认true
            set1.setCircleHoleRadius(4f);// 小圆点的半径，默认4f
            set1.setDrawFilled(false);//颜色填充阴影
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);
            //数据点圆圈集合
            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // Values above max and below min both map to circle_color_hole_hight, and only
                // values from min to max inclusive map to circle_color_hole. For example, with min
                // 3.9 and max 6.1, 5.0 gets circle_color_hole, while 3.5 and 7.0 get
                // circle_color_hole_hight.
                if (set1.getEntryForIndex(i).getY() > max) {
                    circleColor[i] = R.color.circle_color_hole_hight;
                } else if (set1.getEntryForIndex(i).getY() >= min && set1.getEntryForIndex(i).getY() <= max) {
                    circleColor[i] = R.color.circle_color_hole;
                } else {
                    circleColor[i] = R.color.circle_color_hole_hight;
                }
            }
            set1.setDrawValues(false);
            // The difference needs at least two points and compares only the last two: 5.6
            // followed by 6.0 gives 0.4.
            if (set1.getEntryCount() >= 2) {
                float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY() - set1.getEntryForIndex(set1.getEntryCount() - 2).getY();

                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                // DecimalFormat writes a minus sign but never a plus, so the plus is added by hand
                // for zero and for gains: 0.4 shows as +0.4 and -0.4 as -0.4, each to one decimal
                // place.
                if (difValue >= 0) {
                    set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                } else {
                    set1.setThanLastMoreOrLessValue("比上次" + df.format(difValue));
                }
            }

            // The current_chart drawable is decoded from the given context's resources once for
            // each new data set.
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.drawable.current_chart);
            set1.setMyBitmap(bitmap);

            LineData data = new LineData(set1);
            data.setValueTextSize(10f);

            // set data
            mChart.setData(data);
        }


    }


    /**
     * Works the same as setChartData except for the circle colours, which use a fixed threshold of
     * 90 instead of a min and max range.
     */
    public static void setChartData2(LineChart mChart, List<String> recordList, Context mContext) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < recordList.size(); i++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }
        LineDataSet set1;

        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "temperature");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.rgb(75, 117, 243));
            set1.setCircleColor(Color.rgb(75, 117, 243));
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(false);//空心圆大小，默认true
            set1.setCircleHoleRadius(4f);// 小圆点的半径，默认4f
            set1.setDrawFilled(false);//颜色填充阴影
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);
            //数据点圆圈集合
            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // This mapping is the reverse of setChartData's: a value above 90, such as 95,
                // gets circle_color_hole, while 90 itself and anything lower get
                // circle_color_hole_hight.
                if (set1.getEntryForIndex(i).getY() > 90) {
                    circleColor[i] = R.color.circle_color_hole;
                } else {
                    circleColor[i] = R.color.circle_color_hole_hight;
                }
            }
            set1.setDrawValues(false);
            if (set1.getEntryCount() >= 2) {
                float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY() - set1.getEntryForIndex(set1.getEntryCount() - 2).getY();

                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                if (difValue >= 0) {
                    set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                } else {
                    set1.setThanLastMoreOrLessValue("比上次" + df.format(difValue));
                }
            }

            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.drawable.current_chart);
            set1.setMyBitmap(bitmap);

            LineData data = new LineData(set1);
            data.setValueTextSize(10f);

            // set data
            mChart.setData(data);
        }


    }

    /**
     * Sets how the chart responds to touch and how it looks, hides the legend, and uses a
     * MyMarkerView built from custom_marker_view as the marker; mContext is used only to build
     * that marker.
     */
    public static void initChart(LineChart mChart, Context mContext) {
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);//是否可以拖动
        mChart.setScaleEnabled(true);//是否可以缩放
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        // setScaleX is the View's scale property, left at 1; it is not the chart's zoom level.
        mChart.setScaleX(1f);
        mChart.setBackgroundColor(Color.WHITE);



        Legend l = mChart.getLegend();
        l.setEnabled(false);
        MyMarkerView mv = new MyMarkerView(mContext, R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }
}
