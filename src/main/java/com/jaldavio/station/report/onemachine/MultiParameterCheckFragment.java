/*
 * Shows three measured report results, each with its reference range and a color that marks values
 * outside that range. The fragment receives its data over EventBus. onCreateView inflates the
 * layout, binds the views and registers the fragment, and onDestroy unregisters it. Each
 * RefreshMultiParameterCheck_Event resets all six text views to "--" and black. refreshData then
 * walks the event's subitem list, matches entries by item id and writes each result, its range
 * text and its color. A null or empty list hides the content layout and shows the no-data layout
 * instead.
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
import com.jaldavio.station.report.event.RefreshMultiParameterCheck_Event;
import com.jaldavio.station.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MultiParameterCheckFragment extends BaseFragment{

    @BindView(R.id.tv_niaotang)
    TextView tv_niaotang;
    @BindView(R.id.tv_duanguchun)
    TextView tv_duanguchun;
    @BindView(R.id.tv_niaosuan)
    TextView tv_niaosuan;

    @BindView(R.id.tv_standard_urine_sugar)
    TextView tvStandardUrineSugar;
    @BindView(R.id.tv_standard_cholesterol)
    TextView tvStandardCholesterol;
    @BindView(R.id.tv_standard_urine_acid)
    TextView tvStandardUrineAcid;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Each array holds the split range of the last matching entry of its kind. It is overwritten
     * just before it is read, and it is null when that entry's range is empty.
     */
    private String[] urineSugarSplit;//尿糖 标准
    private String[] urineAcidSplit;//尿酸 标准
    private String[] cholesterolSplit;//胆固醇 标准

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are bound before the fragment registers, so any event delivered after registration
        // finds these fields already set.
        View rootView = inflater.inflate(R.layout.fragment_multi_parameter, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        return rootView;
    }

    /**
     * MAIN delivery runs this handler on the Android main thread, which the view updates need. The
     * reset clears the previous event's values, so an item missing from the new list shows "--"
     * rather than an old number.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMultiParameterCheck_Event event){
        //重置文字和颜色
        tv_duanguchun.setText("--");
        tv_niaotang.setText("--");
        tv_niaosuan.setText("--");
        tvStandardCholesterol.setText("--");
        tvStandardUrineAcid.setText("--");
        tvStandardUrineSugar.setText("--");
        tv_duanguchun.setTextColor(Color.BLACK);
        tv_niaotang.setTextColor(Color.BLACK);
        tv_niaosuan.setTextColor(Color.BLACK);

        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收多参检查数据", "" + subitemList);
    }

    /**
     * Entries are handled in list order, and each id writes only its own views, so when two
     * entries write the same views the later one wins. A later entry with an empty result only
     * sets the text back to "--" and keeps the range text and color set before it. Other ids are
     * skipped. A non-empty list with no matching id still shows ll_content, with every field at
     * "--".
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        if (subitemList!=null && subitemList.size()>0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                // Id 799 writes tv_duanguchun. The range is a comma-separated "low,high" pair:
                // "3.1,5.2" sets tvStandardCholesterol to "3.1~5.2", and results 6.0, 4.0 and 2.0
                // give rgb(255,89,89), rgb(51,51,51) and rgb(255,89,89). Only the first two parts
                // are used, and a range with fewer parts leaves the range text and color
                // unchanged. Result and bounds go through Double.parseDouble, which throws
                // NumberFormatException on text that is not a number.
                if ("799".equals(subitemList.get(i).getItemId())) {//胆固醇
                    String dgc = subitemList.get(i).getResult();
                    String range = subitemList.get(i).getRange();
                    if (TextUtils.isEmpty(dgc)) {
                        tv_duanguchun.setText("--");
                    } else {
                        tv_duanguchun.setText(dgc);
                        cholesterolSplit = TextUtils.isEmpty(range) ? null : range.split(",");
                        if (cholesterolSplit != null && cholesterolSplit.length>=2) {
                            tvStandardCholesterol.setText(cholesterolSplit[0] + "~" + cholesterolSplit[1]);
                            if (Double.parseDouble(dgc) > Double.parseDouble(cholesterolSplit[1])) {//高于
                                tv_duanguchun.setTextColor(Color.rgb(255, 89, 89));
                            } else if (Double.parseDouble(dgc) >= Double.parseDouble(cholesterolSplit[0]) &&
                                    Double.parseDouble(dgc) <= Double.parseDouble(cholesterolSplit[1])) {//在标准范围
                                tv_duanguchun.setTextColor(Color.rgb(51, 51, 51));
                            } else if (Double.parseDouble(dgc) < Double.parseDouble(cholesterolSplit[0])) {//低于
                                tv_duanguchun.setTextColor(Color.rgb(255, 89, 89));
                            }
                        }
                    }
                } else if ("735".equals(subitemList.get(i).getItemId())) {//尿糖
                    String lt = subitemList.get(i).getResult();
                    String range = subitemList.get(i).getRange();
                    if (TextUtils.isEmpty(lt)) {
                        tv_niaotang.setText("--");
                    } else {
                        tv_niaotang.setText(lt);
                        urineSugarSplit = TextUtils.isEmpty(range) ? null : range.split(",");
                        if (urineSugarSplit!=null && urineSugarSplit.length>=2) {
                            tvStandardUrineSugar.setText(urineSugarSplit[0] + "~" + urineSugarSplit[1]);
                            if (Double.parseDouble(lt) > Double.parseDouble(urineSugarSplit[1])) {//高于
                                tv_niaotang.setTextColor(Color.rgb(255, 89, 89));
                            } else if (Double.parseDouble(lt) >= Double.parseDouble(urineSugarSplit[0]) &&
                                    Double.parseDouble(lt) <= Double.parseDouble(urineSugarSplit[1])) {//在标准范围
                                tv_niaotang.setTextColor(Color.rgb(51, 51, 51));
                            } else if (Double.parseDouble(lt) < Double.parseDouble(urineSugarSplit[0])) {//低于
                                tv_niaotang.setTextColor(Color.rgb(255, 89, 89));
                            }
                        }
                    }
                } else if ("736".equals(subitemList.get(i).getItemId())) {//尿酸
                    String ls = subitemList.get(i).getResult();
                    String range = subitemList.get(i).getRange();
                    if (TextUtils.isEmpty(ls)) {
                        tv_niaosuan.setText("--");
                    } else {
                        tv_niaosuan.setText(ls);
                        urineAcidSplit = TextUtils.isEmpty(range) ? null : range.split(",");
                        if (urineAcidSplit!=null && urineAcidSplit.length>=2) {
                            tvStandardUrineAcid.setText(urineAcidSplit[0] + "~" + urineAcidSplit[1]);
                            if (Double.parseDouble(ls) > Double.parseDouble(urineAcidSplit[1])) {//高于
                                tv_niaosuan.setTextColor(Color.rgb(255, 89, 89));
                            } else if (Double.parseDouble(ls) >= Double.parseDouble(urineAcidSplit[0]) &&
                                    Double.parseDouble(ls) <= Double.parseDouble(urineAcidSplit[1])) {//在标准范围
                                tv_niaosuan.setTextColor(Color.rgb(51, 51, 51));
                            } else if (Double.parseDouble(ls) < Double.parseDouble(urineAcidSplit[0])) {//低于
                                tv_niaosuan.setTextColor(Color.rgb(255, 89, 89));
                            }
                        }
                    }
                }else if("1405".equals(subitemList.get(i).getItemId())) {//尿酸
                    String ls = subitemList.get(i).getResult();
                    String range = subitemList.get(i).getRange();
                    if(TextUtils.isEmpty(ls)) {
                        tv_niaosuan.setText("--");
                    }else {
                        tv_niaosuan.setText(ls);
                        urineAcidSplit = TextUtils.isEmpty(range) ? null : range.split(",");
                        if(urineAcidSplit != null && urineAcidSplit.length>=2) {
                            tvStandardUrineAcid.setText(urineAcidSplit[0]+"~"+urineAcidSplit[1]);
                            if(Double.parseDouble(ls) > Double.parseDouble(urineAcidSplit[1])) {//高于
                                tv_niaosuan.setTextColor(Color.rgb(255, 89, 89));
                            }else if(Double.parseDouble(ls)>=Double.parseDouble(urineAcidSplit[0]) &&
                                    Double.parseDouble(ls)<=Double.parseDouble(urineAcidSplit[1])){//在标准范围
                                tv_niaosuan.setTextColor(Color.rgb(51, 51, 51));
                            }else if(Double.parseDouble(ls)<Double.parseDouble(urineAcidSplit[0])){//低于
                                tv_niaosuan.setTextColor(Color.rgb(255, 89, 89));
                            }
                        }
                    }
                }
            }
        }else{
            // Only the layouts are switched here, because onEvent has already reset the text under
            // ll_content.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering pairs with the register call in onCreateView. Without it, the bus would
        // keep delivering events to this destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
