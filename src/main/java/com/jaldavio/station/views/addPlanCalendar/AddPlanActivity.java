/*
 * Week calendar for viewing and changing a user's health plan: each week's plan is fetched for the
 * calendar's Monday-to-Sunday range, and the chosen day shows the doctor-set items and four sport
 * toggles. Tapping a sport adds it to the chosen day, or deletes it if it is already there; after
 * each successful save a shared-preferences flag is set and the week is fetched again. Fetches
 * start on create, on week change and after each successful save, and only the listener of the
 * newest request may change savePlan, so a slow older response cannot overwrite a newer one.
 */
package com.jaldavio.station.views.addPlanCalendar;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.util.LogUtils;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.net.bean.UserHealthPlan;
import com.jaldavio.station.helper.net.event.HttpStation;
import com.jaldavio.station.myhealth.HealthAssistantActivity;
import com.jaldavio.station.myhealth.event.Http_AddHealthPlan_Event;
import com.jaldavio.station.myhealth.event.Http_DeleteHealthPlan_Event;
import com.jaldavio.station.utils.ToastUtil;

import java.util.HashSet;
import java.util.Set;

/**
 * 添加计划：周历上选一天，看这天医生安排的服药、针灸、跑步、体检，
 * 点瑜伽、羽毛球、太极、慢跑把它加进这天的计划或取消（今天以前的日期不能改）
 */
public class AddPlanActivity extends BaseActivity {

    private static final String TAG = "AddPlanActivity";

    ImageView img_yoga;
    ImageView img_taijiquan;
    ImageView img_manpao;
    ImageView img_yumaoqiu;
    TextView tv_center;
    ImageView iv_left;
    WeekCalendar weekCalendar;
    TextView tv_fuyao;
    TextView tv_zhenjiu;
    TextView tv_paobu;
    TextView tv_tijian;
    TextView tv_no_plan;
    LinearLayout ll_manpao;
    LinearLayout ll_tjq;
    LinearLayout ll_yoga;
    LinearLayout ll_yumaoqiu;

