/*
 * Shows a seven-point line chart inside a fragment. onCreateView inflates the layout and binds
 * mChart, then initChart sets the touch, drag and zoom behavior, styles the bottom x axis, hides
 * both y axes, adds a limit line at 9, fills the points through setData and starts an x animation.
 * The limit line and setData share the threshold 9: points above it get red circles and all others
 * get blue ones, with the choices kept in the circleColor field. Each x position is labeled with
 * an entry of the date array.
 */
package com.jaldavio.station.report.onemachine;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;

import java.util.ArrayList;

import lecho.lib.hellocharts.model.LineChartData;

public class ChartFragment2 extends BaseFragment {
    @BindView(R.id.mChart)
    LineChart mChart;
    public static final String[] days = new String[]{
            "Mon", "Tue", "Wen", "Thu", "Fri", "Sat", "Sun"
    };
    /**
     * Labels for the x axis. The formatter picks one using the point's x value modulo the array's
     * 8 entries.
     */
    public static final String[] date = new String[]{
            "11/16", "11/17", "11/18", "11/19", "11/20", "11/21", "11/22", "11/23"
    };
    public static final String[] weight = new String[]{
            "40kg", "60kg", "80kg"
    };
    private LineChartData lineData;
    /**
     * Color resource ids, one slot per point's circle. setData overwrites the first count slots,
     * so count may not exceed the 8 slots here. The whole array goes to setCircleColors, which
     * resolves the ids through a Context.
     */
    private int[] circleColor = new int[]{R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue,
            R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.meline, container, false);
        ButterKnife.bind(this, rootView);
        // This must come after ButterKnife.bind, because initChart dereferences mChart, which
        // stays null until binding.
        initData();
        return rootView;
    }

    private void initData() {
        initChart();
    }

    private void initChart() {
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        // The coefficient lies between 0 and 1, and higher values let a flung chart keep gliding
        // longer after the finger lifts.
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        // With pinch zoom off, the x and y axes are scaled independently.
        mChart.setPinchZoom(false);
        mChart.setBackgroundColor(Color.WHITE);

        mChart.getLegend();

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);

        // set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);

        // limit line for the left y-axis
        LimitLine ll1 = new LimitLine(9f, "Upper Limit 9");
        // This line at y = 9 matches the threshold setData uses to turn circles red. It is
        // attached to the left axis further down.
        ll1.setLineWidth(1f);
        ll1.setTextColor(Color.RED);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Passing true forces exactly eight evenly spaced labels from the axis minimum to its
        // maximum, so a label can fall between two points. The formatter then truncates that
        // position.
        xAxis.setLabelCount(8, true);
        xAxis.setTextColor(Color.rgb(2, 204, 208));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates fractional positions and the modulo wraps larger ones. For
                // example, x = 3 gives "11/19" and x = 9 gives 9 % 8 = 1, which is "11/17".
                return date[(int) value % date.length];
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setStartAtZero(true);
        // Disabling hides the left axis's labels and line. The data set is still plotted against
        // this axis, so its zero start still fixes the bottom of the vertical scale.
        yAxis.setEnabled(false);
        yAxis.setLabelCount(3, false);
        yAxis.setDrawGridLines(false);

        yAxis.setDrawAxisLine(false);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);


        // add limit lines
        yAxis.addLimitLine(ll1);

        // A count of 7 stays within the eight circle-color slots and the eight date labels.
        setData(7, 30);

        // Replays the drawing left to right over 2500 ms. It runs after setData so the animation
        // covers the points just set.
        mChart.animateX(2500);
    }

    /**
     * Adds count points at x = 0 to count - 1. If the chart already holds a data set, only its
     * values are swapped. Otherwise a new styled set is built, each circle is colored from its y
     * value, and the set is installed on the chart.
     */
    private void setData(int count, float range) {

        ArrayList<Entry> yVals1 = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            float mult = (range / 2);
            float val = (float) (Math.random() * mult) + 0;
            // The plotted y is a whole number from 0 to 19: Math.random() stays below 1, so the
            // product stays below 20 and the cast truncates it.
            int value = (int) (Math.random() * 20 + 0);
            yVals1.add(new Entry(i, value));

        }

        LineDataSet set1;

        // Circle colors are chosen only when the set is first built, so on this path the points
        // keep the colors computed for the earlier values.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);

            // notifyDataChanged recomputes the data's minimum and maximum, and
            // notifyDataSetChanged makes the chart recompute its axes from them. Without both, the
            // old bounds would stay.
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(yVals1, "meline");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.rgb(4, 204, 208));
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);
            for (int i = 0;i < count;i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // The test is strictly greater than 9. So y = 12 gets the red resource, while y =
                // 9 and below get blue.
                if (set1.getEntryForIndex(i).getY() > 9.0f) {
                    circleColor[i] =R.color.circle_color_red;
                }else {
                    circleColor[i] = R.color.main_blue;
                }
            }
            // The Context lets the data set turn the resource ids into actual color values.
            set1.setCircleColors(circleColor,getContext());
            set1.setDrawValues(false);
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);

            mChart.setData(data);
        }
    }
}
