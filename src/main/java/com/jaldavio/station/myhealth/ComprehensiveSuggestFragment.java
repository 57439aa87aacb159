/*
 * Shows one of three advice texts from a DiseaseSuggestBean.DataBean: getSummary,
 * getChinesePatentDrugAdvise or getCollateralsMassageAdvise. Three TextViews act as tabs that
 * choose between them. Data arrives through RefreshHealthSuggest_Event on the main thread. A null
 * bean shows the no-data layout; otherwise the content layout appears and the summary is shown.
 * setFocus2 keeps one tab selected and remembers it in currentTemp2, and the EventBus registration
 * made in onCreateView is removed in onDestroyView.
 */
package com.jaldavio.station.myhealth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.myhealth.bean.DiseaseSuggestBean;
import com.jaldavio.station.report.event.RefreshHealthSuggest_Event;
import com.jaldavio.station.utils.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ComprehensiveSuggestFragment extends BaseFragment {
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_summary)
    TextView tv_summary;
    @BindView(R.id.rl0)
    LinearLayout rl0;
    /**
     * Tabs in index order 0, 1, 2, matching the argument click passes to setFocus2.
     */
    private TextView[] tvs2;
    private DiseaseSuggestBean.DataBean dataBean;
    /**
     * Index of the selected tab; -1 means none, which makes the next setFocus2 call update every
     * tab.
     */
    private int currentTemp2 = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_medicine_suggest, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initView(rootView);
        return rootView;
    }

    private void initView(View rootView) {
        tvs2 = new TextView[3];
        tvs2[0] = (TextView) rootView.findViewById(R.id.tv_zhtiaoli);
        tvs2[1] = (TextView) rootView.findViewById(R.id.tv_zhongchengyao);
        tvs2[2] = (TextView) rootView.findViewById(R.id.tv_jlliliao);
        // Reset to -1 before selecting tab 0, so the selection is applied to the new views even
        // when a recreated view finds the old index still stored.
        currentTemp2 = -1;
        setFocus2(0);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshHealthSuggest_Event event) {
        dataBean = event.getDataBean();
        if (dataBean != null) {
            ll_no_data.setVisibility(View.GONE);
            rl0.setVisibility(View.VISIBLE);
            refreshData(dataBean);
        } else {
            ll_no_data.setVisibility(View.VISIBLE);
            rl0.setVisibility(View.GONE);
        }
        LogUtil.i("接收健康建议数据-中成药", "" + dataBean);
    }

    /**
     * Always shows the summary text. setFocus2(0) changes the selection only if another tab was
     * active, so the summary tab ends up selected either way.
     */
    private void refreshData(DiseaseSuggestBean.DataBean dataBean) {
        tv_summary.setText(dataBean.getSummary());
        setFocus2(0);
    }

    /**
     * Selects tvs2[temp] and deselects the rest, and does nothing when temp is already current.
     * For example, setFocus2(1) after 0 selects the second view and sets currentTemp2 to 1. A temp
     * outside 0 to 2 deselects all three without changing currentTemp2.
     */
    public void setFocus2(int temp) {
        if (currentTemp2 != temp) {
            for (int i = 0; i < tvs2.length; i++) {
                if (i == temp) {
                    currentTemp2 = temp;
                    tvs2[i].setSelected(true);
                } else {
                    tvs2[i].setSelected(false);
                }
            }

        }
    }

    @OnClick({R.id.tv_zhtiaoli, R.id.tv_zhongchengyao, R.id.tv_jlliliao})
    public void click(View v) {
        // Before any event arrives dataBean is null, so a tap moves the selection but leaves the
        // text as it is.
        switch (v.getId()) {
            case R.id.tv_zhtiaoli:
                if (dataBean != null) {
                    tv_summary.setText(dataBean.getSummary());
                }
                setFocus2(0);
                break;
            case R.id.tv_zhongchengyao:
                if (dataBean != null) {
                    tv_summary.setText(dataBean.getChinesePatentDrugAdvise());
                }
                setFocus2(1);
                break;
            case R.id.tv_jlliliao:
                if (dataBean != null) {
                    tv_summary.setText(dataBean.getCollateralsMassageAdvise());
                }
                setFocus2(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering mirrors the register call in onCreateView, which runs again when the view
        // is next created.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }


}
