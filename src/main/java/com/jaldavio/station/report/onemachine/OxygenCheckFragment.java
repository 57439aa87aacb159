/*
 * Shows a health-check page that takes a list of check items from an EventBus event, writes two
 * item results into text views and charts the history of one item on a single LineChart.
 * onCreateView binds the views, registers for events and styles the chart. onEvent hands the list
 * to refreshData, which for item "1000" starts a history request; its success callback runs
 * saveOxygenData, which sets the axes, a limit line at 90 and the data set. A parallel pulse path,
 * getMailvRecord to saveMaiLvData, draws onto the same chart with bounds read from tv_standard.
 * Both chart builders write into the shared circleColor array.
 */
package com.jaldavio.station.report.onemachine;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.bean.SingleCheckRecordBean;
import com.jaldavio.station.report.event.Http_getSingleCheckRecord_Event;
import com.jaldavio.station.report.event.RefreshBloodOxygenCheck_Event;
import com.jaldavio.station.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OxygenCheckFragment extends BaseFragment {

    private static final String TAG = "OxygenCheckFragment";
    @BindView(R.id.tv_mailv)
    TextView tv_mailv;
    @BindView(R.id.tv_oxygen)
    TextView tv_oxygen;
    @BindView(R.id.tv_result_oxygen)
    TextView tv_result_oxygen;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    private boolean showChart1 = false;
    private boolean showChart2 = false;
    /**
     * Parallel lists for pulse history: index i holds the MM/dd label and the raw result string of
     * record i, and both are rebuilt from scratch on each response.
     */
    private List<String> maiLvDateList = new ArrayList<>();
    private List<String> maiLvRecordList = new ArrayList<>();
    /**
     * Same pairing for oxygen history; saveOxygenData reads the last element as the newest record.
     */
    private List<String> oxygenDateList = new ArrayList<>();
    private List<String> oxygenRecordList = new ArrayList<>();
    /**
     * Eight white outer-circle colours; setChartData2 passes the first n of them for n points, so
     * subList needs n to be at most eight.
     */
    private List<Integer> colors = new ArrayList<Integer>() {{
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
     * Colour resource ids, one slot per chart point, overwritten in place by setChartData and
     * setChartData2; slots beyond the current point count keep whatever an earlier call wrote.
     * Eight slots match the page size of 8 that refreshData requests.
     */
    private int[] circleColor = {
            R.color.circle_color_hole, R.color.circle_color_hole,
            R.color.circle_color_hole, R.color.circle_color_hole,
            R.color.circle_color_hole, R.color.circle_color_hole,
            R.color.circle_color_hole, R.color.circle_color_hole
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_oxygen_check, container, false);
        ButterKnife.bind(this, rootView);
        // EventBus throws if the same subscriber registers twice. The view can be recreated while
        // this fragment object lives on, and unregistering happens only in onDestroy, so this
        // guard keeps a second onCreateView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Styling and the marker are set once here; data and axis formatters are only added when a
        // history response arrives.
        iniChart(mChart);
        return rootView;
    }

    /**
     * Delivered on the main thread, so refreshData can update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodOxygenCheck_Event event) {
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血氧检查数据", subitemList + "");
    }

    /**
     * Scans every item. Each item whose id is "1000" starts a history request and fills tv_oxygen,
     * each item with id "1468" fills tv_mailv, and other ids are ignored. If no item matches, the
     * content layout is still shown with its previous text.
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                if ("1000".equals(subitemList.get(i).getItemId())) {
                    // Page 0, size 8 and unit 1 are passed unchanged into the request event; a
                    // duplicate "1000" item starts a second request.
                    getOxygenRecord(subitemList.get(i).getItemId(), 0, 8, 1);
                    String oxygen = subitemList.get(i).getResult();
                    // A null or empty result shows "--" instead of leaving the old value.
                    if (TextUtils.isEmpty(oxygen)) {
                        tv_oxygen.setText("--");
                    } else {
                        tv_oxygen.setText(oxygen);
                    }
                } else if ("1468".equals(subitemList.get(i).getItemId())) {
                    String mailv = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(mailv)) {
                        tv_mailv.setText("--");
                    } else {
                        tv_mailv.setText(mailv);
                    }
                }
            }
        } else {
            // Null or empty list: only the no-data layout is visible, and the chart and text views
            // are left untouched.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Requests history for itemId through HttpClient. onSuccess hands the list to saveMaiLvData,
     * while onError only logs, so the chart keeps what it showed before.
     */
    private void getMailvRecord(String itemId, int currentPage, int pageSize, int unit) {
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, unit, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取脉率体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                Log.i(TAG, "request success");
                // Logs the first record's name only when the list has one, so get(0) is never
                // called on an empty list.
                Log.i(TAG, "------获取脉率体检历史记录-----" + (list != null && !list.isEmpty() ? list.get(0).getName() : "") + "----------");
                saveMaiLvData(list);
            }
        })).start();
    }

    /**
     * Same request shape as getMailvRecord, but a successful list goes to saveOxygenData.
     */
    private void getOxygenRecord(String itemId, int currentPage, int pageSize, int unit) {
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, unit, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取血氧体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取血氧体检历史记录-----" + (list != null && !list.isEmpty() ? list.get(0).getName() : "") + "----------");
                saveOxygenData(list);
            }
        })).start();
    }

    /**
     * Rebuilds the pulse lists from the response, sets the axes from tv_standard with the unit
     * "bpm", and plots the values with 60 and 100 as colour thresholds. A null list leaves both
     * lists empty and still reaches the chart calls.
     */
    private void saveMaiLvData(List<SingleCheckRecordBean.DataBean> list) {
        if (maiLvDateList.size() > 0) {
            maiLvDateList.clear();
        }
        if (maiLvRecordList.size() > 0) {
            maiLvRecordList.clear();
        }

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String date = list.get(i).getCreateDate();
                // Takes characters 5-6 and 8-9 of the creation date, so a value shaped
                // yyyy-MM-dd... becomes "MM/dd"; a string shorter than 10 characters throws
                // StringIndexOutOfBoundsException.
                maiLvDateList.add(date.substring(5, 7) +
                        "/" + date.substring(8, 10));
                maiLvRecordList.add(list.get(i).getResult());
            }
        }
        Log.i(TAG, "------获取脉率体检历史记录-----" + maiLvDateList + "*******" + maiLvRecordList + "----------");

        // The text currently shown in tv_standard supplies both limit-line values, so it must
        // already hold the bounds when this runs.
        setXYAxisValues(mChart, maiLvDateList, tv_standard.getText().toString(), "bpm");
        // Points above 100 or below 60 get the red circle colour, and points from 60 to 100
        // inclusive get the blue one.
        setChartData(mChart, maiLvRecordList, 100, 60);
    }

    /**
     * Rebuilds the oxygen lists, labels the newest value against 90, then sets the axes with one
     * limit line at 90 and draws the oxygen-styled data set.
     */
    private void saveOxygenData(List<SingleCheckRecordBean.DataBean> list) {
        if (oxygenDateList.size() > 0) {
            oxygenDateList.clear();
        }
        if (oxygenRecordList.size() > 0) {
            oxygenRecordList.clear();
        }

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String date = list.get(i).getCreateDate();
                oxygenDateList.add(date.substring(5, 7) +
                        "/" + date.substring(8, 10));
                oxygenRecordList.add(list.get(i).getResult());
            }
        }
        // Judged on the newest record only. A value of exactly 90 matches neither branch and
        // leaves the previous text and selection unchanged; with no record nothing is judged or
        // charted, and a non-numeric result throws here.
        if (oxygenRecordList.isEmpty()) {
            return;
        }
        // Example: a newest result of "95.5" gives 5.5 > 0, so the first label is shown and the
        // view is selected; "88" gives the second label and clears the selection.
        if (Float.parseFloat(oxygenRecordList.get(oxygenRecordList.size() - 1)) - 90.0f > 0) {
            tv_result_oxygen.setText("正常");
            tv_result_oxygen.setSelected(true);
        } else if (Float.parseFloat(oxygenRecordList.get(oxygenRecordList.size() - 1)) < 90.0f) {
            tv_result_oxygen.setText("偏低");
            tv_result_oxygen.setSelected(false);
        }
        Log.i(TAG, "------获取血氧检历史记录-----" + oxygenDateList + "*******" + oxygenRecordList + "----------");

        // The string "90" is parsed for the limit position and also used as its label, without the
        // unit.
        setXYAxisValues2(mChart, oxygenDateList, "90", "%");
        setChartData2(mChart, oxygenRecordList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; after this, no further refresh events
        // reach the fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Plots recordList as y values at x = 0, 1, 2, ...; circle colours come from comparing each
     * value with max and min.
     */
    private void setChartData(LineChart mChart, List<String> recordList, int max, int min) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < recordList.size(); i++) {
            // Every result must parse as a float; a non-numeric string throws
            // NumberFormatException before anything is drawn.
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        LineDataSet set1;

        // mChart is shared with setChartData2, which clears it first; a data set left by this
        // method keeps the styling of its first call.
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            // Reuses the chart's first data set and swaps in the new values; circle colours are
            // not recomputed on this path.
            set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "temperature");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.rgb(4, 204, 208));
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(false);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);


            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // Example with max 100 and min 60: 120 and 55 map to red and 72 maps to blue; a
                // value of exactly 60 or 100 counts as in range.
                if (set1.getEntryForIndex(i).getY() > max) {
                    circleColor[i] = R.color.circle_color_red;
                } else if (set1.getEntryForIndex(i).getY() >= min && set1.getEntryForIndex(i).getY() <= max) {
                    circleColor[i] = R.color.main_blue;
                } else {
                    circleColor[i] = R.color.circle_color_red;
                }
            }
            // The ids in circleColor are colour resources, resolved through the fragment's
            // context.
            set1.setCircleColors(circleColor, getContext());
            set1.setDrawValues(false);

            // create a data object with the datasets
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);

            // set data
            mChart.setData(data);
        }
    }

    /**
     * Oxygen variant: white line with hollow points and hole colours keyed to 90. It also stores a
     * "change since last" label when there are at least two entries. The chart is cleared first,
     * so each call builds a new data set with its own hole colours and label.
     */
    private void setChartData2(LineChart mChart, List<String> recordList) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < recordList.size(); i++) {
            // Same parsing rule as setChartData: each result must be numeric.
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        LineDataSet set1;

        mChart.clear();
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "temperature");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setCircleHoleRadius(4f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);


            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // Points strictly above 90 get circle_color_hole; 90 itself and lower values get
                // circle_color_hole_hight.
                if (set1.getEntryForIndex(i).getY() > 90.0f) {
                    circleColor[i] = R.color.circle_color_hole;
                } else {
                    circleColor[i] = R.color.circle_color_hole_hight;
                }
            }
            set1.setCircleColorHoles(circleColor, getContext());
            // Outer circles stay white for every point; only the holes carry the status colour.
            set1.setCircleColors(colors.subList(0, set1.getEntryCount()));
            set1.setDrawValues(false);
            // With a single point there is no previous value, so no change label is stored.
            if (set1.getEntryCount() > 1) {
                // Difference of the last two points, for example 96.5 after 95.0 gives 1.5.
                float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY() - set1.getEntryForIndex(set1.getEntryCount() - 2).getY();
                DecimalFormat df = new DecimalFormat("0.0");//格式化小数
                // The sign is written explicitly: 1.5 makes the label end in "+1.5", and -0.8 is
                // formatted from 0.8 behind a "-" prefix, always with one decimal place.
                if (difValue >= 0) {
                    set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                } else {
                    set1.setThanLastMoreOrLessValue("比上次-" + df.format(-difValue));
                }
            }


            // create a data object with the datasets
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);

            // set data
            mChart.setData(data);
        }
    }


    /**
     * Axis setup for the oxygen chart: white x labels from dateList, hidden y axes and one dashed
     * limit line at the parsed value.
     */
    private void setXYAxisValues2(LineChart mChart, final List<String> dateList, String value, String unit) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The index wraps with modulo, so x = 9 over eight labels shows label 1; an empty
                // dateList makes % divide by zero and throw ArithmeticException.
                return dateList.get((int) value % dateList.size());
            }
        });
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        mChart.getAxisRight().setEnabled(false);
        yAxis.setGranularity(3f);
        // value must parse as a float, and it also becomes the label text.
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value), value, LimitLine.LimitLabelPosition.LEFT_TOP));
        mChart.animateX(50);
    }

    /**
     * Axis setup for the pulse chart: grey x labels, a y axis starting at 0 and two dashed limit
     * lines read from value, with unit appended to each label.
     */
    private void setXYAxisValues(LineChart mChart, final List<String> dateList, String value, String unit) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.rgb(182, 182, 182));
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same wrap-around lookup as setXYAxisValues2.
                return dateList.get((int) value % dateList.size());
            }
        });
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setEnabled(false);
        // Unlike the oxygen variant, the y range is pinned to start at 0.
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);
        mChart.getAxisRight().setEnabled(false);
        yAxis.setGranularity(3f);
        // the standard text holds the lower bound in its first two characters and the upper bound from index 3
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(3, value.length())), value.substring(3, value.length()) + unit, LimitLine.LimitLabelPosition.LEFT_TOP));
        // Example: "60-100" with unit "bpm" puts an upper line at 100 labelled "100bpm" and a
        // lower line at 60 labelled "60bpm"; the lower bound must be exactly two characters.
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(0, 2)), value.substring(0, 2) + unit, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
        mChart.animateX(50);
    }

    /**
     * Builds one dashed white limit line at limit, with value as its label; both axis setups use
     * it.
     */
    private LimitLine setLimitLine(Float limit, String value, LimitLine.LimitLabelPosition pos) {
        LimitLine limit3 = new LimitLine(limit, value);
        limit3.setLineWidth(1f);
        limit3.setTextColor(Color.rgb(255, 255, 255));
        limit3.setLineColor(Color.rgb(255, 255, 255));
        limit3.enableDashedLine(10f, 10f, 0f);
        limit3.setLabelPosition(pos);
        limit3.setTextSize(10f);
        return limit3;
    }

    /**
     * One-time chart setup: no description or legend, drag and pinch zoom enabled, a transparent
     * background, and a marker view inflated from custom_marker_view.
     */
    private void iniChart(LineChart mChart) {
        // 设置无描述
        mChart.getDescription().setEnabled(false);

        mChart.setTouchEnabled(true);

        mChart.setDragDecelerationFrictionCoef(0.9f);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        // setScaleX is the View property, so this keeps the chart view itself at normal width
        // rather than setting a chart zoom.
        mChart.setScaleX(1f);
        mChart.setBackgroundColor(Color.TRANSPARENT);

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        MyMarkerView mv = new MyMarkerView(getActivity(),
                R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }
}
