/*
 * Shows one page of urine test results and keeps it current from events. onCreateView inflates the
 * layout, lets Butter Knife fill the view fields and then registers the fragment with EventBus.
 * Each RefreshUrineCheck_Event goes through onEvent to refreshData. refreshData matches every list
 * entry by item id to one of six TextViews, writes the result text and picks the highlight colour
 * or white. Text results are highlighted when they contain 阳, and numeric ones when they fall
 * outside a fixed range. The subscription lasts from the first onCreateView until onDestroy.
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
 * 一体机体检报告 尿检报告
 */
public class UrineFirstPageFragment extends BaseFragment {
    @BindView(R.id.tv_ndbxb)
    TextView tv_ndbxb; // 尿胆红素
    @BindView(R.id.tv_nqx)
    TextView tv_nqx; // 尿潜血
    @BindView(R.id.tv_lyxsy)
    TextView tv_lyxsy; // 尿亚硝酸盐
    @BindView(R.id.tv_niaoduansuyuan)
    TextView tv_niaoduansuyuan; // 尿胆素原
    @BindView(R.id.tv_nsjd)
    TextView tv_nsjd; // 尿酸碱度
    @BindView(R.id.tv_ndb)
    TextView tv_ndb; // 尿蛋白
    /**
     * refreshData always gives ll_no_data and ll_content opposite visibilities, so exactly one of
     * them shows after any event.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data; // 无数据时显示的布局

    @BindView(R.id.ll_content)
    LinearLayout ll_content; // 正常显示布局标识

    /**
     * The layout is inflated without attaching it to container, then bound, then registered.
     * Binding must come before registration because refreshData dereferences the bound views.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_urine_first_check, container, false);
        ButterKnife.bind(this,itemView);
        // 使用EventBus订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return itemView;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread even when it was posted from a
     * background thread. The TextView updates in refreshData need this.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//声明该方法为“订阅”EventBus的方法，接收到事件后，该方法被调用
    public void onEvent(RefreshUrineCheck_Event refreshUrineCheck){
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> list = refreshUrineCheck.getSubitemList();
        refreshData(list);
        // This is logged after the refresh. A null list prints as "null".
        LogUtil.i("接收尿液检查数据",""+list);
    }

    // 刷新数据
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> list) {
        // A null or empty list hides the content and shows ll_no_data. Any non-empty list shows
        // the content even if none of its ids match; in that case every TextView keeps the text
        // and colour it had before.
        if (list != null && list.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // Ids are compared as exact strings, so "71" does not match "719". Entries with other
            // ids are skipped. If an id occurs twice, the later entry's result is the one left on
            // screen.
            for (int i = 0; i < list.size(); i++) {
                if ("719".equals(list.get(i).getItemId())) {
                    // 尿胆红素
                    String nbxb = list.get(i).getResult();
                    // An empty or null result shows the placeholder "--" in white.
                    if (TextUtils.isEmpty(nbxb)) {
                        tv_ndbxb.setText("--");
                        tv_ndbxb.setTextColor(Color.rgb(255, 255, 255));
                    } else {
                        tv_ndbxb.setText(nbxb);
                        // Text results are flagged by substring. Any result containing 阳, such as
                        // 阳性, gets the highlight colour rgb(255,188,101); anything else, such as
                        // 阴性, is shown in white.
                        if (nbxb.contains("阳")) {
                            tv_ndbxb.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_ndbxb.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("1400".equals(list.get(i).getItemId())) {
                    // 亚硝酸盐
                    String nyxsy = list.get(i).getResult();
                    // As with the other text items, an empty or null result shows "--" and a
                    // result containing 阳 is highlighted.
                    if (TextUtils.isEmpty(nyxsy))
                        tv_lyxsy.setText("--");
                    else {
                        tv_lyxsy.setText(nyxsy);
                        if (nyxsy.contains("阳")) {
                            tv_lyxsy.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_lyxsy.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("724".equals(list.get(i).getItemId())) {
                    // 尿蛋白
                    String ndb = list.get(i).getResult();
                    if (TextUtils.isEmpty(ndb))
                        tv_ndb.setText("--");
                    else {
                        tv_ndb.setText(ndb);
                        if (ndb.contains("阳")) {
                            tv_ndb.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_ndb.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("731".equals(list.get(i).getItemId())) {
                    // 尿潜血
                    String nqx = list.get(i).getResult();
                    if (TextUtils.isEmpty(nqx))
                        tv_nqx.setText("--");
                    else {
                        tv_nqx.setText(nqx);
                        if (nqx.contains("阳")) {
                            tv_nqx.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_nqx.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("708".equals(list.get(i).getItemId())) {
                    // 尿胆素原 正常值 3.2----16.0
                    String ndsy = list.get(i).getResult();
                    if (TextUtils.isEmpty(ndsy))
                        tv_niaoduansuyuan.setText("--");
                    else {
                        tv_niaoduansuyuan.setText(ndsy);
                        // Numeric items parse the result as a double and highlight it outside the
                        // closed range 3.2 to 16.0. For example, "16.0" stays white, while "16.1"
                        // or "3.0" is highlighted. A result that is not a number, such as "+",
                        // makes parseDouble throw NumberFormatException out of refreshData.
                        if (Double.parseDouble(ndsy) < 3.2 || Double.parseDouble(ndsy) > 16.0) {
                            tv_niaoduansuyuan.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_niaoduansuyuan.setTextColor(Color.rgb(255, 255, 255));
                        }
                    }
                } else if ("740".equals(list.get(i).getItemId())) {
                    // 尿酸碱度 正常值 4.6----8.0
                    String nsjd = list.get(i).getResult();
                    if (TextUtils.isEmpty(nsjd))
                        tv_nsjd.setText("--");
                    else {
                        tv_nsjd.setText(nsjd);
                        // This uses the same closed-range check with bounds 4.6 and 8.0: "7.0" is
                        // white and "8.5" is highlighted.
                        if (Double.parseDouble(nsjd) < 4.6 || Double.parseDouble(nsjd) > 8.0) {
                            tv_nsjd.setTextColor(Color.rgb(255, 188, 101));
                        } else {
                            tv_nsjd.setTextColor(Color.rgb(255, 255, 255));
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
     * This pairs with the registration in onCreateView. After it runs, no further events reach
     * refreshData.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //解除事件订阅
        EventBus.getDefault().unregister(this);
    }
}
