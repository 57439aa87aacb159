/*
 * Shows a urine report as thirteen result rows, each with a range label, filled from
 * RefreshUrineCheck_Event messages on the default EventBus. onCreateView inflates and binds the
 * views, then registers the fragment so onEvent runs on the main thread; onDestroy unregisters it.
 * Each event hands its sub-item list to refreshData, which first resets every row to "无" in black
 * with "--" as range, then maps each item id to one row. Four ids take a "min,max" range and a
 * numeric bounds check; the rest are coloured by whether the result starts with "阴". A null or
 * empty list swaps the content layout for the no-data layout.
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
 * The binding class in this package assigns these fields directly, so they must not be made
 * private and must keep their ids.
 */
public class UrineCheckFragment extends BaseFragment {
    /**
     * Thirteen result TextViews; refreshData fills each from one fixed item id, and its
     * tv_standard_ partner below shows that item's range.
     */
    @BindView(R.id.nbxbTv)
    TextView nbxbTv;
    @BindView(R.id.yxTv)
    TextView yxTv;
    @BindView(R.id.yxsyTv)
    TextView yxsyTv;
    @BindView(R.id.ndyTv)
    TextView ndyTv;
    @BindView(R.id.ndbTv)
    TextView ndbTv;
    @BindView(R.id.sjdTv)
    TextView sjdTv;
    @BindView(R.id.jsgTv)
    TextView jsgTv;
    @BindView(R.id.bzTv)
    TextView bzTv;
    @BindView(R.id.ttTv)
    TextView ttTv;
    @BindView(R.id.gTv)
    TextView gTv;
    @BindView(R.id.dhsTv)
    TextView dhsTv;
    @BindView(R.id.ntTv)
    TextView ntTv;
    @BindView(R.id.wssTv)
    TextView wssTv;

    //对应标准值
    @BindView(R.id.tv_standard_nbxb)
    TextView tvStandardNbxb;
    @BindView(R.id.tv_standard_yx)
    TextView tvStandardYx;
    @BindView(R.id.tv_standard_yxsy)
    TextView tvStandardYxsy;
    @BindView(R.id.tv_standard_ndy)
    TextView tvStandardNdy;
    @BindView(R.id.tv_standard_ndb)
    TextView tvStandardNdb;
    @BindView(R.id.tv_standard_sjd)
    TextView tvStandardSjd;
    @BindView(R.id.tv_standard_jsg)
    TextView tvStandardJsg;
    @BindView(R.id.tv_standard_bz)
    TextView tvStandardBz;
    @BindView(R.id.tv_standard_tt)
    TextView tvStandardTt;
    @BindView(R.id.tv_standard_g)
    TextView tvStandardG;
    @BindView(R.id.tv_standard_dhs)
    TextView tvStandardDhs;
    @BindView(R.id.tv_standard_nt)
    TextView tvStandardNt;
    @BindView(R.id.tv_standard_wss)
    TextView tvStandardWss;


