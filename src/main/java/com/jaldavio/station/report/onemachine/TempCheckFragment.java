/*
 * Shows temperature, weight and height values from a check report and charts the temperature
 * history. Report items arrive as a RefreshGeneralCheck_Event on the main thread; refreshData
 * picks out items by item id, fills the text fields, derives a standard weight range from the
 * height, classifies the temperature, and requests up to eight history records each for
 * temperature and weight. The temperature history callback turns the records into MM/dd labels and
 * values, then sets the chart's axes, two limit lines at 36 and 37, and its data set. initChart
 * must run after initView, which assigns the chart, and the fragment stays registered with
 * EventBus from onCreateView until onDestroy.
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

public class TempCheckFragment extends BaseFragment {
    private static final String TAG = "TempCheckFragment";
    private LineChart mTempChart;
    /**
     * Result strings for the weight, temperature and height items are kept across events, so an
     * event lacking one of those items leaves the earlier value in place.
     */
    private String weight;
    private String temp;
    private String height,standardWeight;
    /**
     * Item list from the most recent event; refreshData reads each entry's item id and result.
     */
    private List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList;
    private String tempItemId,weightItemId;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private boolean showWeightChart=false;
    private boolean showTempChart = false;
    /**
     * Per-point hole colour resource ids, overwritten in setChartData. Its eight slots and the
     * eight entries in colors below match the page size of 8 requested for history, and subList in
     * setChartData needs at least as many colours as there are entries.
     */
    private int[] circleColor ={R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole,
            R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole};
    private List<Integer> colors = new ArrayList<Integer>() {
        {
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
        }
    };
    private ImageView[] imageViews;
    /**
     * Chart labels (MM/dd) and result strings from the last history response, cleared and refilled
     * by saveWeightData and saveTempData.
     */
    private List<String> weightDateList = new ArrayList<>();
    private List<String> weightRecordList = new ArrayList<>();
    private List<String> tempDateList = new ArrayList<>();
    private List<String> tempRecordList = new ArrayList<>();
    private int currentTemp =-1;
    private TextView tv_name1, tv_unit1, tv_name2, tv_unit2, tv_result, tv_standard, tv_weight, tv_temp, tv_height;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_temp_check, container, false);
        ButterKnife.bind(this, rootView);
        // The guard avoids registering twice when the view is recreated for the same fragment
        // instance, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must come first because it assigns mTempChart, which initChart configures.
        initView(rootView);
        initChart(mTempChart);
        return rootView;
    }

    private void initView(View view) {
        tv_weight = view.findViewById(R.id.tv_weight);
        tv_temp = view.findViewById(R.id.tv_temp);
        tv_height = view.findViewById(R.id.tv_height);
        tv_name1 = view.findViewById(R.id.tv_name1);
        tv_unit1 = view.findViewById(R.id.tv_unit1);
        tv_name2 = view.findViewById(R.id.tv_name2);
        tv_unit2 = view.findViewById(R.id.tv_unit2);
        tv_result = view.findViewById(R.id.tv_result);
        tv_standard = view.findViewById(R.id.tv_standard);
        mTempChart= view.findViewById(R.id.mTempChart);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshGeneralCheck_Event event) {
        subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收常规检查数据--温度", "" + subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
      // A null or empty list shows the no-data layout and skips everything else, leaving earlier
      // field values untouched.
      if (subitemList != null && subitemList.size()>0){
          ll_content.setVisibility(View.VISIBLE);
          ll_no_data.setVisibility(View.GONE);
          for (int i = 0; i < subitemList.size(); i++) {
              // Item ids select the role of each entry: 547 gives height, 566 temperature and 568
              // weight, and other ids are ignored. Matching temperature and weight items also
              // start a history request for page 0, size 8, status 1.
              if ("547".equals(subitemList.get(i).getItemId())) {
                  height = subitemList.get(i).getResult();
                  LogUtil.i("-------------height=", "" + height);
              } else if ("566".equals(subitemList.get(i).getItemId())) {
                  tempItemId = subitemList.get(i).getItemId();
                  getTempRecord(tempItemId, 0, 8, 1);
                  temp = subitemList.get(i).getResult();
              }
              else if ("568".equals(subitemList.get(i).getItemId())) {
                  weightItemId = subitemList.get(i).getItemId();
                  getWeightRecord(weightItemId, 0, 8, 1);
                  weight = subitemList.get(i).getResult();
              }
          }
          tv_name1.setText("体温");
          tv_unit1.setText("℃");
          tv_name2.setText("体重");
          tv_unit2.setText("kg");
          tv_standard.setText("36~37");
          mTempChart.setVisibility(View.VISIBLE);
          // A non-empty height also sets standardWeight; Float.parseFloat throws
          // NumberFormatException if the result is not numeric.
          if (TextUtils.isEmpty(height)){
              tv_height.setText("--");
          }else {
              tv_height.setText(height);
              standardWeight= getStandardWeight(Float.parseFloat(height));
          }

          if (TextUtils.isEmpty(weight)){
              tv_temp.setText("--");
          }else {
              tv_temp.setText(weight);
          }

          if (TextUtils.isEmpty(temp)){
              tv_weight.setText("--");
          }else {
              tv_weight.setText(temp);
          }
          // Classifies the temperature result: above 37 is 偏高, 36 to 37 inclusive is 正常, below 36
          // is 偏低. For example, 37.2 gives 偏高 and 35.9 gives 偏低. A blank result leaves tv_result
          // unchanged.
          if (!TextUtils.isEmpty(temp)) {
              if ((Float.parseFloat(temp) - 37) >0){
                  tv_result.setText("偏高");
              }else if ((Float.parseFloat(temp) >=36) && (Float.parseFloat(temp) <=37)){
                  tv_result.setText("正常");

              }else if ((Float.parseFloat(temp) -36) <0){
                  tv_result.setText("偏低");
              }
          }
      }else {
          ll_content.setVisibility(View.GONE);
          ll_no_data.setVisibility(View.VISIBLE);
      }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 计算标准体重值
     */
    public String getStandardWeight(float height) {
        float weight;
        int min ;
        int max ;
        String gender = BaseApplication.instance.getUserData().Gender;
        // "1".endsWith(gender) selects the first formula, for example when gender is "1"; any
        // other value uses the second. The range is the base weight ±10%, with each end truncated
        // to int. Example for height 170: (170-70)*0.6 = 60 gives "54~66" in the first branch,
        // while (170-80)*0.7 = 63 gives 56.7 and 69.3, hence "56~69", in the second.
        if ("1".endsWith(gender)){
            weight = (float) ((height - 70)*0.6);
            min = (int)( weight - (weight*0.1));
            max =  (int)( weight + (weight*0.1));
        }else {
            weight = (float)((height - 80)*0.7);
            min = (int)(weight  - (weight*0.1));
            max = (int) (weight + (weight*0.1));
        }
        return  min +"~" +max;
    }

    private void getWeightRecord(String itemId, int currentPage, int pageSize, int status) {
        // Builds a history request for the given item, page, size and status and starts it through
        // HttpClient. On success the records replace the stored weight lists; on error only a log
        // line is written.
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, status, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取体重体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> data) {
                Log.i(TAG, "request success");
                if (data != null && !data.isEmpty()) {
                    Log.i(TAG, "------获取体重体检历史记录-----" + data.get(0).getName() + "----------");
                }
                saveWeightData(data);
            }
        })).start();

    }

    private void getTempRecord(String itemId, int currentPage, int pageSize, int status) {
        // Same request as getWeightRecord, but success hands the records to saveTempData, which
        // also redraws the chart.
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, status, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取体温体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> data) {
                Log.i(TAG, "request success");
                if (data != null && !data.isEmpty()) {
                    Log.i(TAG, "------获取体温体检历史记录-----" + data.get(0).getName() + "----------");
                }
                saveTempData(data);
            }
        })).start();
    }

    private void saveWeightData(List<SingleCheckRecordBean.DataBean> data) {
        // Both lists are emptied first so each response replaces, rather than extends, the
        // previous history; null data leaves them empty.
        if (weightDateList.size()>0){
            weightDateList.clear();
        }
        if (weightRecordList.size()>0){
            weightRecordList.clear();
        }
        if (data != null ){
            for (int i = 0; i < data.size(); i++) {
                String date = data.get(i).getCreateDate();
                // Characters 5–6 and 8–9 of the create date form the MM/dd label, the month and
                // day positions of a year-month-day string. A date shorter than ten characters
                // throws StringIndexOutOfBoundsException.
                weightDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                weightRecordList.add(data.get(i).getResult());
            }
        }
        Log.i(TAG, "------获取体重体检历史记录-----" + weightDateList +"*******"+weightRecordList + "----------");
    }

    private void saveTempData(List<SingleCheckRecordBean.DataBean> data) {
        if (tempDateList.size()>0){
            tempDateList.clear();
        }
        if (tempRecordList.size()>0){
            tempRecordList.clear();
        }
        if (data != null){
            for (int i = 0; i < data.size(); i++) {
                String date = data.get(i).getCreateDate();
                tempDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                tempRecordList.add(data.get(i).getResult());
            }
        }
        Log.i(TAG, "------获取体温体检历史记录-----" + tempDateList +"*******"+tempRecordList + "----------");
        // The y-axis limit lines come from tv_standard's text, which refreshData sets to "36~37".
        // The data is then drawn with 37 and 36 as the upper and lower bounds for point colouring.
        setXYAxisValues(mTempChart,tempDateList,tv_standard.getText().toString(),"℃");
        setChartData(mTempChart, tempRecordList,37,36);
    }

    private void setChartData(LineChart mChart,List<String> recordList,int max, int min) {


        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (int i = 0; i < recordList.size(); i++) {
            // Each record becomes an entry whose x is its list index, which the x-axis formatter
            // maps back to the date label at that index. A non-numeric result throws
            // NumberFormatException.
            yVals1.add(new Entry(i,  Float.parseFloat(recordList.get(i))));
        }

        // If the chart already has a data set, only its values are replaced and the chart
        // refreshed. Circle colours and the change label below are set only when the data set is
        // first created.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(yVals1, "temperature");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setCircleHoleRadius(4);
            set1.setDrawFilled(false);
            //设置虚线
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15f);
            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // Points above max or below min get the highlighted hole colour, and points within
                // [min, max] get the normal one. With bounds 37 and 36, the values 37.4, 36.5 and
                // 35.8 map to highlighted, normal and highlighted.
                if (set1.getEntryForIndex(i).getY() > max){
                    circleColor[i] = R.color.circle_color_hole_hight;
                }else if (set1.getEntryForIndex(i).getY() >=min&& set1.getEntryForIndex(i).getY() <= max){
                    circleColor[i] = R.color.circle_color_hole;
                }else {
                    circleColor[i] = R.color.circle_color_hole_hight;
                }
            }
            set1.setCircleColorHoles(circleColor, getContext());
            set1.setCircleColors(colors.subList(0, set1.getEntryCount()));
            set1.setDrawValues(false);//关闭圆点上的数值显示

            // the change against the previous record needs at least two entries
            if (set1.getEntryCount() >= 2) {
                // The change is the last value minus the one before, shown to one decimal with an
                // explicit sign: 36.8 then 37.3 gives 比上次+0.5, and 37.3 then 36.8 gives 比上次-0.5.
                float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY() - set1.getEntryForIndex(set1.getEntryCount() - 2).getY();
                DecimalFormat df = new DecimalFormat("0.0");
                if (difValue >= 0) {
                    set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                } else {
                    set1.setThanLastMoreOrLessValue("比上次-" + df.format(-difValue));
                }
            }

            // create a data object with the dataset
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);
            // set data
            mChart.setData(data);

        }


    }

    private void setXYAxisValues(LineChart mChart,final List<String> dateList,String value,String unit) {
        // 设置x轴的数据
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
                // Axis values are cast to int and wrapped with modulo, so with 8 labels the value
                // 9 shows the label at index 1.
                return dateList.get((int) value % dateList.size());
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setEnabled(false);
        // The hidden left axis starts at 34, below both limit lines, with granularity 3 set
        // further down.
        yAxis.setAxisMinimum(34f);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);//将右边的竖线去掉
        yAxis.setGranularity(3f);

        // Old limit lines are removed first, since this runs again for every temperature response
        // and would otherwise stack duplicates.
        yAxis.removeAllLimitLines();
        // Limit lines are parsed from the range text by position: the characters from index 3 on
        // give the upper line and the first two characters give the lower one, so "36~37" yields
        // lines at 37 and 36. Text of another shape makes the parsing fail.
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(3,value.length())),value.substring(3,value.length()), LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(0,2)),value.substring(0,2), LimitLine.LimitLabelPosition.LEFT_TOP));
        mChart.animateX(50);
    }

    /**
     * Builds a dashed white line at limit, labelled with the given text at the given position.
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
     * Sets interaction and appearance once, at view creation. Touch, drag, scaling, pinch zoom and
     * highlight-while-dragging are on; the description and legend are hidden; and a MyMarkerView
     * inflated from custom_marker_view is attached as the chart's marker.
     */
    private void initChart(LineChart mChart) {
        // no description text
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
        mChart.setScaleX(1.0f);
        mChart.setBackgroundColor(Color.TRANSPARENT);
        // hide the legend
        Legend l = mChart.getLegend();
        l.setEnabled(false);

        MyMarkerView mv = new MyMarkerView(getActivity(),
                R.layout.custom_marker_view);

        // set the marker to the chart
        mv.setChartView(mChart);
        mChart.setMarker(mv);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, pairing with the registration in onCreateView, so events stop
        // reaching the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }
}
