/*
 * Shows an electrocardiogram result inside a fragment. onCreateView binds the views, registers the
 * fragment on the default EventBus and creates a thumbnail loader. Each
 * RefreshElectrocardioCheck_Event then delivers a list of result items on the main thread, and
 * refreshData either shows the content area with the heart rate and an image, or shows the no-data
 * view. onDestroy unregisters from the bus.
 */
package com.jaldavio.station.report.onemachine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.event.RefreshElectrocardioCheck_Event;
import com.jaldavio.station.utils.LogUtil;
import com.jaldavio.station.utils.ThumbnailImageLoader;
import com.jaldavio.station.views.ChartView;

import java.util.List;

import org.achartengine.GraphicalView;
import org.achartengine.chart.PointStyle;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectrocardioCheckFragment extends BaseFragment {
    @BindView(R.id.tv_zoushi)
    TextView tv_zoushi;
    @BindView(R.id.tv_gain)
    TextView tv_gain;
    @BindView(R.id.tv_heart_rate)
    TextView tv_heart_rate;
    @BindView(R.id.mChart)
    LinearLayout mChart;
    @BindView(R.id.iv_etc)
    ImageView iv_etc;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    private ChartView chartView = new ChartView();
    /**
     * Holds the view produced by drawECG, which replaces the children of the mChart container.
     */
    private GraphicalView chart;
    private ThumbnailImageLoader imageLoader;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ecg,container,false);
        ButterKnife.bind(this,rootView);
        EventBus.getDefault().register(this);
        // The default_pic resource is handed to the loader along with the activity when it is
        // created here.
        imageLoader = new ThumbnailImageLoader(getActivity(),R.mipmap.default_pic);
        return rootView;
    }

    /**
     * EventBus calls this on the main thread, which it needs because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshElectrocardioCheck_Event event) {
        // Resetting to "--" first means a list without a heart-rate item does not keep the
        // previous value.
        tv_heart_rate.setText("--");
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        // String concatenation turns a null list into "null" in the log rather than failing.
        LogUtil.i("接收心电检查数据", subitemList+"");
    }

    /**
     * 数据刷新
     * @param subitemList
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        // A null or empty list shows the no-data layout and hides the content.
        if (null!=subitemList&&subitemList.size()>0){
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                // Items are matched by id string with equals called on the literal, so a null id
                // simply matches nothing. The last heart-rate item in the list wins.
                if ("586".equals(subitemList.get(i).getItemId())){//心率
                    String heart_rate = subitemList.get(i).getResult();
                    // TextUtils.isEmpty is true for both null and "", so either one shows "--".
                    if (TextUtils.isEmpty(heart_rate)){
                        tv_heart_rate.setText("--");
                    }else {
                        tv_heart_rate.setText(heart_rate);
                    }
                }else if ("666".equals(subitemList.get(i).getItemId())){//心电波(暂时用不到)
                }else if ("8888".equals(subitemList.get(i).getItemId())){
                    String url = subitemList.get(i).getResult();
                    // The result of this item is used as an image url, and the loader shows it in
                    // iv_etc.
                    imageLoader.displayImage(url,iv_etc);
                }else if ("8887".equals(subitemList.get(i).getItemId())){
                    String zoushi = subitemList.get(i).getResult();
                }
            }
        }else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a chart view from the wave samples through ChartView and gives it a transparent
     * background. It then swaps it into mChart, filling the container in both directions.
     */
    private void drawECG(short[] waves) {
        chart = chartView.onView(getActivity(), waves, -1, PointStyle.POINT,true, "", "", "", -1, -1);
        chart.setBackgroundResource(R.color.transparent);
        // Clearing first keeps repeated draws from stacking several charts in the container.
        mChart.removeAllViews();
        mChart.addView(chart,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreateView, so the bus stops delivering events to
        // the fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
