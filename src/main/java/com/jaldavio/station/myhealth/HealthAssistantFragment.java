/*
 * Pages through 25 months centred on the current one, loading each shown month's plan from the
 * server and caching the plan and per-day type lists by page position. showMonth sets the month
 * label, shows the selected day's orders from the cache, then refetches. showPlan stores the
 * response, refreshes the page's live HealthMonthView if there is one, and asks the activity to
 * drop its loading dialog. Orders always end in HealthAssistantActivity.showDoctorOrders, so the
 * host must be that activity.
 */
package com.jaldavio.station.myhealth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseFragment;
import com.jaldavio.station.helper.net.bean.UserHealthPlan;
import com.jaldavio.station.helper.net.event.HttpStation;
import com.jaldavio.station.views.CustomViewPager;
import com.jaldavio.station.views.calendar.component.HealthMonthView;
import com.jaldavio.station.views.calendar.component.MonthView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * 健康助手的计划月历：每页一个月（前后各一年），左右箭头翻月。
 * 每天画出当天计划的图标，点一天在页面下方显示这天的医嘱
 */
public class HealthAssistantFragment extends BaseFragment {

    private static final String TAG = "HealthAssistantFragment";
    /**
     * Twelve months on either side of the current one, plus the current one. CURRENT_PAGE works
     * out to 12, the middle page.
     */
    private static final int MONTH_COUNT = 25;
    private static final int CURRENT_PAGE = MONTH_COUNT / 2;

    CustomViewPager mViewPager;

