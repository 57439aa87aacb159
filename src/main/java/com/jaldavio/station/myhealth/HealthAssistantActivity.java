/*
 * Hosts the plan calendar fragment and shows under it either one day's doctor orders as text or a
 * no-order label. The fragment calls getDayPlan to pick a day's items and showDoctorOrders to
 * display them. It also dismisses the loading dialog created here once a month's plan request
 * finishes. getExeName and getDayPlan are static so the fragment can share them.
 */
package com.jaldavio.station.myhealth;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaldavio.core.net.bean.UserMember;
import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.jaldavio.station.helper.net.bean.UserHealthPlan;
import com.jaldavio.station.views.addPlanCalendar.AddPlanActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康助手：上面是计划月历（HealthAssistantFragment），下面是选中那天的医嘱，可以联系医生、添加计划
 */
public class HealthAssistantActivity extends BaseActivity {

    TextView tv_title;
    ImageView iv_left;
    TextView bt_call_doctor;
    TextView tv_doctor_order;
    TextView tv_no_order;

    /**
     * The member passed in the usermember extra, used only to put a name in the title.
     */
    private UserMember mUserMember;
    private ProgressDialog mLoadScheduleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_assistant);
        ButterKnife.bind(this);

        mUserMember = (UserMember) getIntent().getSerializableExtra("usermember");
        if (mUserMember != null && !TextUtils.isEmpty(mUserMember.mMemberName)) {
            tv_title.setText(getString(R.string.assistant_title_member, mUserMember.mMemberName));
        } else {
            tv_title.setText(R.string.assistant_title);
        }
        // Starts with no orders, which shows the no-order label until a day is chosen.
        showDoctorOrders(null, null);

        // Stays up until the fragment's plan response, success or error, posts its dismissal.
        mLoadScheduleDialog = new ProgressDialog(this);
        mLoadScheduleDialog.setMessage(getString(R.string.assistant_loading));
        mLoadScheduleDialog.show();
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second calendar.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_health_assistant, new HealthAssistantFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before destruction keeps the dialog's window from outliving the activity if
        // no response came back.
        dismissLoadScheduleDialog();
        super.onDestroy();
    }

    void goBack() {
        finish();
    }

    void callDoctor() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
    }

    void To_Add() {
        startActivity(new Intent(this, AddPlanActivity.class));
    }

    void dismissLoadScheduleDialog() {
        // Does nothing when the dialog is already gone, so repeated dismiss posts have no effect.
        if (mLoadScheduleDialog != null && mLoadScheduleDialog.isShowing()) {
            mLoadScheduleDialog.dismiss();
        }
    }

    /**
     * 医嘱是医生安排的服药、针灸、体检、跑步（ExeType 0-3）；瑜伽等是自己加的，不算
     */
    void showDoctorOrders(String date, List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> details) {
        StringBuilder sb = new StringBuilder();
        if (details != null) {
            for (UserHealthPlan.DataBean.UserHealthPlanDetailsBean detail : details) {
                if (detail.getExeType() < 0 || detail.getExeType() > 3)
                    continue;
                // The date is written only before the first kept item, and every item starts a new
                // line. For example, an item of type 0 from 08:00 to 09:00 becomes that type's
                // name, two spaces, then 08:00-09:00.
                sb.append(sb.length() == 0 ? date : "").append("\n");
                sb.append(getExeName(this, detail.getExeType()));
                String time = getTime(detail.getStart());
                if (!TextUtils.isEmpty(time)) {
                    sb.append("  ").append(time);
                    // The end time is shown only when a start time was shown.
                    String end = getTime(detail.getEnd());
                    if (!TextUtils.isEmpty(end))
                        sb.append("-").append(end);
                }
            }
        }
        tv_doctor_order.setText(sb.toString());
        // An empty builder means no kept item, which also covers a null list, so the label takes
        // the place of the order text.
        tv_doctor_order.setVisibility(sb.length() == 0 ? View.GONE : View.VISIBLE);
        tv_no_order.setVisibility(sb.length() == 0 ? View.VISIBLE : View.GONE);
    }

    public static String getExeName(Context context, int exeType) {
        // Any code outside 0 to 3 and 101 to 104 gives an empty label.
        switch (exeType) {
            case 0:
                return context.getString(R.string.exe_type_fuyao);
            case 1:
                return context.getString(R.string.exe_type_zhenjiu);
            case 2:
                return context.getString(R.string.exe_type_tijian);
            case 3:
                return context.getString(R.string.exe_type_paobu);
            case 101:
                return context.getString(R.string.exe_type_yujia);
            case 102:
                return context.getString(R.string.exe_type_yumaoqiu);
            case 103:
                return context.getString(R.string.exe_type_taiji);
            case 104:
                return context.getString(R.string.exe_type_manpao);
            default:
                return "";
        }
    }

    /**
     * 计划里某一天（yyyy-MM-dd）的项。Start 只是时间（如 08:00）的是每天都做的；
     * Start/End 带日期的只在这几天
     */
    public static List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> getDayPlan(UserHealthPlan.DataBean plan, String date) {
        List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> dayPlan = new ArrayList<>();
        // Never returns null: a missing plan or detail list gives an empty list.
        if (plan == null || plan.getUserHealthPlanDetails() == null)
            return dayPlan;
        for (UserHealthPlan.DataBean.UserHealthPlanDetailsBean detail : plan.getUserHealthPlanDetails()) {
            if (!isDate(detail.getStart())) {
                dayPlan.add(detail);
                continue;
            }
            String start = detail.getStart().substring(0, 10);
            // An end that is not date-shaped makes the item a single-day one on its start date.
            String end = isDate(detail.getEnd()) ? detail.getEnd().substring(0, 10) : start;
            // Plain string comparison is inclusive at both ends. It matches date order only for
            // fixed-width yyyy-MM-dd text, which is why just the first ten characters are
            // compared.
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0)
                dayPlan.add(detail);
        }
        return dayPlan;
    }

    private static boolean isDate(String time) {
        // This is only a shape test: at least ten characters with dashes at indexes 4 and 7.
        // Digits are not checked, so 08:00 fails and counts as a bare time.
        return time != null && time.length() >= 10 && time.charAt(4) == '-' && time.charAt(7) == '-';
    }

    // 08:00 或 2026-12-17 08:00 都取 08:00
    private static String getTime(String time) {
        // Undated values, null included, come back unchanged.
        if (!isDate(time))
            return time;
        // Index 11 skips the date and its separator. A bare date of ten or eleven characters has
        // no time part, so it gives an empty string.
        return time.length() > 11 ? time.substring(11) : "";
    }
}
