/*
 * Shows food advice in one text view, with four tabs choosing which text of a
 * DiseaseSuggestBean.DataBean appears: advice, fit, taboo or treatment. Data arrives through
 * RefreshHealthSuggest_Event on the main thread, and a null bean swaps the content for the no-data
 * layout. setFocus keeps a single tab selected and remembers its index in currentTemp. Every data
 * refresh resets the view to the first tab.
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

public class FoodSuggestFragment extends BaseFragment {


    @BindView(R.id.tv_food)
    TextView tv_food;

    private TextView tvs[];
    /**
     * -1 means no tab is selected yet, so the first setFocus(0) is not skipped by the equality
     * check.
     */
    private int currentTemp = -1;
    private DiseaseSuggestBean.DataBean dataBean;
    @BindView(R.id.rl0)
    LinearLayout rl0;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_food_suggest, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initView(rootView);
        return rootView;
    }

    private void initView(View view) {
        tvs = new TextView[4];

        tvs[0] = (TextView) view.findViewById(R.id.tv_richang);
        tvs[1] = (TextView) view.findViewById(R.id.tv_yishi);
        tvs[2] = (TextView) view.findViewById(R.id.tv_jishi);
        tvs[3] = (TextView) view.findViewById(R.id.tv_zyshiliao);
        // This is reset because a reused instance keeps its old index while tvs now holds fresh
        // views; without it, setFocus(0) could skip marking the new first tab.
        currentTemp = -1;
        setFocus(0);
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
        LogUtil.i("接收健康建议数据-食补建议", "" + dataBean);
    }

    private void refreshData(DiseaseSuggestBean.DataBean dataBean) {

        // Shows the advice text and selects tab 0, keeping the text in step with the tab,
        // whichever tab was active before.
        tv_food.setText(dataBean.getFoodAdvise());
        setFocus(0);
    }


    @OnClick({R.id.tv_richang, R.id.tv_yishi, R.id.tv_jishi, R.id.tv_zyshiliao})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_richang:
                // With no data yet, a tab click only moves the selection and leaves the text
                // unchanged.
                if (dataBean != null) {
                    tv_food.setText(dataBean.getFoodAdvise());
                }
                setFocus(0);
                break;
            case R.id.tv_yishi:
                if (dataBean != null) {
                    tv_food.setText(dataBean.getFoodFit());
                }
                setFocus(1);
                break;
            case R.id.tv_jishi:
                if (dataBean != null) {
                    tv_food.setText(dataBean.getFoodTaboo());
                }
                setFocus(2);
                break;
            case R.id.tv_zyshiliao:
                if (dataBean != null) {
                    tv_food.setText(dataBean.getFoodTreat());
                }
                setFocus(3);
                break;
        }
    }

    // 当前界面只允许一个处于选中的状态
    public void setFocus(int temp) {
        // Selecting the tab that is already current does nothing.
        if (currentTemp != temp) {

            for (int i = 0; i < tvs.length; i++) {
                if (i == temp) {
                    // currentTemp changes only when temp matches an index from 0 to 3; an
                    // out-of-range value deselects every tab but keeps the old index.
                    currentTemp = temp;
                    tvs[i].setSelected(true);
                } else {
                    tvs[i].setSelected(false);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in onCreateView, which runs again each time the view
        // is recreated.
        EventBus.getDefault().unregister(this);
    }

}
