/*
 * Shows one blood-oxygen reading and one pulse-rate reading for the selected report, and opens a
 * history screen for either reading. Data arrives over EventBus: a RefreshBloodOxygenCheck_Event
 * supplies the sub-item list, and a RefreshSelectDateEvent supplies the date that is later
 * forwarded to the history screens. refreshData picks items by item id, writes the result and its
 * normal range, and colours the result red when it falls outside that range. The fragment
 * registers with EventBus when its view is created and unregisters in onDestroy, so the bound
 * views must already exist before any event is delivered.
 */
package com.jaldavio.station.report.onemachine;

import android.content.Intent;
import android.graphics.Color;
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
import butterknife.OnClick;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.report.bean.ReportRecordBean;
import com.jaldavio.station.report.bean.SingleCheckRecordBean;
import com.jaldavio.station.report.event.Http_getSingleCheckRecord_Event;
import com.jaldavio.station.report.event.RefreshBloodOxygenCheck_Event;
import com.jaldavio.station.report.event.RefreshSelectDateEvent;
import com.jaldavio.station.utils.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：血氧脉率检查
 */
public class BloodOxygenCheckFragment extends BaseFragment {
    private static final String TAG = BloodOxygenCheckFragment.class.getSimpleName();

    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.tv_mailv)
    TextView tv_mailv;
    @BindView(R.id.tv_oxygen)
    TextView tv_oxygen;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_standard_mailv)
    TextView tv_standard_mailv;
    @BindView(R.id.tv_standard_bo)
    TextView tv_standard_bo;
    /**
     * Set only by RefreshSelectDateEvent; it stays null until such an event arrives and is then
     * passed to both history screens.
     */
    private String currentSelectDate;

    /**
     * The item ids and results are overwritten only when a matching item arrives, so they keep the
     * values from earlier events if a later list lacks that item.
     */
    private String mailvItemId;
    private String mailv;
    private String oxygenItemId;
    private String oxygen;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_blood_oxygen, container, false);
        ButterKnife.bind(this, rootView);
        // Registering here, after ButterKnife.bind, means subscriber methods never see unbound
        // views; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodOxygenCheck_Event event) {
        // Resets every text and colour first, so a value or range that is absent from the new list
        // shows "--" in black instead of the previous reading.
        tv_oxygen.setText("--");
        tv_mailv.setText("--");
        tv_standard_mailv.setText("--");
        tv_standard_bo.setText("--");
        tv_oxygen.setTextColor(Color.BLACK);
        tv_mailv.setTextColor(Color.BLACK);
        List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血氧检查数据", subitemList + "");
    }

    //刷新界面
    private void refreshData(List<ReportRecordBean.DataBeanX.ListBean.DataBean> subitemList) {
        // A null or empty list switches to the no-data layout; otherwise the content layout is
        // shown, even when no item in the list matches either id.
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);// 显示正常布局
            ll_no_data.setVisibility(View.GONE);
            // If the list holds the same item id more than once, the later entry overwrites the
            // earlier one because every match is written in order.
            for (int i = 0; i < subitemList.size(); i++) {
                // 测量项目 1000:血氧 1468:脉率
                String itemId = subitemList.get(i).getItemId();
                if ("1000".equals(itemId)) {
                    oxygenItemId = subitemList.get(i).getItemId();
                    String oxygenRange = subitemList.get(i).getRange();
                    oxygen = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(oxygen)) {
                        tv_oxygen.setText("--");
                    } else {
                        tv_oxygen.setText(oxygen);
                        if (!TextUtils.isEmpty(oxygenRange)) {
                            // The range is a comma-separated "low,high" pair; with fewer than two
                            // parts the standard text stays "--" and the colour stays black.
                            String[] oxygenSplit = oxygenRange.split(",");
                            if (oxygenSplit != null && oxygenSplit.length >= 2) {
                                tv_standard_bo.setText(oxygenSplit[0] + "~" + oxygenSplit[1]);
                                // Both bounds are inclusive. For example, range "95,100" with
                                // result "93" shows "95~100", and because 93 < 95 the value turns
                                // red; a result of "98" stays black.
                                if (Float.parseFloat(oxygen) < Float.parseFloat(oxygenSplit[0]) || Float.parseFloat(oxygen) > Float.parseFloat(oxygenSplit[1])) {
                                    tv_oxygen.setTextColor(Color.rgb(255, 89, 89));
                                } else {
                                    tv_oxygen.setTextColor(Color.BLACK);
                                }
                            }
                        }
                    }
                } else if ("1468".equals(itemId)) {
                    mailvItemId = subitemList.get(i).getItemId();
                    mailv = subitemList.get(i).getResult();
                    String mailRange = subitemList.get(i).getRange();
                    if (TextUtils.isEmpty(mailv)) {
                        tv_mailv.setText("--");
                    } else {
                        tv_mailv.setText(mailv);
                        if (!TextUtils.isEmpty(mailRange)) {
                            String[] mailSplit = mailRange.split(",");
                            if (mailSplit != null && mailSplit.length >= 2) {
                                tv_standard_mailv.setText(mailSplit[0] + "~" + mailSplit[1]);
                                // Pulse values and bounds are parsed with Integer.parseInt, unlike
                                // oxygen, so all three must be whole-number strings.
                                if (Integer.parseInt(mailv) < Integer.parseInt(mailSplit[0]) || Integer.parseInt(mailv) > Integer.parseInt(mailSplit[1])) {
                                    tv_mailv.setTextColor(Color.rgb(255, 89, 89));
                                } else {
                                    tv_mailv.setTextColor(Color.BLACK);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The no-data branch leaves the stored item ids and results untouched.
            ll_content.setVisibility(View.GONE);// 只显示无记录布局，正常布局隐藏
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }


    // 获取脉率体检历史记录
    private void getMailvRecord(String itemId, int currentPage, int pageSize, int unit) {
        // Builds a paged single-item history request for the given item id, then starts it through
        // HttpClient against the hosting activity; the results are only logged.
        Http_getSingleCheckRecord_Event httpEvent = new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, unit, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取脉率体检历史记录" + " error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> data) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------" + "获取脉率体检历史记录" + "-----" + data.get(0).getName() + "----------");
            }
        });

        HttpClient httpClient = new HttpClient(getActivity(), httpEvent);
        httpClient.start();
    }


    // 获取血氧体检历史记录
    private void getOxygenRecord(String itemId, int currentPage, int pageSize, int unit) {
        // Mirrors getMailvRecord with the same request type and paging parameters; only the log
        // labels differ.
        Http_getSingleCheckRecord_Event httpEvent = new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, unit, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                Log.i(TAG, "获取血氧体检历史记录" + " error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> data) {
                Log.i(TAG, "request success");
                Log.i(TAG, "------" + "获取血氧体检历史记录" + "-----" + data.get(0).getName() + "----------");
            }
        });

        HttpClient httpClient = new HttpClient(getActivity(), httpEvent);
        httpClient.start();
    }

    //接受当前选择的日期
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshSelectDateEvent event) {
        // Only caches the date; nothing on screen changes until a history screen is opened.
        currentSelectDate = event.getCurrentSelectDate();
        Log.i(TAG, "------接收当前选择的日期-----" + currentSelectDate + "----------");
    }


    //记录按钮的点击事件
    @OnClick(R.id.iv1)
    public void jumpMailvHistoryRecord() {
        // Passes the current date, the last pulse result and its item id, plus the displayed
        // standard text; that text is "--" when no range was available.
        Intent intent1 = new Intent(getActivity(), MaiLvHistoryRecordActivity.class);
        intent1.putExtra("currentDate", currentSelectDate);
        intent1.putExtra("mailv", mailv);
        intent1.putExtra("itemId", mailvItemId);
        intent1.putExtra("standardValue", tv_standard_mailv.getText().toString());
        startActivity(intent1);
    }

    @OnClick(R.id.iv2)
    public void jumpOxygenHistoryRecord() {
        Intent intent = new Intent(getActivity(), OxygenHistoryRecordActivity.class);
        intent.putExtra("currentDate", currentSelectDate);
        // Unlike the pulse jump, no standard-range extra is sent to the oxygen history screen.
        intent.putExtra("oxygen", oxygen);
        intent.putExtra("itemId", oxygenItemId);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in onDestroy rather than onDestroyView, so events arriving between those two
        // callbacks still reach this fragment.
        EventBus.getDefault().unregister(this);
    }
}