    /**
     * The yyyy-MM-dd date whose plan is shown and changed; it starts as today.
     */
    String currentDate;
    // 周历这一周的计划，取到之前是 null
    UserHealthPlan.DataBean savePlan;
    /**
     * Today's date as the calendar gave it at creation; it is the cutoff for editing and is never
     * updated.
     */
    private String mToday;
    // 最近一次取计划用的回调，旧请求晚到的结果不用
    private PlanListener mPlanListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_plan);
        ButterKnife.bind(this);
        tv_center.setText(R.string.add_plan_title);

        mToday = weekCalendar.getSelectDate();
        currentDate = mToday;
        weekCalendar.setOnDateClickListener(new AddPlanActivity$1(this));
        weekCalendar.setOnWeekChangeListener(new WeekChangeListener());
        // The numbers are the exeType codes of the sports, matched in ShowTodayPlan and sent by
        // clickSport: 101 for ll_yoga, 102 for ll_yumaoqiu, 103 for ll_tjq, 104 for ll_manpao.
        ll_yoga.setOnClickListener(new SportClickListener(101));
        ll_yumaoqiu.setOnClickListener(new SportClickListener(102));
        ll_tjq.setOnClickListener(new SportClickListener(103));
        ll_manpao.setOnClickListener(new SportClickListener(104));
        // Runs before the first fetch while savePlan is still null, so the screen starts in the
        // no-plan state.
        isShowView();
        getPlan();
    }

    void goBack() {
        finish();
    }

    private void getPlan() {
        // Cleared so the previous week's plan is not used while the request runs; each call
        // replaces mPlanListener, which makes every earlier listener stale.
        savePlan = null;
        mPlanListener = new PlanListener();
        new HttpClient(this, new HttpStation.getUserHealthPlan(weekCalendar.getWeekStart(), weekCalendar.getWeekEnd(),
                mPlanListener)).start();
    }

    /**
     * 今天以前的日期不能加减运动；还没有计划时只显示“暂无安排”
     */
    void isShowView() {
        // Fixed-width yyyy-MM-dd strings compare in calendar order, so today itself counts as
        // editable.
        boolean editable = currentDate.compareTo(mToday) >= 0;
        ll_yoga.setEnabled(editable);
        ll_yumaoqiu.setEnabled(editable);
        ll_tjq.setEnabled(editable);
        ll_manpao.setEnabled(editable);
        // Only the empty case resets the views here; when a plan exists, ShowTodayPlan sets them.
        if (savePlan == null) {
            tv_fuyao.setVisibility(View.GONE);
            tv_zhenjiu.setVisibility(View.GONE);
            tv_paobu.setVisibility(View.GONE);
            tv_tijian.setVisibility(View.GONE);
            tv_no_plan.setVisibility(View.VISIBLE);
            showSport(ll_yoga, img_yoga, false);
            showSport(ll_yumaoqiu, img_yumaoqiu, false);
            showSport(ll_tjq, img_taijiquan, false);
            showSport(ll_manpao, img_manpao, false);
        }
    }

    void ShowTodayPlan(String date) {
        Set<Integer> types = new HashSet<>();
        for (UserHealthPlan.DataBean.UserHealthPlanDetailsBean detail : HealthAssistantActivity.getDayPlan(savePlan, date))
            types.add(detail.getExeType());
        // Codes 0 to 3 are doctor items: 0 shows tv_fuyao, 1 tv_zhenjiu, 2 tv_tijian and 3
        // tv_paobu.
        tv_fuyao.setVisibility(types.contains(0) ? View.VISIBLE : View.GONE);
        tv_zhenjiu.setVisibility(types.contains(1) ? View.VISIBLE : View.GONE);
        tv_tijian.setVisibility(types.contains(2) ? View.VISIBLE : View.GONE);
        tv_paobu.setVisibility(types.contains(3) ? View.VISIBLE : View.GONE);
        boolean hasDoctorPlan = types.contains(0) || types.contains(1) || types.contains(2) || types.contains(3);
        // The no-plan text shows when the day has none of codes 0 to 3, even if sports 101 to 104
        // are in it.
        tv_no_plan.setVisibility(hasDoctorPlan ? View.GONE : View.VISIBLE);
        showSport(ll_yoga, img_yoga, types.contains(101));
        showSport(ll_yumaoqiu, img_yumaoqiu, types.contains(102));
        showSport(ll_tjq, img_taijiquan, types.contains(103));
        showSport(ll_manpao, img_manpao, types.contains(104));
    }

    private void showSport(LinearLayout layout, ImageView image, boolean inPlan) {
        layout.setSelected(inPlan);
        // Selected state and full opacity mark a sport that is in the day's plan; the others are
        // dimmed to 30%.
        image.setAlpha(inPlan ? 1f : 0.3f);
    }

    /**
     * 这天已有这项就删掉，没有就加上
     */
    private void clickSport(int exeType) {
        String detailId = null;
        // If the day holds the sport more than once, the id of the last match is the one deleted.
        for (UserHealthPlan.DataBean.UserHealthPlanDetailsBean detail : HealthAssistantActivity.getDayPlan(savePlan, currentDate)) {
            if (detail.getExeType() == exeType)
                detailId = detail.getUserHealthPlanDetailID();
        }
        if (detailId != null) {
            // Both requests report to a new SaveListener; the toggle changes on screen only after
            // the following getPlan returns.
            new HttpClient(this, new Http_DeleteHealthPlan_Event(detailId, new SaveListener())).start();
        } else {
            new HttpClient(this, new Http_AddHealthPlan_Event(exeType, currentDate, new SaveListener())).start();
        }
    }

    class WeekChangeListener implements WeekCalendar.OnWeekChangeListener {

        @Override
        public void onWeekChange(String start, String end) {
            getPlan();
        }
    }

    class SportClickListener implements View.OnClickListener {
        final int mExeType;

        SportClickListener(int exeType) {
            mExeType = exeType;
        }

        @Override
        public void onClick(View v) {
            clickSport(mExeType);
        }
    }

    class PlanListener implements HttpListener<UserHealthPlan.DataBean> {

        @Override
        public void onSuccess(UserHealthPlan.DataBean plan) {
            // A response to a request that has been replaced is dropped; after paging two weeks
            // quickly, only the second week's plan is applied.
            if (this != mPlanListener)
                return;
            savePlan = plan;
            isShowView();
            if (savePlan != null)
                ShowTodayPlan(currentDate);
        }

        @Override
        public void onError(int code, String msg) {
            LogUtils.i(TAG, "获取计划 error , code : " + code + " , msg : " + msg);
            // Errors are logged even when stale, but only the current request clears the plan.
            if (this != mPlanListener)
                return;
            savePlan = null;
            isShowView();
        }
    }

    class SaveListener implements HttpListener<String> {

        @Override
        public void onSuccess(String id) {
            // 健康页回来时重新取今日计划
            SPUtils.put(AddPlanActivity.this, "updateTodayPlan", true);
            getPlan();
        }

        @Override
        public void onError(int code, String msg) {
            // A failed save leaves savePlan and the views unchanged and shows the message passed
            // to onError.
            ToastUtil.show(AddPlanActivity.this, msg);
        }
    }
}
