/*
 * Shows general check results in a two-page ViewPager, weight first and temperature second, with
 * indicator images kept in step by setFocus. It joins the default EventBus when its view is
 * created and leaves in onDestroy; a RefreshGeneralCheck_Event only stores the subitem list.
 * refreshData picks height, temperature and weight results by item id and requests history for the
 * last two. Each response becomes MM/dd labels and values drawn on a line chart whose limit lines
 * and point colors come from a min~max range. The charts and range text view are assigned in
 * GeneralPagerAdapter.instantiateItem, which must run before a response arrives.
 */
package com.jaldavio.station.report.onemachine;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 一机化检检查，常规检查Fragment
 */
@NBSInstrumented
public class GeneralCheckFragment2 extends BaseFragment implements
        ViewPager.OnPageChangeListener {
    private static final String TAG = "GeneralCheckFragment";
    private LineChart mTempChart;//体温
    private LineChart mWeightChart;//体重
    private boolean showWeightChart = false;
    private boolean showTempChart = false;
    /**
     * One color resource per chart point, sized to the eight records each history request asks
     * for; setChartData rewrites slot i for entry i before handing the array over.
     */
    private int[] circleColor = {R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue};
    /**
     * Each date list runs parallel to its record list: label i names the x position of value i on
     * the same chart.
     */
    private List<String> weightDateList = new ArrayList<>();
    private List<String> weightRecordList = new ArrayList<>();
    private List<String> tempDateList = new ArrayList<>();
    private List<String> tempRecordList = new ArrayList<>();
    private String weightItemId;//体重项的id
    private String tempItemId;//体温项的id
    /**
     * These strings are the results of items 547, 566 and 568, taken as they are from the subitem
     * list.
     */
    private String height;
    private String temp;
    private String weight;
    /**
     * Text of the form "min~max" built by getStandardWeight from height, shown as the weight range
     * on page 0.
     */
    private String standardWeight;
    /**
     * Assigned only in GeneralPagerAdapter.instantiateItem and overwritten by each page built
     * there; the save methods read their range back from its text.
     */
    private TextView tv_standard;

    /**
     * Index of the selected indicator; starting at -1 makes the first setFocus call apply whatever
     * index it gets.
     */
    private int currentTemp = -1;
    /**
     * Child fragments backing the pager; ChartPagerAdapter reads position and count from this
     * list.
     */
    private List<Fragment> list = new ArrayList<>();

    private List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    private ImageView[] imageViews;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_check2, container, false);
        ButterKnife.bind(this, rootView);
        // EventBus throws if the same subscriber registers twice, and this runs again each time
        // the view is recreated before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Runs after ButterKnife.bind because it uses mViewPager, iv1 and iv2.
        initView();
        return rootView;
    }

    private void initView() {
        imageViews = new ImageView[2];
        imageViews[0] = iv1;
        imageViews[1] = iv2;
        // The first indicator starts selected to match page 0 without waiting for a page change.
        iv1.setSelected(true);

        TempCheckFragment tempCheckFragment = new TempCheckFragment();
        WeightCheckFragment weightCheckFragment = new WeightCheckFragment();
        // initView runs on every onCreateView, so without the clear a recreated view would append
        // the two fragments again and double the page count.
        list.clear();
        // Weight goes in at index 0 and temperature at 1, the same order as iv1 and iv2 in
        // imageViews.
        list.add(weightCheckFragment);
        list.add(tempCheckFragment);

        // The pages are fragments nested in this one, so they go through the child fragment
        // manager.
        ChartPagerAdapter chartPagerAdapter = new ChartPagerAdapter(getChildFragmentManager());

        mViewPager.setAdapter(chartPagerAdapter);
        chartPagerAdapter.notifyDataSetChanged();

        mViewPager.addOnPageChangeListener(this);

    }

    /**
     * Delivered on the main thread; it only keeps the list and does not redraw anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshGeneralCheck_Event event) {
        subitemList = event.getSubitemList();
        LogUtil.i("接收常规检查数据", "" + subitemList);
    }

    /**
     * description: 刷新常规筛查数据
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        // A null list changes nothing, so the fields keep their earlier values.
        if (subitemList != null) {
            for (int i = 0; i < subitemList.size(); i++) {
                // Each item is matched by id; if an id appears twice, the later item overwrites
                // the field and starts another request.
                if ("547".equals(subitemList.get(i).getItemId())) {
                    height = subitemList.get(i).getResult();
                } else if ("566".equals(subitemList.get(i).getItemId())) {//体温
                    tempItemId = subitemList.get(i).getItemId();
                    // Requests page 0 with eight records and unit 1; the reply comes back through
                    // the listener later, after temp has already been set below.
                    getTempRecord(tempItemId, 0, 8, 1);
                    temp = subitemList.get(i).getResult();
                } else if ("568".equals(subitemList.get(i).getItemId())) {//体重
                    weightItemId = subitemList.get(i).getItemId();
                    getWeightRecord(weightItemId, 0, 8, 1);
                    weight = subitemList.get(i).getResult();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 根据身高计算标准体重
     * 标准计算公式：
     * 男生的身高体重应该按照 "标准体重=(身高cm-70cm)×0.6"
     * 女生的身高体重应该按照 "标准体重=(身高cm-80cm)×0.7"
     */
    public String getStandardWeight(float height) {
        String gender = BaseApplication.instance.getUserData().Gender;
        float weight = 0;
        // The test is whether "1" ends with the gender string, so "1" takes the 0.6 formula and a
        // value such as "2" the 0.7 one.
        if ("1".endsWith(gender)) //男
            weight = (float) ((height - 70) * 0.6);
        else
            weight = (float) ((height - 80) * 0.7);

        //体重=标准体重±10%
        int minWeight = (int) (weight - (weight * 0.1));
        // The int casts truncate; for example height 170 with gender "1" gives 60, so the range is
        // 54 to 66 and the result is "54~66".
        int maxWeight = (int) (weight + (weight * 0.1));
        return minWeight + "~" + maxWeight;
    }

    /**
     * 获取体重记录
     */
    private void getWeightRecord(String itemId, int currentPage, int pageSize, int unit) {
        // The event carries item id, page, page size, unit and listener; HttpClient sends it once
        // start is called.
        HttpClient client = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, unit, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取体重体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> singleCheckRecordBeen) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------获取体重体检历史记录-----" + singleCheckRecordBeen.get(0).getName() + "----------");
                // The received list replaces the weight lists and redraws the weight chart.
                saveWeightData(singleCheckRecordBeen);
            }
        }));
        client.start();
    }

    /**
     * 定义请求参数，发送请求
     */
    private void getTempRecord(String itemId, int currentPage, int pageSize, int unit) {
        HttpClient client = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, unit, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取体温体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> singleCheckRecordBeen) {

                Log.i(TAG, "request success");
                Log.i(TAG, "------获取体温体检历史记录-----" + singleCheckRecordBeen.get(0).getName() + "----------");
                saveTempData(singleCheckRecordBeen);
            }
        }));
        client.start();
    }

    /**
     * 保存体重的数据
     */
    private void saveWeightData(List<SingleCheckRecordBean.DataBean> dataBean) {
        // Clearing first makes the chart show only the latest response rather than old and new
        // records together.
        if (weightDateList.size() > 0)
            weightDateList.clear();
        if (weightRecordList.size() > 0)
            weightRecordList.clear();
        if (dataBean != null) {
            for (int i = 0; i < dataBean.size(); i++) {
                String date = dataBean.get(i).getCreateDate();   //格式 yyyy-MM-dd HH:mm:ss
                // createDate is expected as yyyy-MM-dd HH:mm:ss, so characters 5 to 7 are the
                // month and 8 to 10 the day, giving an MM/dd label.
                weightDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                weightRecordList.add(dataBean.get(i).getResult());
            }
        }
        Log.i(TAG, "------获取体重体检历史记录-----" + weightDateList + "*******" + weightRecordList + "----------");
        // The limit lines come from the current tv_standard text, so instantiateItem must already
        // have set it.
        setXYAxisValues(mWeightChart, weightDateList, tv_standard.getText().toString(), "kg");
        String[] split = tv_standard.getText().toString().split("~");
        // "54~66" splits into max 66 and min 54; parseInt needs both parts to be whole numbers, as
        // getStandardWeight makes them.
        setChartData(mWeightChart, weightRecordList, Integer.parseInt(split[1]), Integer.parseInt(split[0]));

    }

    /**
     * 保存体温的数据
     */
    private void saveTempData(List<SingleCheckRecordBean.DataBean> dataBean) {
        if (tempDateList.size() > 0)
            tempDateList.clear();
        if (tempRecordList.size() > 0)
            tempRecordList.clear();
        if (dataBean != null) {
            for (int i = 0; i < dataBean.size(); i++) {
                String date = dataBean.get(i).getCreateDate();   //格式 yyyy-MM-dd HH:mm:ss
                tempDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                tempRecordList.add(dataBean.get(i).getResult());
            }
        }
        Log.i(TAG, "------获取体温体检历史记录-----" + tempDateList + "*******" + tempRecordList + "----------");
        // Limit lines again come from tv_standard; page 1 sets that text to "36~37".
        setXYAxisValues(mTempChart, tempDateList, tv_standard.getText().toString(), "℃");
        // Temperature points are colored against the fixed range 36 to 37.
        setChartData(mTempChart, tempRecordList, 37, 36);
    }

    /**
     * 对LinerChart类表传入数据
     */
    private void setChartData(LineChart mChart, List<String> recordList, int max, int min) {
        // Each record becomes an entry with x equal to its index and y equal to its parsed value;
        // a non-numeric result throws NumberFormatException.
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < recordList.size(); i++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        // When the chart already has a data set, only its values are replaced and both the data
        // and the chart are notified; styling and circle colors stay as first built.
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            // The label "temperature" is used for both charts; initChart turns the legend off, so
            // it is not shown.
            set1 = new LineDataSet(yVals1, "temperature");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.WHITE);//图表上线的颜色
            set1.setLineWidth(2f);//线的宽度
            set1.setCircleRadius(5f);//曲线上的点圆点的半径
            set1.setDrawCircleHole(false);//是否对圆点添加空心圆
            set1.setDrawFilled(false);//是否填充颜色
            set1.setFormLineWidth(1f);//图例线的宽度
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            //根据数值是否在范围内设置圆点颜色
            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // Points above max or below min are red, points inside the range blue; with 54~66,
                // values 70 and 50 are red and 60 is blue.
                if (set1.getEntryForIndex(i).getY() > max) {
                    circleColor[i] = R.color.circle_color_red;
                } else if (set1.getEntryForIndex(i).getY() >= min &&
                        set1.getEntryForIndex(i).getY() <= max) {
                    circleColor[i] = R.color.main_blue;
                } else {
                    circleColor[i] = R.color.circle_color_red;
                }
            }
            // The entries are resource ids, so the context is passed to turn them into actual
            // colors.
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
     * y轴和x轴的数据
     */
    private void setXYAxisValues(LineChart mChart, final List<String> dateList, String value, String
            unit) {
        // Styles the axes and redraws the limit lines each time new history data comes in.
        XAxis xAxis = mChart.getXAxis();
        //使X轴显示在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置最小数据值
        xAxis.setAxisMinimum(0f);

        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);

        //避免相同的数据显示
        xAxis.setGranularity(1.0f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an x value back to a label by index, wrapping with modulo; with eight
                // labels, x 9 shows label 1.
                return dateList.get((int) value % dateList.size());
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        // Together with the zero minimum below, this holds the y scale at 0 at the bottom.
        yAxis.setStartAtZero(true);

        yAxis.setEnabled(false);
        yAxis.setAxisMinimum(0.0f);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);//划线

        YAxis axis = mChart.getAxisRight();
        axis.setEnabled(false);
        // Sets a minimum step of 3 between left-axis values.
        yAxis.setGranularity(3);

        // Clearing first keeps repeated refreshes from stacking extra limit lines.
        yAxis.removeAllLimitLines();// 先清空之前的 line
        // Expects text shaped "NN~..." with a two-digit lower bound: "54~66" yields an upper line
        // at 66 and a lower one at 54.
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(3, value.length())), value.substring(3, value.length()) + unit, LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(0, 2)), value.substring(0, 2) + unit, LimitLine.LimitLabelPosition.LEFT_BOTTOM));

        // Draws the line from left to right over 2500 ms.
        mChart.animateX(2500);

    }

    /**
     * 设置LimitLine
     */
    private LimitLine setLimitLine(Float limit, String value, LimitLine.LimitLabelPosition pos) {
        // A horizontal line at y = limit with the given label text, placed at pos.
        LimitLine limit3 = new LimitLine(limit, value);
        limit3.setLineWidth(1f);
        limit3.setTextColor(Color.rgb(255, 89, 89));
        limit3.setLabelPosition(pos);
        limit3.setTextSize(10f);
        return limit3;
    }

    /**
     * 初始化图表
     */
    private void initChart(LineChart mChart) {
        // Sets touch, drag, pinch-zoom and a marker view; it runs in instantiateItem before data
        // is set.
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        mChart.setScaleX(1f);
        // set a transparent background color
        mChart.setBackgroundColor(0);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView; it is tied to onDestroy, so a view recreated in
        // between relies on the isRegistered check.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // Page index 0 or 1 selects iv1 or iv2.
        setFocus(position);
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the pages straight from list, so position n is list entry n.
     */
    class ChartPagerAdapter extends FragmentStatePagerAdapter {

        public ChartPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }


    /**
     * Does nothing when temp equals the current index; otherwise selects the matching indicator
     * and clears the rest. An index outside imageViews clears all and leaves currentTemp
     * unchanged.
     */
    public void setFocus(int temp) {

        if (currentTemp != temp) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i == temp) {
                    currentTemp = temp;

                    imageViews[i].setSelected(true);
                } else {
                    imageViews[i].setSelected(false);
                }
            }
        }

    }


    /**
     * Builds two pages from one layout; page 0 is weight and page 1 temperature, and each build
     * stores its views into the fragment's fields.
     */
    class GeneralPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = View.inflate(container.getContext(), R.layout.item_general_check, null);
            TextView tv_weight = (TextView) view.findViewById(R.id.tv_weight);//体温体重
            TextView tv_temp = (TextView) view.findViewById(R.id.tv_temp);
            TextView tv_height = (TextView) view.findViewById(R.id.tv_height);
            TextView tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
            TextView tv_unit1 = (TextView) view.findViewById(R.id.tv_unit1);
            TextView tv_name2 = (TextView) view.findViewById(R.id.tv_name2);
            TextView tv_unit2 = (TextView) view.findViewById(R.id.tv_unit2);
            TextView tv_result = (TextView) view.findViewById(R.id.tv_result);
            // These are fragment fields, so whichever page was built last is what the save methods
            // read and draw on.
            tv_standard = (TextView) view.findViewById(R.id.tv_standard);
            mWeightChart = (LineChart) view.findViewById(R.id.mWeightChart);
            mTempChart = (LineChart) view.findViewById(R.id.mTempChart);

            // When height is empty, standardWeight is not recomputed and keeps its earlier value.
            if (TextUtils.isEmpty(height)) {
                tv_height.setText("--");
            } else {
                tv_height.setText(height);
                standardWeight = getStandardWeight(Float.parseFloat(height));
            }

            if (position == 0) {
                initChart(mWeightChart);
                tv_name1.setText("体重");
                tv_unit1.setText("kg");
                tv_name2.setText("体温");
                tv_unit2.setText("℃");
                // The weight range goes into tv_standard here and is read back by the split below
                // and by saveWeightData.
                tv_standard.setText(standardWeight);

                //切换图表
                mTempChart.setVisibility(View.GONE);
                mWeightChart.setVisibility(View.VISIBLE);

                if (TextUtils.isEmpty(weight)) {
                    tv_weight.setText("--");
                } else {
                    tv_weight.setText(weight);
                }

                if (TextUtils.isEmpty(temp)) {
                    tv_temp.setText("--");
                } else {
                    tv_temp.setText(temp);
                }

                String[] split = tv_standard.getText().toString().split("~");
                // With "54~66", weight 70 gives 偏胖, 60 gives 正常 and 50 gives 偏瘦.
                if ((Float.parseFloat(weight) - Float.parseFloat(split[1])) > 0) {
                    tv_result.setText("偏胖");
                } else if (Float.parseFloat(weight) >= Float.parseFloat(split[0]) &&
                        Float.parseFloat(weight) <= Float.parseFloat(split[1])) {
                    tv_result.setText("正常");
                } else if ((Float.parseFloat(weight) - Float.parseFloat(split[0])) < 0) {
                    tv_result.setText("偏瘦");
                }
            } else if (position == 1) {
                initChart(mTempChart);
                tv_name1.setText("体温");
                tv_unit1.setText("℃");
                tv_name2.setText("体重");
                tv_unit2.setText("kg");
                // The temperature range is fixed, which also yields the 36 and 37 limit lines in
                // saveTempData.
                tv_standard.setText("36~37");

                //切换图表
                mTempChart.setVisibility(View.VISIBLE);
                mWeightChart.setVisibility(View.GONE);

                //体温体重位置交换
                if (TextUtils.isEmpty(weight)) {
                    tv_temp.setText("--");
                } else {
                    tv_temp.setText(weight);
                }

                if (TextUtils.isEmpty(temp)) {
                    tv_weight.setText("--");
                } else {
                    tv_weight.setText(temp);
                }

                // Temperature 37.5 gives 偏高, 36.5 gives 正常 and 35.8 gives 偏低.
                if ((Float.parseFloat(temp) - 37) > 0) {
                    tv_result.setText("偏高");
                } else if (Float.parseFloat(temp) >= 36 && Float.parseFloat(temp) <= 37) {
                    tv_result.setText("正常");
                } else if ((Float.parseFloat(temp) - 36) < 0) {
                    tv_result.setText("偏低");
                }
            }
            // The view itself is returned as the page key, which is why isViewFromObject compares
            // identity and destroyItem removes it as a View.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }


}
