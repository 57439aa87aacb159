package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.station.myhealth.HealthAssistantActivity;
import com.jaldavio.station.myhealth.HealthConsultListActivity;
import com.jaldavio.station.myhealth.HealthInfoWebActivity;
import com.jaldavio.station.myhealth.HealthMeasureActivity;
import com.jaldavio.station.myhealth.HealthWeeklyActivity;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.jaldavio.station.views.addPlanCalendar.AddPlanActivity;
import com.lannotia.bpm.beans.BPMBean;
import com.lannotia.healthdevicelibs.beans.BaseBean;
import com.lannotia.healthdevicelibs.utils.Util;
import com.melrirex.physiotherapy.Event.HttpMassage_Event;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;

public class HealthTest extends BackendTestBase {

    @Test
    public void bloodPressureResultFromTheDeviceLayerShowsOnItsTab() throws Exception {
        HealthMeasureActivity activity = Robolectric.buildActivity(HealthMeasureActivity.class).setup().get();
        BaseBean<BPMBean> result = new BaseBean<>();
        result.setType(3);
        result.setData(new BPMBean(150, 85, 72, 0, "2026-12-17 09:00:00"));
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
        waitFor(() -> activity.findViewById(R.id.tv_no_plan).getVisibility() == View.GONE);

        yoga.performClick();
        waitFor(yoga::isSelected);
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
    public void newsListShowsTheArticlesAndAnArticleCanBeCollected() throws Exception {
        HealthConsultListActivity list = Robolectric.buildActivity(HealthConsultListActivity.class).setup().get();
        android.widget.ListView lv = (android.widget.ListView) list.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 8);
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        android.content.Intent article = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(HealthInfoWebActivity.class.getName(), article.getComponent().getClassName());

        login();
        HealthInfoWebActivity web = Robolectric.buildActivity(HealthInfoWebActivity.class, article).setup().get();
        View collect = web.findViewById(R.id.iv_right);
        drainMainLooper();
        collect.performClick();
        waitFor(collect::isSelected);
    }

    @Test
    public void weeklyReportListsThisWeeksPainTests() throws Exception {
        login();
        final boolean[] added = new boolean[1];
        new HttpClient(PApplication.instance, new HttpMassage_Event.AddPaint("1,0,2,0,0,1", "KM0001", new HttpListener<String>() {
            @Override
            public void onSuccess(String response) {
                added[0] = true;
            }

            @Override
            public void onError(int code, String message) {
            }
        })).start();
        waitFor(() -> added[0]);

        HealthWeeklyActivity activity = Robolectric.buildActivity(HealthWeeklyActivity.class,
                new android.content.Intent(PApplication.instance, HealthWeeklyActivity.class).putExtra("type", 1)).setup().get();
        TextView status = (TextView) activity.findViewById(R.id.tv_status);
        waitFor(() -> status.getText().toString().endsWith("共1次"));
    }
}
