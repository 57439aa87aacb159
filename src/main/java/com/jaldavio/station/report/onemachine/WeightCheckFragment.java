/*
 * Shows a weight and temperature summary with a weight history line chart, fed by
 * RefreshGeneralCheck_Event on the EventBus. onCreateView binds the views, registers for events
 * and sets up the chart. onEvent hands the item list to refreshData, which fills the text views,
 * derives a weight range from height through getStandardWeight and grades the weight against that
 * range. For the weight and temperature items it also requests up to eight history records.
 * saveWeightData turns the weight records into axis labels and points and, once the range text
 * holds "~", draws them through setXYAxisValues and setChartData. Temperature records are only
 * stored in lists.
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
import android.widget.ImageView;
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
import com.jaldavio.core.base.BaseApplication;
import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.bean.SingleCheckRecordBean;
import com.jaldavio.station.report.event.Http_getSingleCheckRecord_Event;
import com.jaldavio.station.report.event.RefreshGeneralCheck_Event;
import com.jaldavio.station.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeightCheckFragment extends BaseFragment {

    private static final String TAG ="GeneralCheckFragment";

    private TextView tv_height,tv_weight;
    private TextView tv_temp,tv_name1;

    private TextView tv_unit1;
    private TextView tv_name2;
    private TextView tv_unit2;
    private TextView tv_result;
    private TextView tv_standard;
    private LineChart mWeightChart;

    private boolean showWeightChart = false;
    private boolean showTempChart = false;
    /**
     * Holds one hole colour resource per chart point, and setChartData overwrites it point by
     * point. Its eight slots match the page size of eight that refreshData passes to both record
     * requests.
     */
    private int[] circleColor = { R.color.circle_color_hole,R.color.circle_color_hole,R.color.circle_color_hole,
            R.color.circle_color_hole,R.color.circle_color_hole,R.color.circle_color_hole,
            R.color.circle_color_hole,R.color.circle_color_hole};
    /**
     * Outline colours for the chart circles. setChartData passes only the first entry-count items,
     * so a response of eight records uses all eight.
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
     * saveWeightData and saveTempData clear and refill these on each response. The x-axis
     * formatter keeps a reference to weightDateList, so refilling that list changes the labels it
     * draws.
     */
    private List<String> weightDateList = new ArrayList<>();
    private List<String> weightRecordList = new ArrayList<>();
    private List<String> tempDateList = new ArrayList<>();
    private List<String> tempRecordList = new ArrayList<>();

    //当前温度
    private int currentTemp = -1;

    /**
     * These hold the latest values taken from an event. refreshData does not reset them, so an
     * item missing from a new list keeps its value from an earlier event.
     */
    private String weight;
    private String temp;
    private String weightItemId;
    private String tempItemId;
    private String height;
    private String standardWeight;
    private ImageView[] imageViews;

    private List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weight_check,container,false);
        ButterKnife.bind(this,rootView);
        EventBus.getDefault().register(this);
        initView(rootView);
        // initChart uses mWeightChart, which initView looks up, so initView must run first.
        initChart(mWeightChart);
        return rootView;
    }

    private void initView(View view) {
        tv_weight = (TextView) view.findViewById(R.id.tv_weight);
        tv_temp = (TextView) view.findViewById(R.id.tv_temp);
        tv_height = (TextView) view.findViewById(R.id.tv_height);
        tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
        tv_unit1 = (TextView) view.findViewById(R.id.tv_unit1);
        tv_name2 = (TextView) view.findViewById(R.id.tv_name2);
        tv_unit2 = (TextView) view.findViewById(R.id.tv_unit2);
        tv_result = (TextView) view.findViewById(R.id.tv_result);
        tv_standard = (TextView) view.findViewById(R.id.tv_standard);
        mWeightChart = (LineChart) view.findViewById(R.id.mWeightChart);
    }

    /**
     * Delivered on the main thread because refreshData changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshGeneralCheck_Event event){
        subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收常规检查数据--体重",subitemList+"");
    }
    /**
     * A null or empty list hides the content, shows the no-data panel and returns before any field
     * is changed or any request is started.
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        if(subitemList!=null && subitemList.size()>0){
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
        }else{
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            return;
        }
        // Item ids 547, 566 and 568 supply height, temperature and weight. The last two also start
        // a request for page 0 of their history, with eight records and sysId 1.
        for(int i=0;i<subitemList.size();i++){
            if("547".equals(subitemList.get(i).getItemId())){
                height = subitemList.get(i).getResult();
                LogUtil.i( "*******-------------height=", "" + height);
            }else if("566".equals(subitemList.get(i).getItemId())){
                tempItemId = subitemList.get(i).getItemId();
                getTempRecord(tempItemId,0,8,1);
                temp = subitemList.get(i).getResult();
            }else if("568".equals(subitemList.get(i).getItemId())){
                weightItemId = subitemList.get(i).getItemId();
                getWeightRecord(weightItemId,0,8,1);
                weight = subitemList.get(i).getResult();
            }
        }
        // Height must parse as a float when present. If no height has arrived yet, standardWeight
        // stays null, the range text ends up empty, and the grading below is skipped because
        // splitting it gives only one part.
        if(TextUtils.isEmpty(height)){
            tv_height.setText("--");
        }else{
            tv_height.setText(height);
            standardWeight = getStandardWeight(Float.parseFloat(height));
        }

        tv_name1.setText("体重");
        tv_unit1.setText("kg");
        tv_name2.setText("体温");
        tv_unit2.setText("℃");
        tv_standard.setText(standardWeight);
        mWeightChart.setVisibility(View.VISIBLE);

        if(TextUtils.isEmpty(weight)){
            tv_weight.setText("--");
        }else{
            tv_weight.setText(weight);
        }

        if(TextUtils.isEmpty(temp)){
            tv_temp.setText("--");
        }else{
            tv_temp.setText(temp);
        }

        // Grades weight against the range shown in tv_standard. Above the upper bound gives 偏胖
        // (overweight), between the bounds inclusive gives 正常 (normal), and below the lower bound
        // gives 偏瘦 (underweight). With "54~66", a weight of 70 is overweight, 66 is normal and 50
        // is underweight. When weight is empty, tv_result keeps its earlier text.
        String[] split = tv_standard.getText().toString().split("~");
        if (!TextUtils.isEmpty(weight) && split.length > 1){
            if (Float.parseFloat(weight)-Float.parseFloat(split[1])>0){
                tv_result.setText("偏胖");
            }else if (Float.parseFloat(weight)>=Float.parseFloat(split[0]) && Float.parseFloat(weight)<=Float.parseFloat(split[1])){
                tv_result.setText("正常");
            }else if (Float.parseFloat(weight)-Float.parseFloat(split[0])<0){
                tv_result.setText("偏瘦");
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 标准体重
     */
    public String getStandardWeight(float height){
        float a=0;
        String gender = BaseApplication.instance.getUserData().Gender;
        if("1".equals(gender)){
            a = (float) ((height-70)*0.6);
        }else{
            a =  (float) ((height-80)*0.7);
        }
        int weightDown = (int) (a - 0.1*a);
        int weightUp = (int) (a+0.1*a);

        return weightDown+"~"+weightUp;
    }

    /**
     * 获取体重体检记录
     */
    private void getWeightRecord(String itemId,int currentPage,int pageSize,int sysId){
        // Starts a request for one item's records. On success the list goes to saveWeightData,
        // which may redraw the chart. On error only a log line is written.
        final HttpClient httpClient = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, sysId, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取体重体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> t) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取" + "体重体检历史记录" + "-----"+(t != null && !t.isEmpty() ? t.get(0).getName() : "")+"----------");
                saveWeightData(t);
            }
        }));
        httpClient.start();
    }

    /**
     * 获取体温历史体检记录
     */
    private void getTempRecord(String itemId,int currentPage,int pageSize,int sysId){
        // Sends the same kind of request for the temperature item. saveTempData only stores the
        // results, and nothing charts them.
        final HttpClient httpClient = new HttpClient(getActivity(), new  Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, sysId, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取体温体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> t) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取" + "体温体检历史记录" + "-----"+t.get(0).getName()+"----------");
                saveTempData(t);
            }
        }));
        httpClient.start();
    }

    /**
     * Replaces both weight lists with the new records in response order. A null list leaves them
     * empty. Each createDate needs at least ten characters: characters 5–6 and 8–9 form the label,
     * so a yyyy-MM-dd prefix gives "MM/dd".
     */
    private void saveWeightData(List<SingleCheckRecordBean.DataBean> t) {
        if(weightDateList.size()>0){
            weightDateList.clear();
        }
        if(weightRecordList.size()>0){
            weightRecordList.clear();
        }
        if(t!=null){
            for (int i = 0; i < t.size(); i++) {
                String date = t.get(i).getCreateDate();
                weightDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                weightRecordList.add(t.get(i).getResult());
            }
        }

        Log.i(TAG, "------获取" + "体重体检历史记录" + "-----"+ weightDateList +"*******"+weightRecordList+"----------");
        // Draws only when there are records and tv_standard already holds a range, because the
        // limit lines and the hole colours both need its two bounds.
        if (weightRecordList.isEmpty() || !tv_standard.getText().toString().contains("~")) {
            return;
        }
        setXYAxisValues(mWeightChart,weightDateList,tv_standard.getText().toString(),"kg");
        // The bounds are read with Integer.parseInt, which suits the whole numbers that
        // getStandardWeight writes. split[1] is the upper bound passed as max, and split[0] is the
        // lower bound passed as min.
        String[] split = tv_standard.getText().toString().split("~");
        setChartData(mWeightChart,weightRecordList,Integer.parseInt(split[1]),Integer.parseInt(split[0]));
    }
    /**
     * Refreshes the temperature lists the same way. Nothing in this class draws from them.
     */
    private void saveTempData(List<SingleCheckRecordBean.DataBean> t) {
        if(tempDateList.size()>0){
            tempDateList.clear();
        }
        if(tempRecordList.size()>0){
            tempRecordList.clear();
        }
        if(t!=null){
            for (int i = 0; i < t.size(); i++) {
                String date = t.get(i).getCreateDate();
                tempDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                tempRecordList.add(t.get(i).getResult());
            }
        }

        Log.i(TAG, "------获取" + "体温体检历史记录" + "-----"+ tempDateList +"*******"+tempRecordList+"----------");
    }

    /**
     * Each record becomes a point with its list index as x and its parsed result as y. Those x
     * values are the indexes that the date formatter maps back to labels.
     */
    private void setChartData(LineChart mChart,List<String> recordList,int max,int min) {
        ArrayList<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < recordList.size(); i++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        // The chart is cleared first, so each call builds a new data set with its own hole colours
        // and change label.
        mChart.clear();
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            LineDataSet set1 = new LineDataSet(yVals1, "temperature");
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
            // A point above max or below min gets circle_color_hole_hight, and a point from min to
            // max inclusive gets circle_color_hole. With max 66 and min 54, points at 70 or 50
            // take the first colour and a point at 60 takes the second.
            for(int i=0;i<set1.getEntryCount();i++){
                System.out.println("-------"+set1.getEntryForIndex(i).getY()+"--------");
                if(set1.getEntryForIndex(i).getY()>max){
                    circleColor[i] = R.color.circle_color_hole_hight;
                }else if(set1.getEntryForIndex(i).getY()>=min &&set1.getEntryForIndex(i).getY()<=max){
                    circleColor[i] = R.color.circle_color_hole;
                }else{
                    circleColor[i] = R.color.circle_color_hole_hight;
                }

            }
            set1.setCircleColorHoles(circleColor,getContext());
            set1.setCircleColors(colors.subList(0,set1.getEntryCount()));

            set1.setDrawValues(false);

            // The change label compares the last two points, and 比上次 means "than last time". For
            // 63.5 followed by 65.0 the label is "比上次+1.5", and for 65.0 followed by 63.5 it is
            // "比上次-1.5". With a single point no label is set.
            if(set1.getEntryCount()>1){
                float difValue = set1.getEntryForIndex(set1.getEntryCount()-1).getY()-set1.getEntryForIndex(set1.getEntryCount()-2).getY();
                DecimalFormat df = new DecimalFormat("0.0");
                if(difValue>=0){
                    set1.setThanLastMoreOrLessValue("比上次+"+df.format(difValue));
                }else{
                    // the sign is already in the label, so format the magnitude
                    set1.setThanLastMoreOrLessValue("比上次"+"-"+df.format(-difValue));
                }
            }
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4,204,208));
            data.setValueTextSize(10f);
            mChart.setData(data);

        }
    }
    /**
     * Sets up the axes for the date labels and a "low~high" range string. Only the x axis is
     * drawn, and the hidden left axis still carries the two limit lines.
     */
    private void setXYAxisValues(final LineChart mChart,final List<String> dateList,String value,String unit) {


        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.0f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The index wraps with modulo, so an x past the end still gets a label: with eight
                // dates, x 9 shows the second date. dateList must not be empty when labels are
                // drawn.
                return dateList.get((int) value % dateList.size());
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setStartAtZero(false);
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        final YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.setGranularity(3f);
        // Earlier limit lines are removed first, so repeated calls leave just the two lines for
        // the current bounds.
        yAxis.removeAllLimitLines();
        // The bounds are split at "~". For "54~66", the part after it gives 66 and the part
        // before it gives 54.
        String[] bounds = value.split("~");
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(bounds[1]),bounds[1],LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(bounds[0]),bounds[0],LimitLine.LimitLabelPosition.LEFT_TOP));

        mChart.animateX(50);
    }
    /**
     * Builds a white dashed line (dash and gap lengths of 10) at limit, labelled with the bound's
     * text as it appears in the range string.
     */
    private LimitLine setLimitLine(Float limit, String value,LimitLine.LimitLabelPosition pos){
        LimitLine ll1 = new LimitLine(limit, value);
        ll1.setLineWidth(1f);
        ll1.setTextColor(Color.rgb(255,255,255));
        ll1.setLineColor(Color.rgb(255,255,255));
        ll1.enableDashedLine(10f, 10f, 0f);
        ll1.setLabelPosition(pos);
        ll1.setTextSize(10f);
        return ll1;
    }

    /**
     * Runs once when the view is created. It turns on touch, drag, scaling, pinch zoom on both
     * axes together and highlighting while dragging, turns off the description and legend, and
     * makes the background transparent. MyMarkerView is set as the marker that MPAndroidChart
     * shows for a highlighted point.
     */
    private void initChart(LineChart mChart) {
        mChart.getDescription().setEnabled(false);

        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragDecelerationFrictionCoef(0.9f);

        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
       mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        mChart.setScaleX(1.f);
        mChart.setBackgroundColor(0x00000000);
        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }


    /**
     * Unregisters from the EventBus, pairing with the registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