    private TextView mMonthTv;
    /**
     * Present only while the pager keeps a page: entries are added in instantiateItem and removed
     * in destroyItem.
     */
    private final SparseArray<HealthMonthView> mMonthViews = new SparseArray<>();
    /**
     * Plans and icon maps outlive the views, so a page rebuilt later starts with the last loaded
     * data.
     */
    private final SparseArray<UserHealthPlan.DataBean> mPlans = new SparseArray<>();
    /**
     * Per page, a map from day key to a comma-joined list of that day's plan types.
     */
    private final SparseArray<Map<String, String>> mInfos = new SparseArray<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_health_assistant, container, false);
        ButterKnife.bind(this, rootView);
        mMonthTv = (TextView) rootView.findViewById(R.id.tv_month);
        LinearLayout weekDays = (LinearLayout) rootView.findViewById(R.id.ll_week_days);
        for (String name : getResources().getStringArray(R.array.health_week_days)) {
            TextView dayTv = new TextView(getActivity());
            dayTv.setText(name);
            dayTv.setGravity(Gravity.CENTER);
            dayTv.setTextColor(getResources().getColor(R.color.tab_normal));
            // Width 0 with weight 1 gives each weekday label an equal share of the row.
            weekDays.addView(dayTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        rootView.findViewById(R.id.tv_month_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows stop at the first and last page instead of wrapping.
                if (mViewPager.getCurrentItem() > 0)
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
            }
        });
        rootView.findViewById(R.id.tv_month_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewPager.getCurrentItem() < MONTH_COUNT - 1)
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
            }
        });
        mViewPager.setAdapter(new MonthPagerAdapter());
        // The page is set without animation before the listener is added, so no onPageSelected
        // fires here; onResume loads the first month instead.
        mViewPager.setCurrentItem(CURRENT_PAGE, false);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
        return rootView;
    }

    /**
     * 每次回到这页（比如加完计划回来）都重新取当前月的计划
     */
    @Override
    public void onResume() {
        super.onResume();
        showMonth(mViewPager.getCurrentItem());
    }

    // 第 position 页的年、月（1-12）
    private int[] getYearMonth(int position) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set before adding months so the shift cannot spill over. On day 31, moving to a
        // 30-day month would otherwise roll into the month after. With the current month 3,
        // position 10 adds -2 and gives month 1.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, position - CURRENT_PAGE);
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1};
    }

    private void showMonth(int position) {
        int[] ym = getYearMonth(position);
        mMonthTv.setText(getString(R.string.assistant_month, ym[0], ym[1]));
        // Orders show from the cached plan at once, possibly stale or empty, and are redrawn when
        // the new response arrives.
        showDayOrders(position);
        getMonthPlan(position);
    }

    private void getMonthPlan(final int position) {
        final int[] ym = getYearMonth(position);
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time fields so the set date alone decides the month length; e.g.
        // month 2 of a leap year gives 29 days.
        calendar.clear();
        calendar.set(ym[0], ym[1] - 1, 1);
        final int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String start = MonthView.dateKey(ym[0], ym[1], 1);
        String end = MonthView.dateKey(ym[0], ym[1], days);
        new HttpClient(getActivity(), new HttpStation.getUserHealthPlan(start, end,
                new HttpListener<UserHealthPlan.DataBean>() {
                    @Override
                    public void onSuccess(UserHealthPlan.DataBean plan) {
                        // Only days with at least one item get a key; days without items stay out
                        // of the map.
                        Map<String, String> infos = new HashMap<>();
                        for (int day = 1; day <= days; day++) {
                            String date = MonthView.dateKey(ym[0], ym[1], day);
                            // 月历按 "0,3,103" 画图标，同一类只画一次
                            Set<Integer> types = new LinkedHashSet<>();
                            // Items are matched per day with getDayPlan, the same rule the order
                            // list uses, so icons and orders agree.
                            for (UserHealthPlan.DataBean.UserHealthPlanDetailsBean detail : HealthAssistantActivity.getDayPlan(plan, date))
                                types.add(detail.getExeType());
                            if (!types.isEmpty())
                                infos.put(date, TextUtils.join(",", types));
                        }
                        showPlan(position, plan, infos);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i(TAG, "获取月计划 error , code : " + code + " , msg : " + msg);
                        // On error the page gets a null plan and no icons. showPlan still posts
                        // the dialog dismissal if the fragment is attached.
                        showPlan(position, null, new HashMap<String, String>());
                    }
                })).start();
    }

    private void showPlan(int position, UserHealthPlan.DataBean plan, Map<String, String> infos) {
        // Results are cached before the isAdded check, so a response that arrives after the view
        // is gone still serves the page when it is rebuilt.
        mPlans.put(position, plan);
        mInfos.put(position, infos);
        if (!isAdded())
            return;
        HealthMonthView monthView = mMonthViews.get(position);
        if (monthView != null)
            monthView.setCalendarInfos(infos);
        // A response for an off-screen page updates only its cache and view, not the order text.
        if (position == mViewPager.getCurrentItem())
            showDayOrders(position);
        mViewPager.post(new DismissLoadScheduleDialogTask((HealthAssistantActivity) getActivity()));
    }

    // 这一页选中那天的医嘱；没选中哪天就什么都不显示
    private void showDayOrders(int position) {
        HealthMonthView monthView = mMonthViews.get(position);
        HealthAssistantActivity activity = (HealthAssistantActivity) getActivity();
        // getSelDay of 0 is the no-selection case. A page without a live view is handled the same
        // way.
        if (monthView == null || monthView.getSelDay() == 0) {
            activity.showDoctorOrders(null, null);
            return;
        }
        String date = MonthView.dateKey(monthView.getSelYear(), monthView.getSelMonth(), monthView.getSelDay());
        // The plan can still be null before the first response; getDayPlan then returns an empty
        // list and the no-order label shows.
        activity.showDoctorOrders(date, HealthAssistantActivity.getDayPlan(mPlans.get(position), date));
    }

    /**
     * Uses the plan cached for the tapped page, not the current page. Before that plan loads, the
     * day shows no orders.
     */
    private void onDateClick(int position, int year, int month, int day) {
        String date = MonthView.dateKey(year, month, day);
        ((HealthAssistantActivity) getActivity()).showDoctorOrders(date,
                HealthAssistantActivity.getDayPlan(mPlans.get(position), date));
    }

    class MonthPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return MONTH_COUNT;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // A new month view is built each time the pager needs the page. It starts from the
            // cached icon map, which is null until that month's plan arrives.
            HealthMonthView monthView = new HealthMonthView(container.getContext(), null);
            int[] ym = getYearMonth(position);
            monthView.setDate(ym[0], ym[1]);
            monthView.setCalendarInfos(mInfos.get(position));
            monthView.setOnDateClickListener(new MonthView.OnDateClickListener() {
                @Override
                public void onDateClick(int year, int month, int day) {
                    // position is captured so the tap uses this page's cached plan.
                    HealthAssistantFragment.this.onDateClick(position, year, month, day);
                }
            });
            container.addView(monthView);
            mMonthViews.put(position, monthView);
            return monthView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
            // Dropping the entry stops showPlan and showDayOrders from touching a view that is no
            // longer in the pager.
            mMonthViews.remove(position);
        }
    }
}
