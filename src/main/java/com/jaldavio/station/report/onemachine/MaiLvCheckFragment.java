/*
 * A fragment that shows pulse-rate and blood-oxygen readings taken from a report and can chart
 * pulse history. When the view is created it binds its views, registers on the default EventBus
 * and styles the chart before any data arrives. A RefreshBloodOxygenCheck_Event delivered on the
 * main thread drives refreshData, which switches between the content and no-data layouts and
 * writes the results for item ids "1000" and "1468". History requests sent through HttpClient with
 * an Http_getSingleCheckRecord_Event hand record lists to saveMaiLvData or saveOxygenData, which
 * rebuild the date and value lists the fragment keeps in fields. The pulse path then rates the
 * latest value, sets axis labels and limit lines from the tv_standard text, and plots the series.
 * onDestroy undoes the EventBus registration.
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

public class MaiLvCheckFragment extends BaseFragment {
    @BindView(R.id.tv_mailv)
    TextView tv_mailv;
    @BindView(R.id.tv_oxygen)
    TextView tv_oxygen;
    @BindView(R.id.tv_result_mailv)
    TextView tv_result_mailv;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Holds the id of the pulse item last seen by refreshData.
     */
    private String maiLvItemId;
    private static final String TAG = "MaiLvCheckFragment";
    private boolean showChart1 = false;
    private boolean showChart2 = false;
    /**
     * Parallel lists: the label at index i of maiLvDateList belongs to the value at index i of
     * maiLvRecordList. Both are cleared and refilled on each pulse history response.
     */
    private List<String> maiLvDateList = new ArrayList<>();
    private List<String> maiLvRecordList = new ArrayList<>();
    /**
     * The oxygen pair follows the same index pairing and refill rule as the pulse lists.
     */
    private List<String> oxygenDateList = new ArrayList<>();
    private List<String> oxygenRecordList = new ArrayList<>();
    /**
     * Color resource ids for each point's circle hole, indexed by entry position. It has eight
     * slots. setChartData and setChartData2 overwrite these slots in place, so the array keeps the
     * last chart's choices between calls.
     */
    private int[] circleColor = {R.color.circle_color_hole,R.color.circle_color_hole,R.color.circle_color_hole,R.color.circle_color_hole,R.color.circle_color_hole,R.color.circle_color_hole,R.color.circle_color_hole,R.color.circle_color_hole};
    /**
     * Eight opaque white ARGB values. setChartData passes a prefix as long as the entry count as
     * the circle colors.
     */
    private List<Integer> colors = new ArrayList<Integer>() {{
        add(0xFFFFFFFF);
        add(0xFFFFFFFF);
        add(0xFFFFFFFF);
        add(0xFFFFFFFF);
        add(0xFFFFFFFF);
        add(0xFFFFFFFF);
        add(0xFFFFFFFF);
        add(0xFFFFFFFF);
    }};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_mailv_check, container, false);
        // Fills the @BindView fields. It must run before iniChart, which reads mChart.
        ButterKnife.bind(this, view);
        // EventBus rejects a second registration of the same subscriber. The check lets
        // onCreateView run again on the same instance without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        iniChart(mChart);

        return view;
    }

    /**
     * MAIN thread mode lets refreshData touch views whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodOxygenCheck_Event event) {
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);

        LogUtil.i("接收血氧检查数据--mailv",""+subitemList);
    }

    /**
     * A null or empty list shows the no-data layout. Otherwise every item is scanned and items
     * with other ids are ignored. If an id appears twice, the later result overwrites the earlier
     * one. A missing or empty result shows "--". A text view whose id is absent keeps whatever an
     * earlier event put there.
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        if(subitemList != null && subitemList.size() > 0){
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);

        for (int i = 0; i < subitemList.size(); i++) {
            if ("1000".equals(subitemList.get(i).getItemId())) {//血氧
                subitemList.get(i).getItemId();
                String oxygen = subitemList.get(i).getResult();
                if (TextUtils.isEmpty(oxygen)) {
                    tv_oxygen.setText("--");
                } else {
                    tv_oxygen.setText(oxygen);
                }
            } else if ("1468".equals(subitemList.get(i).getItemId())) {//脉率
                maiLvItemId =   subitemList.get(i).getItemId();
                String mailv = subitemList.get(i).getResult();
                if (TextUtils.isEmpty(mailv)) {
                    tv_mailv.setText( "--");
                } else {
                    tv_mailv.setText( mailv );
                }
            }
        }
            Log.i(TAG,"tv_mailv="+tv_mailv.getText().toString());

        }
        else{
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    //获取脉率的体检历史记录
    private void getMailvRecord(String itemId,int page,int rows,int recent) {

        // The request carries itemId, page, rows and recent. The listener's onSuccess hands the
        // list to saveMaiLvData. onError only logs, so the chart and rating stay as they were.
        HttpClient client=new HttpClient(getActivity(),new Http_getSingleCheckRecord_Event(itemId, page, rows, recent, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {

                Log.i(TAG, "获取脉率体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> singleCheckRecordBeans) {

                    Log.i(TAG, "request success");
                Log.i(TAG, "------获取脉率体检历史记录-----" +singleCheckRecordBeans.get(0).getName()+ "----------");

                saveMaiLvData(singleCheckRecordBeans);

            }
        }));
        // Only sends the request. The records arrive later through the listener above.
        client.start();
    }
    //获取血氧的体检历史记录
    private void getOxygenRecord(String itemId,int page,int rows,int recent) {

        // Same request shape as getMailvRecord, but success feeds saveOxygenData, which fills
        // lists and draws nothing.
        HttpClient client=new HttpClient(getActivity(),new Http_getSingleCheckRecord_Event(itemId, page, rows, recent, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {

                Log.i(TAG, "获取血氧体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> singleCheckRecordBeans) {

                Log.i(TAG, "request success");
                Log.i(TAG, "------获取血氧体检历史记录-----" +singleCheckRecordBeans.get(0).getName()+ "----------");

                saveOxygenData(singleCheckRecordBeans);

            }
        }));
        client.start();
    }

    /**
     * Clears both pulse lists, then rebuilds them from the response in order, so the last element
     * is the newest value the server returned last. The last value is then rated, labelled on the
     * axes and plotted with the same 60 and 100 bounds used for the rating.
     */
    private void saveMaiLvData(List<SingleCheckRecordBean.DataBean> singleCheckRecordBeans) {
        if (maiLvDateList.size()>0 ) {
            maiLvDateList.clear();
        }
        if (maiLvRecordList.size()>0) {
            maiLvRecordList.clear();
        }
        if (singleCheckRecordBeans != null) {

            for (int i = 0; i < singleCheckRecordBeans.size(); i++) {
                String date = singleCheckRecordBeans.get(i).getCreateDate();
                // Takes characters 5–6 and 8–9 of createDate joined by a slash. For a yyyy-MM-dd
                // prefix this gives an MM/dd label.
                maiLvDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                maiLvRecordList.add(singleCheckRecordBeans.get(i).getResult());
            }
        }
        // The last record is rated. For "105", 105-100>0 gives 偏高 and sets selected. For "72",
        // which is within 60..100 inclusive, it gives 正常 and clears selected. For "58", 58-60<0
        // gives 偏低 and sets selected.
        if (Float.parseFloat(maiLvRecordList.get(maiLvRecordList.size()-1))-100>0) {
            tv_result_mailv.setText("偏高");
            tv_result_mailv.setSelected(true);
        }else if (Float.parseFloat(maiLvRecordList.get(maiLvRecordList.size()-1))>=60&&Float.parseFloat(maiLvRecordList.get(maiLvRecordList.size()-1))<=100) {
            tv_result_mailv.setText("正常");
            tv_result_mailv.setSelected(false);
        }else if (Float.parseFloat(maiLvRecordList.get(maiLvRecordList.size()-1))-60<0) {
            tv_result_mailv.setText("偏低");
            tv_result_mailv.setSelected(true);
        }
        Log.i(TAG, "------获取脉率体检历史记录-----" +maiLvDateList+"*******"+ maiLvRecordList+ "----------");
        // Passes the standard-range text shown in tv_standard, which setXYAxisValues splits into
        // two limit lines.
        setXYAxisValues(mChart,maiLvDateList,tv_standard.getText().toString(),"bpm");

            // max 100 and min 60 match the rating thresholds above, so point colors agree with the
            // text rating.
            setChartData(mChart, maiLvRecordList,100,60);
    }
    /**
     * Rebuilds the oxygen date and value lists the same way as saveMaiLvData, but neither rates
     * nor charts them.
     */
    private void saveOxygenData(List<SingleCheckRecordBean.DataBean> singleCheckRecordBeans) {
        if (oxygenDateList.size()>0) {
            oxygenDateList.clear();
        }
        if (oxygenRecordList.size()>0) {
            oxygenRecordList.clear();
        }
        if (singleCheckRecordBeans != null) {

            for (int i = 0; i < singleCheckRecordBeans.size(); i++) {
                String date = singleCheckRecordBeans.get(i).getCreateDate();
                oxygenDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                oxygenRecordList.add(singleCheckRecordBeans.get(i).getResult());
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView. After this, no more refresh events reach
        // the fragment.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Each value becomes an Entry with x = its index and y = the parsed float. If the chart
     * already has a data set, only its values are swapped and both data and chart are notified.
     * Styling, circle colors and the difference label are therefore set only on the first call.
     */
    private void setChartData(LineChart mChart, List<String> recordList, int max, int min) {


        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < recordList.size(); i++) {

            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        // Reuse branch: data set 0 is assumed to be a LineDataSet created by the else branch
        // below.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;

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
            // A value above max or below min gets circle_color_hole_hight. A value in [min, max]
            // gets circle_color_hole. With max 100 and min 60, the values 58, 72, 105 map to high,
            // normal, high.
            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                if (set1.getEntryForIndex(i).getY() > max) {
                    circleColor[i] = R.color.circle_color_hole_hight;

                } else if (set1.getEntryForIndex(i).getY() >= min && set1.getEntryForIndex(i).getY() <= max) {
                    circleColor[i] = R.color.circle_color_hole;

                } else {
                    circleColor[i] = R.color.circle_color_hole_hight;

                }
            }
            set1.setCircleColorHoles(circleColor, getContext());

            // Uses one white outer circle per entry, taken as a prefix of colors.
            set1.setCircleColors(colors.subList(0, set1.getEntryCount()));
            set1.setDrawValues(false);

            // Difference between the last two points. For 72 then 80, difValue is 8 and the label
            // reads "比上次+8.0". For 80 then 72, difValue is -8, which is negated so the label reads
            // "比上次-8.0" rather than a doubled sign.
            float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY() - set1.getEntryForIndex(set1.getEntryCount() - 2).getY();
            DecimalFormat df = new DecimalFormat("0.0");
            if (difValue >= 0) {
                set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
            } else {
                set1.setThanLastMoreOrLessValue("比上次-" + df.format(-difValue));
            }
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);

            // set data
            mChart.setData(data);
        }

    }

    /**
     * Variant styling: teal line with plain circles and no hole color or difference label. Each
     * point is main_blue above 90 and circle_color_red at 90 or below, so 95 is blue and 90 is
     * red. The reuse branch behaves as in setChartData.
     */
    private void setChartData2(LineChart mChart, List<String> recordList) {


        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < recordList.size(); i++) {

            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;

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
                if (set1.getEntryForIndex(i).getY() > 90) {
                    circleColor[i] = R.color.main_blue;

                } else {

                    circleColor[i] = R.color.circle_color_red;

                }

            }
            set1.setCircleColors(circleColor, getContext());
            set1.setDrawValues(false);

            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);

            // set data
            mChart.setData(data);
        }

    }

    /**
     * Axis setup variant: the gray X labels use the same wrap-around formatter. The left axis is
     * hidden and forced to start at zero. One limit line is drawn at the parsed value, labelled
     * with value plus the unit suffix s2. The animation is much shorter than in setXYAxisValues.
     */
    private void setXYAxisValues2(LineChart mChart, final List<String> dateList, String value, String s2) {
        //设置X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.rgb(182, 182, 182));
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1.f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {


                // The index wraps modulo the list size. With five dates, x=6 shows dateList[1].
                return dateList.get((int) value % dateList.size());
            }

        });
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setStartAtZero(true);
        yAxis.setEnabled(false);
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.setGranularity(3.f);
        // value must parse as a single float here, unlike the range text setXYAxisValues expects.
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value), value + s2, LimitLine.LimitLabelPosition.LEFT_BOTTOM));

        mChart.animateX(50);
    }

    /**
     * Configures a white-labelled X axis that maps entry indexes to the given dates. It hides both
     * Y axes and adds upper and lower limit lines parsed from the range text in value.
     */
    private void setXYAxisValues(LineChart mChart, final List<String> dateList, String value, String s2) {
        //设置X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1.f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {


                // Same wrap-around lookup as in setXYAxisValues2. dateList is final so the
                // formatter can capture it.
                return dateList.get((int) value % dateList.size());
            }

        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.setGranularity(3.f);
        // 标准值形如 "60-100"：前两位为下限，第四位起为上限
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(3, value.length())), value.substring(3, value.length()), LimitLine.LimitLabelPosition.LEFT_TOP));
        // For "60-100", the line above draws at 100 labelled "100" and this one at 60 labelled
        // "60". Both labels sit at the left top of their line.
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(0, 2)), value.substring(0, 2), LimitLine.LimitLabelPosition.LEFT_TOP));

        // 2500 ms X-axis animation, run each time the axes are set.
        mChart.animateX(2500);
    }

    //设置限制线
    private LimitLine setLimitLine(Float limit, String s, LimitLine.LimitLabelPosition labelPosition) {
        // Builds a white, 1-pixel, dashed line (10 on, 10 off) at limit, labelled with s at the
        // given label position.
        LimitLine limit3 = new LimitLine(limit, s);
        limit3.setLineWidth(1f);
        limit3.setTextColor(Color.rgb(255, 255, 255));
        limit3.setLineColor(Color.rgb(255, 255, 255));
        limit3.enableDashedLine(10f, 10f, 0f);
        limit3.setLabelPosition(labelPosition);
        limit3.setTextSize(10f);
        return limit3;

    }

    /**
     * 初始化LineChart的属性。
     *
     * @param mChart
     */
    private void iniChart(LineChart mChart) {

        // no description text
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragDecelerationFrictionCoef(0.9f);
        // Dragging, both-axis scaling and highlight-while-dragging are all on, so touch works when
        // the touch flag set above is also on.
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        // This is the View's own horizontal scale, kept at 1 so the chart is not stretched. Chart
        // zoom is separate.
        mChart.setScaleX(1f);
        // 0 is a fully transparent ARGB color, so the layout behind shows through.
        mChart.setBackgroundColor(0);


        // 不显示图例

        Legend l = mChart.getLegend();
        l.setEnabled(false);


        //自定义的标记视图
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);


        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart

    }
}