    //无数据布局
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    //所有内容布局
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Views are bound before registering, so every field refreshData writes is already set by the
     * time the bus can deliver an event.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_urine_check, container, false);
        ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroy; until then this fragment receives every
        // RefreshUrineCheck_Event posted to the default bus.
        EventBus.getDefault().register(this);
        return rootView;
    }


    /**
     * ThreadMode.MAIN delivers on the UI thread, which the TextView updates in refreshData need;
     * the list is passed on as is and may be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUrineCheck_Event messageEvent) {
        //成功后的信息回调入口
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = messageEvent.getSubitemList();
        refreshData(subitemList);
        // Logged after the refresh; concatenation prints "null" for a missing list rather than
        // throwing.
        LogUtil.i("接收尿液检查数据", "" + subitemList);
    }

    /**
     * 修改界面数据展示
     *
     * @param subitemList
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        //初始化无数据
        nbxbTv.setText("无");
        nbxbTv.setTextColor(Color.BLACK);
        yxTv.setText("无");
        yxTv.setTextColor(Color.BLACK);
        yxsyTv.setText("无");
        yxsyTv.setTextColor(Color.BLACK);
        ndyTv.setText("无");
        ndyTv.setTextColor(Color.BLACK);
        ndbTv.setText("无");
        ndbTv.setTextColor(Color.BLACK);
        sjdTv.setText("无");
        sjdTv.setTextColor(Color.BLACK);
        jsgTv.setText("无");
        jsgTv.setTextColor(Color.BLACK);
        bzTv.setText("无");
        bzTv.setTextColor(Color.BLACK);
        ttTv.setText("无");
        ttTv.setTextColor(Color.BLACK);
        gTv.setText("无");
        gTv.setTextColor(Color.BLACK);
        dhsTv.setText("无");
        dhsTv.setTextColor(Color.BLACK);
        ntTv.setText("无");
        ntTv.setTextColor(Color.BLACK);
        wssTv.setText("无");
        wssTv.setTextColor(Color.BLACK);

        // With the result reset above, this wipes all output of the previous event, since a later
        // list may omit items and unmatched rows keep these defaults.
        tvStandardNbxb.setText("--");
        tvStandardYx.setText("--");
        tvStandardYxsy.setText("--");
        tvStandardNdy.setText("--");
        tvStandardNdb.setText("--");
        tvStandardSjd.setText("--");
        tvStandardJsg.setText("--");
        tvStandardBz.setText("--");
        tvStandardTt.setText("--");
        tvStandardG.setText("--");
        tvStandardDhs.setText("--");
        tvStandardNt.setText("--");
        tvStandardWss.setText("--");

        // Scratch array shared by the four numeric branches and reassigned in each; split(",") on
        // "4.5,8.0" gives ["4.5", "8.0"].
        String[] rangeArr = null;
        // A non-empty list shows the content even when none of its ids match, leaving every row at
        // "无" and "--".
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // Items are handled in list order, so a later item with a duplicate id overwrites the
            // row set by the earlier one; ids not listed below are skipped.
            for (int i = 0; i < subitemList.size(); i++) {
                String itemResult = subitemList.get(i).getResult();
                // Stays 0 when parsing fails: a null result throws NullPointerException and
                // non-numeric text throws NumberFormatException, and both are caught below. Only
                // the numeric branches read this value.
                double resultNum = 0;
                try {
                    resultNum = Double.parseDouble(itemResult);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Text rule: a non-empty result is shown as is. With a non-empty range, the range
                // is shown verbatim and the result turns dark grey (51,51,51) if it starts with
                // "阴", or red (255,89,88) otherwise. Without a range the colour stays black from
                // the reset.
                if ("719".equals(subitemList.get(i).getItemId())) {
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        nbxbTv.setText("无");
                    } else {
                        nbxbTv.setText(itemResult);
                        // The range only gates the colouring here; its contents are never compared
                        // with the result.
                        if (!TextUtils.isEmpty(range)) {
                            //显示正常范围
                            tvStandardNbxb.setText(range);
                            // Prefix test only: any text beginning with "阴" is grey, and
                            // everything else, numbers included, is red.
                            if (itemResult.startsWith("阴")) {
                                nbxbTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                nbxbTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                } else if ("731".equals(subitemList.get(i).getItemId())) {
                    // Text rule as for 719, writing yxTv and tvStandardYx.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        yxTv.setText("无");
                    } else {
                        yxTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            //显示正常范围
                            tvStandardYx.setText(range);
                            if (itemResult.startsWith("阴")) {
                                yxTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                yxTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                } else if ("1400".equals(subitemList.get(i).getItemId())) {
                    // Text rule as for 719, writing yxsyTv and tvStandardYxsy.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        yxsyTv.setText("无");
                    } else {
                        yxsyTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            //显示正常范围
                            tvStandardYxsy.setText(range);
                            if (itemResult.startsWith("阴")) {
                                yxsyTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                yxsyTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                } else if ("708".equals(subitemList.get(i).getItemId())) {
                    // Text rule as for 719, writing ndyTv and tvStandardNdy.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        ndyTv.setText("无");
                    } else {
                        ndyTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            //显示正常范围
                            tvStandardNdy.setText(range);
                            if (itemResult.startsWith("阴")) {
                                ndyTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                ndyTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                } else if ("724".equals(subitemList.get(i).getItemId())) {
                    // Text rule as for 719, writing ndbTv and tvStandardNdb.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        ndbTv.setText("无");
                    } else {
                        ndbTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            //显示正常范围
                            tvStandardNdb.setText(range);
                            if (itemResult.startsWith("阴")) {
                                ndbTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                ndbTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                } else if ("740".equals(subitemList.get(i).getItemId())) {
                    // Numeric rule: range is "min,max", the label shows "min~max", and the result
                    // is red when resultNum lies outside the interval, dark grey otherwise.
                    // Example: range "4.5,8.0" with result "6.0" gives label "4.5~8.0" in grey;
                    // result "9" turns red.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        sjdTv.setText("无");
                    } else {
                        sjdTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            rangeArr = range.split(",");
                            // A range with no comma, such as "5", yields one part, so the label
                            // stays "--" and the colour black; with three parts like "1,5,9" only
                            // "1~5" is used.
                            if (rangeArr != null && rangeArr.length >= 2) {
                                tvStandardSjd.setText(rangeArr[0] + "~" + rangeArr[1]);
                                // Both bounds are inclusive: a result equal to min or max counts
                                // as normal.
                                if (resultNum < Double.parseDouble(rangeArr[0]) || resultNum > Double.parseDouble(rangeArr[1])) {
                                    sjdTv.setTextColor(Color.rgb(255, 89, 88));
                                } else {//正常
                                    sjdTv.setTextColor(Color.rgb(51, 51, 51));
                                }
                            }
                        }
                    }
                } else if ("1402".equals(subitemList.get(i).getItemId())) {
                    // Numeric rule as for 740, writing jsgTv and tvStandardJsg.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        jsgTv.setText("无");
                    } else {
                        jsgTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            rangeArr = range.split(",");
                            if (rangeArr != null && rangeArr.length >= 2) {
                                tvStandardJsg.setText(rangeArr[0] + "~" + rangeArr[1]);
                                if (resultNum < Double.parseDouble(rangeArr[0]) || resultNum > Double.parseDouble(rangeArr[1])) {
                                    jsgTv.setTextColor(Color.rgb(255, 89, 88));
                                } else {//正常
                                    jsgTv.setTextColor(Color.rgb(51, 51, 51));
                                }

                            }
                        }
                    }
                } else if ("720".equals(subitemList.get(i).getItemId())) {
                    // Numeric rule as for 740, writing bzTv and tvStandardBz; the black set on an
                    // empty result repeats what the reset already did.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        bzTv.setText("无");
                        bzTv.setTextColor(Color.BLACK);
                    } else {
                        bzTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            rangeArr = range.split(",");
                            if (rangeArr != null && rangeArr.length >= 2) {
                                tvStandardBz.setText(rangeArr[0] + "~" + rangeArr[1]);
                                if (resultNum < Double.parseDouble(rangeArr[0]) || resultNum > Double.parseDouble(rangeArr[1])) {
                                    bzTv.setTextColor(Color.rgb(255, 89, 88));
                                } else {//正常
                                    bzTv.setTextColor(Color.rgb(51, 51, 51));
                                }
                            }
                        }
                    }
                } else if ("737".equals(subitemList.get(i).getItemId())) {
                    // Text rule as for 719, writing ttTv and tvStandardTt.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        ttTv.setText("无");
                    } else {
                        ttTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            tvStandardTt.setText(range);
                            if (itemResult.startsWith("阴")) {
                                ttTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                ttTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                } else if ("1403".equals(subitemList.get(i).getItemId())) {
                    // Numeric rule as for 740, writing gTv and tvStandardG, except that both
                    // bounds are parsed with Integer.parseInt before being compared with the
                    // double result.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        gTv.setText("无");
                    } else {
                        gTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            rangeArr = range.split(",");
                            if (rangeArr != null && rangeArr.length >= 2) {
                                tvStandardG.setText(rangeArr[0] + "~" + rangeArr[1]);
                                if (resultNum < Integer.parseInt(rangeArr[0]) || resultNum > Integer.parseInt(rangeArr[1])) {
                                    gTv.setTextColor(Color.rgb(255, 89, 88));
                                } else {//正常
                                    gTv.setTextColor(Color.rgb(51, 51, 51));
                                }
                            }
                        }
                    }
                } else if ("800".equals(subitemList.get(i).getItemId())) {
                    // Text rule as for 719, writing dhsTv and tvStandardDhs.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        dhsTv.setText("无");
                    } else {
                        dhsTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            tvStandardDhs.setText(range);
                            if (itemResult.startsWith("阴")) {
                                dhsTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                dhsTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                } else if ("736".equals(subitemList.get(i).getItemId())) {
                    // Text rule as for 719, writing ntTv and tvStandardNt.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        ntTv.setText("无");
                    } else {
                        ntTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            tvStandardNt.setText(range);
                            if (itemResult.startsWith("阴")) {
                                ntTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                ntTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                } else if ("1401".equals(subitemList.get(i).getItemId())) {
                    // Text rule as for 719, writing wssTv and tvStandardWss.
                    String range = subitemList.get(i).getRange();
                    //无
                    if (TextUtils.isEmpty(itemResult)) {
                        wssTv.setText("无");
                    } else {
                        wssTv.setText(itemResult);
                        if (!TextUtils.isEmpty(range)) {
                            tvStandardWss.setText(range);
                            if (itemResult.startsWith("阴")) {
                                wssTv.setTextColor(Color.rgb(51, 51, 51));
                            } else {
                                wssTv.setTextColor(Color.rgb(255, 89, 88));
                            }
                        }
                    }
                }
            }
        } else {
            // Only visibility changes here; the reset texts above are still written into the
            // hidden rows.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the subscription made in onCreateView, so the default bus no longer holds this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
