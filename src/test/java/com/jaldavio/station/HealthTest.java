/*
 * Drives the health screens under Robolectric: a blood-pressure result posted on EventBus as JSON,
 * the day's sport plan, the assistant's doctor orders, the paged news list with article
 * collection, and the weekly report built from data uploaded first through HttpClient. Tests that
 * need a user call login() before building their activity. Most checks sit behind waitFor because
 * the screens fill in after backend answers. drainMainLooper() runs between dependent clicks so
 * queued main-thread work settles first. scrollToEnd fakes a slow drag to reach the list's end,
 * and answered flags, in a shared boolean array, which upload the backend accepted.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.HealthAssistantActivity;
import com.jaldavio.station.myhealth.HealthConsultListActivity;
import com.jaldavio.station.myhealth.HealthInfoWebActivity;
import com.jaldavio.station.myhealth.HealthMeasureActivity;
import com.jaldavio.station.myhealth.HealthWeeklyActivity;
import com.jaldavio.station.myhealth.WeeklyYitijiFragment;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.jaldavio.station.myhealth.event.Http_DeviceDataUpload_Event;
import com.jaldavio.station.views.addPlanCalendar.AddPlanActivity;
import com.lannotia.bpm.beans.BPMBean;
import com.lannotia.healthdevicelibs.beans.BaseBean;
import com.lannotia.healthdevicelibs.utils.Util;
import com.melrirex.physiotherapy.Event.HttpMassage_Event;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

public class HealthTest extends BackendTestBase {

    @Test
    public void bloodPressureResultFromTheDeviceLayerShowsOnItsTab() throws Exception {
        HealthMeasureActivity activity = Robolectric.buildActivity(HealthMeasureActivity.class).setup().get();
        BaseBean<BPMBean> result = new BaseBean<>();
        result.setType(3);
        result.setData(new BPMBean(150, 85, 72, 0, "2026-12-17 09:00:00"));
        // The result is serialised with Util.toJson and posted on the default bus; the assertions
        // follow with no wait, so the screen must be updated by the time post returns.
        EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBp(Util.toJson(result)));

        TextView systolic = (TextView) activity.findViewById(R.id.device_common_value);
        TextView diastolic = (TextView) activity.findViewById(R.id.device_other_value);
        assertEquals("150", systolic.getText().toString());
        assertEquals(Color.RED, systolic.getCurrentTextColor());
        assertEquals("85", diastolic.getText().toString());
        assertTrue(((TextView) activity.findViewById(R.id.advice_result)).getText().toString()
                .startsWith(activity.getString(R.string.ble_controll_pressure_result3)));

        // a normal reading afterwards is no longer red
        result.setData(new BPMBean(120, 80, 70, 0, "2026-12-17 09:05:00"));
        EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBp(Util.toJson(result)));
        assertTrue(systolic.getCurrentTextColor() != Color.RED);
    }

    @Test
    public void addPlanAddsAndRemovesASportForTheDay() throws Exception {
        login();
        AddPlanActivity activity = Robolectric.buildActivity(AddPlanActivity.class).setup().get();
        View yoga = activity.findViewById(R.id.ll_id_img_src_yoga);
        // Clicking before the plans have loaded (tv_no_plan hidden) could toggle a state that the
        // load then overwrites.
        waitFor(() -> activity.findViewById(R.id.tv_no_plan).getVisibility() == View.GONE);

        yoga.performClick();
        waitFor(yoga::isSelected);
        // The first click's follow-up work must finish before the second click toggles the sport
        // back off.
        drainMainLooper();
        yoga.performClick();
        waitFor(() -> !yoga.isSelected());
    }

    @Test
    public void healthAssistantShowsTodaysDoctorOrders() throws Exception {
        login();
        HealthAssistantActivity activity = Robolectric.buildActivity(HealthAssistantActivity.class).setup().get();
        TextView orders = (TextView) activity.findViewById(R.id.tv_calendar_orders);
        waitFor(() -> orders.getVisibility() == View.VISIBLE);

        assertTrue(orders.getText().toString().contains(activity.getString(R.string.exe_type_fuyao)));
        assertTrue(orders.getText().toString().contains(activity.getString(R.string.exe_type_paobu)));
    }

    @Test
    public void newsListLoadsMoreAgainAfterAnArticleIsReadWhichCanBeCollected() throws Exception {
        ActivityController<HealthConsultListActivity> controller = Robolectric.buildActivity(HealthConsultListActivity.class).setup();
        HealthConsultListActivity list = controller.get();
        ListView lv = (ListView) list.findViewById(R.id.lv);
        // The first page holds 8 rows; reaching the end loads 2 more, for 10.
        waitFor(() -> lv.getAdapter().getCount() == 8);
        scrollToEnd(lv);
        waitFor(() -> lv.getAdapter().getCount() == 10);
        // The row view is built fresh from the adapter for position 0; getNextStartedActivity then
        // consumes the intent this click started.
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        Intent article = shadowOf(list).getNextStartedActivity();
        assertEquals(HealthInfoWebActivity.class.getName(), article.getComponent().getClassName());

        // back from the article the list starts again from its first page, and loads more at its end
        controller.pause().stop().restart().start().resume();
        waitFor(() -> lv.getAdapter().getCount() == 8);
        scrollToEnd(lv);
        waitFor(() -> lv.getAdapter().getCount() == 10);

        login();
        // The web screen is built from the very intent the list started, so it opens the article
        // that was clicked.
        HealthInfoWebActivity web = Robolectric.buildActivity(HealthInfoWebActivity.class, article).setup().get();
        View collect = web.findViewById(R.id.iv_right);
        // the screen's own ask whether the article is collected is answered first
        waitForRequests();
        drainMainLooper();
        collect.performClick();
        waitFor(collect::isSelected);
    }

    // a user's drags up the list until its last row shows, the finger held still before it lifts (no fling)
    private static void scrollToEnd(ListView list) {
        // At most five drags; if the end is still not visible after them the method returns anyway
        // and the caller's waitFor fails instead.
        for (int i = 0; i < 5; i++) {
            // Idling 100 ms before each drag lets a load or layout triggered by the previous drag
            // run first.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            long down = SystemClock.uptimeMillis();
            float x = list.getWidth() / 2f;
            list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, list.getHeight() - 1, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, x, 0, 0));
            // The second MOVE keeps the finger at the top until 1000 ms, so the speed at lift-off
            // is zero and the list does not fling past new rows.
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_MOVE, x, 0, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + 1000, MotionEvent.ACTION_UP, x, 0, 0));
            // getCount includes footer views, so this holds only once the very last row, footer
            // included, is on screen.
            if (list.getLastVisiblePosition() == list.getCount() - 1)
                return;
        }
    }

    @Test
    public void weeklyReportListsThisWeeksExamsAndPainTests() throws Exception {
        login();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        boolean[] stored = new boolean[2];
        new HttpClient(PApplication.instance, new Http_DeviceDataUpload_Event(new JSONObject(
                "{\"ExamTime\":\"" + now + "\",\"BloodOxygen\":{\"Oxygen\":96,\"PulseRate\":70,\"ExamTime\":\"" + now + "\"}}"), answered(stored, 0))).start();
        new HttpClient(PApplication.instance, new HttpMassage_Event.AddPaint("1,0,2,0,0,1", "KM0001", answered(stored, 1))).start();
        // Both uploads must be stored before the weekly screen asks for the week's data.
        waitFor(() -> stored[0] && stored[1]);

        HealthWeeklyActivity activity = Robolectric.buildActivity(HealthWeeklyActivity.class,
                new Intent(PApplication.instance, HealthWeeklyActivity.class).putExtra("type", 1)).setup().get();
        TextView status = (TextView) activity.findViewById(R.id.tv_status);
        // The status must end with 共1次, the count for the single pain test uploaded above.
        waitFor(() -> status.getText().toString().endsWith("共1次"));

        drainMainLooper();
        activity.findViewById(R.id.btn_yitiji).performClick();
        View exams = null;
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof WeeklyYitijiFragment)
                exams = page.getView();
        }
        ListView list = (ListView) exams.findViewById(R.id.listview);
        // Footer rows are subtracted so that exactly one data row, the blood-oxygen upload, is
        // required.
        waitFor(() -> list.getCount() - list.getFooterViewsCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(now, ((TextView) row.findViewById(R.id.tv_record_date)).getText().toString());
        assertEquals("血氧：血氧饱和度 96  脉率 70", ((TextView) row.findViewById(R.id.tv_record_content)).getText().toString());
    }

    // the backend's answer marks its place
    private static <T> HttpListener<T> answered(boolean[] answers, int index) {
        return new HttpListener<T>() {
            @Override
            public void onSuccess(T response) {
                answers[index] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        };
    }
}
