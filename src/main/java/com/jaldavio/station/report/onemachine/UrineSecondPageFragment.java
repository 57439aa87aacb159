/*
 * Shows another page of urine test results, fed by the same RefreshUrineCheck_Event as the first
 * page. onCreateView binds the six TextViews and two containers, then registers with EventBus.
 * onEvent passes the subitem list to refreshData, which matches entries by item id. refreshData
 * writes each matching result and colours it with the highlight colour when a text result contains
 * 阳 or a numeric result falls outside its closed range. Every instance registered at the time
 * receives each posted event and keeps only the ids it knows.
 */
package com.jaldavio.station.report.onemachine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.event.RefreshUrineCheck_Event;
import com.jaldavio.station.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  尿检报告
 */
public class UrineSecondPageFragment extends BaseFragment {

    /**
     * These fields stay null until ButterKnife.bind in onCreateView assigns the views.
     * Registration happens after binding, so delivered events find them set.
     */
    @BindView(R.id.tv_duanhongsu)
    TextView tv_duanhongsu; // 胆红素
    @BindView(R.id.tv_jsg)
    TextView tv_jsg;
    @BindView(R.id.tv_niaotong)
    TextView tv_niaotong; // 尿酮体
    @BindView(R.id.tv_wss)
    TextView tv_wss; // 尿维生素C
    @BindView(R.id.tv_niaobizhong)
    TextView tv_niaobizhong; // 尿比重
    @BindView(R.id.tv_niaotang)
    TextView tv_niaotang;  // 尿糖
    /**
     * refreshData always sets these two containers to opposite visibilities.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;// 正常显示布局标识
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;// 无数据时显示的布局

    /**
     * The fragment inflates without attaching to container, binds the views, then registers.
     * Binding has to come first because refreshData writes straight into the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_urine_second_check, container, false);
        ButterKnife.bind(this,itemView);
        // 使用EventBus订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return itemView;
    }

    /**
     * ThreadMode.MAIN runs this on the main thread whatever thread posted the event, so the view
     * updates below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//声明该方法为“订阅”EventBus的方法，接收到事件后，该方法被调用
    public void onEvent(RefreshUrineCheck_Event refreshUrineCheck){
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> list = refreshUrineCheck.getSubitemList();
        refreshData(list);
        LogUtil.i("接收尿液检查数据",""+list);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> list) {
        // A null or empty list hides the content and shows ll_no_data. A non-empty list with no
        // matching ids shows the content unchanged from the previous event.
        if (list != null && list.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // Item ids are compared as exact strings, and unknown ids are ignored. A repeated id
            // leaves the later entry's result on screen.
            for (int i = 0; i < list.size(); i++) {
                if ("1401".equals(list.get(i).getItemId())) {
                    // 尿维生素C
                    String wss = list.get(i).getResult();
                    // An empty or null result shows "--" and leaves the text colour as it was.
                    if (TextUtils.isEmpty(wss))
                        tv_wss.setText("--");
                    else {
                        tv_wss.setText(wss);
                        // A numeric result outside the closed range 0.0 to 5.7 is highlighted. For
                        // example, "0" and "5.7" stay white, while "6" or "-1" is highlighted.
                        // Non-numeric text such as "阴性" makes parseDouble throw
                        // NumberFormatException.
                        if (Double.parseDouble(wss) < 0.0 || Double.parseDouble(wss) > 5.7) {
                            tv_wss.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_wss.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("1402".equals(list.get(i).getItemId())) {
                    // 正常值 4.4----22.0
                    String jsg = list.get(i).getResult();
                    // Empty or null shows "--". Otherwise the value is parsed and compared with
                    // the closed range 4.4 to 22.0, so "22.0" is white and "22.5" is highlighted.
                    if (TextUtils.isEmpty(jsg))
                        tv_jsg.setText("--");
                    else {
                        tv_jsg.setText(jsg);
                        if (Double.parseDouble(jsg) < 4.4 || Double.parseDouble(jsg) > 22.0) {
                            tv_jsg.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_jsg.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("800".equals(list.get(i).getItemId())) {
                    // 胆红素
                    String dhs = list.get(i).getResult();
                    if (TextUtils.isEmpty(dhs))
                        tv_duanhongsu.setText("--");
                    else {
                        tv_duanhongsu.setText(dhs);
                        // Text items are flagged by substring: a result containing 阳 gets
                        // rgb(255,188,101), and all others are white.
                        if (dhs.contains("阳")) {
                            tv_duanhongsu.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_duanhongsu.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("720".equals(list.get(i).getItemId())) {
                    // 尿比重
                    String nbz = list.get(i).getResult();
                    if (TextUtils.isEmpty(nbz)) {
                        tv_niaobizhong.setText("--");
                    } else {
                        tv_niaobizhong.setText(nbz);
                        // The bounds are inclusive. "1.015" and "1.025" stay white, while "1.030"
                        // or "1.010" is highlighted.
                        if (Double.parseDouble(nbz) < 1.015 || Double.parseDouble(nbz) > 1.025) {
                            tv_niaobizhong.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_niaobizhong.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("737".equals(list.get(i).getItemId())) {
                    // 尿酮体
                    String ntt = list.get(i).getResult();
                    if (TextUtils.isEmpty(ntt))
                        tv_niaotong.setText("--");
                    else {
                        tv_niaotong.setText(ntt);
                        // Same substring rule: a result containing 阳 is highlighted, and anything
                        // else is white.
                        if (ntt.contains("阳")) {
                            tv_niaotong.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_niaotong.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("736".equals(list.get(i).getItemId())) {
                    // 尿糖
                    String nt = list.get(i).getResult();
                    if (TextUtils.isEmpty(nt))
                        tv_niaotang.setText("--");
                    else {
                        tv_niaotang.setText(nt);
                        if (nt.contains("阳")) {
                            tv_niaotang.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_niaotang.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                }
            }

        } else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This ends the subscription started in onCreateView. Events posted after this no longer reach
     * refreshData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除事件订阅
        EventBus.getDefault().unregister(this);
    }

}
