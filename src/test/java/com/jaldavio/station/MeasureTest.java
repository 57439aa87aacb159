/*
 * Drives health-measurement flows end to end under Robolectric. A logged-in main screen opens the
 * measuring activity, and a scripted device reading appears on the oximeter page. Closing that
 * activity makes the report tab show the uploaded values. Readings posted on EventBus are checked
 * in the upload JSON, which is built from the measuring activity's static beans, and the blood
 * pressure parser is fed raw frames directly. The main-screen controller is kept in mMain so
 * closeScreens can destroy it after each test.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.station.myhealth.HealthMeasureActivity;
import com.jaldavio.station.myhealth.event.EventMeasureApi;
import com.jaldavio.station.myhealth.event.Http_DeviceDataUpload_Event;
import com.jaldavio.station.report.YitijiCheckFragment;
import com.jaldavio.station.report.onemachine.BloodOxygenCheckFragment;
import com.jaldavio.station.report.onemachine.BloodSugarCheckFragment;
import com.lannotia.bpm.BPMParser;
import com.lannotia.bpm.enums.BpmEnum;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.Callable;

import healthdevice.HealthDevice;

public class MeasureTest extends BackendTestBase {

    /**
     * Granted up front in the first test so that clicking the measure entry can go straight on to
     * start the measuring activity; the second test instead takes whatever permissions the click
     * asks for.
     */
    static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Set by loggedInMain and read only by closeScreens; it stays null in tests that never log in
     * through it.
     */
    private ActivityController<MainActivity> mMain;

    @Override
    protected void closeScreens() {
        if (mMain != null)
            mMain.destroy();
    }

    /**
     * Reuses ReportTest's login sequence and keeps the controller so teardown can destroy the
     * activity.
     */
    private MainActivity loggedInMain() throws Exception {
        mMain = ReportTest.loggedInMain();
        return mMain.get();
    }

    // lets the device's link and the app's delayed steps run
    static void measure(Callable<Boolean> condition) throws Exception {
        // Polls at most 1000 times. Each round sleeps 10 ms of real time so the device link's own
        // threads can make progress, then advances the main looper by 100 ms of virtual time so
        // delayed posts fire. At most about 10 s real and 100 s virtual time pass.
        for (int i = 0; i < 1000 && !condition.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Checked once more after the loop, so a condition first met on the last round still
        // passes.
        if (!condition.call())
            throw new AssertionError("timed out");
    }

    @Test
    public void oximeterReadingFromTheStartShowsAndTheReportTabShowsTheUploadedExam() throws Exception {
        MainActivity main = loggedInMain();
        // The report tab is opened before measuring to see the older exam date, so that the date
        // later changing to today shows a new exam arrived.
        main.mRegisterOrder.performClick();
        TextView examDate = (TextView) ReportTest.page(main, YitijiCheckFragment.class).findViewById(R.id.start_date);
        waitFor(() -> "2026-12-03".equals(examDate.getText().toString()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // The assertions below expect this reading's 97 to show as "97.0" and its 68 in the second
        // value field.
        HealthDevice.play("spo2:97/68");
        main.mHome.performClick();
        main.findViewById(R.id.rl_health_measure).performClick();
        // Robolectric records started activities instead of launching them, so the measuring
        // activity is built by hand from the recorded intent.
        Intent next = shadowOf(main).getNextStartedActivity();
        ActivityController<HealthMeasureActivity> measure = Robolectric.buildActivity(HealthMeasureActivity.class, next).setup();
        // Index 5 of the fragment manager's list is taken as the oximeter page, which depends on
        // the order the activity adds its fragments.
        View oximeter = measure.get().getSupportFragmentManager().getFragments().get(5).getView();
        oximeter.findViewById(R.id.btn_start).performClick();
        TextView spo2 = (TextView) oximeter.findViewById(R.id.device_common_value);
        measure(() -> "97.0".equals(spo2.getText().toString()));
        assertEquals("68", ((TextView) oximeter.findViewById(R.id.device_other_value)).getText().toString());

        // After leaving through the navigation button and destroying the activity, the report tab
        // is expected to move from the old exam date to today and to show 97 as the blood oxygen.
        measure.get().findViewById(R.id.navigation_btn).performClick();
        measure.pause().stop().destroy();
        main.mRegisterOrder.performClick();
        // Same pattern as the exam date text, in the device's local time zone.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitFor(() -> today.equals(examDate.getText().toString()));
        TextView oxygen = (TextView) ReportTest.page(main, BloodOxygenCheckFragment.class).findViewById(R.id.tv_oxygen);
        waitFor(() -> "97".equals(oxygen.getText().toString()));
    }

    @Test
    public void measuringStartsOnceTheAskedPermissionsAreGranted() throws Exception {
        MainActivity main = loggedInMain();
        main.findViewById(R.id.rl_health_measure).performClick();
        // The permission request the click made is read back, granted, and replayed to the
        // activity with an int array of zeros; each zero equals PackageManager.PERMISSION_GRANTED,
        // so this reports every permission as granted.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals(HealthMeasureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void uploadHasTheTemperatureInCelsiusAndTheGlucosePeriodChosen() throws Exception {
        MainActivity main = loggedInMain();
        // Built without an intent, only to have an activity context for building the upload; the
        // results land in the class's static beans.
        ActivityController<HealthMeasureActivity> measure = Robolectric.buildActivity(HealthMeasureActivity.class).setup();
        HealthMeasureActivity activity = measure.get();
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // A temperature of 100.4 with unit 1 must appear in the upload as 38.0, which is (100.4 −
        // 32) × 5 / 9.
        EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBt(
                "{\"type\":1,\"data\":{\"unit\":1,\"displayType\":0,\"temperature\":100.4,\"examTime\":\"" + now + "\"}}"));
        // 餐后2小时 chosen for a reading the meter flagged otherwise
        EventBus.getDefault().post(new EventMeasureApi.MeasureResultForBs(
                "{\"type\":4,\"data\":{\"measureType\":1,\"measureUnit\":1,\"measureValue\":7.2,\"measureTime\":\"" + now + "\"}}", 2));

        // The upload is built from the static htmBean and bgmBean that the two events above fill;
        // every other device slot is passed null.
        JSONObject upload = Http_DeviceDataUpload_Event.getDeviceData(activity, "ID", "0", null, HealthMeasureActivity.htmBean,
                HealthMeasureActivity.bgmBean, null, null, null, null, null);
        assertEquals("38.0", upload.getJSONObject("Temperature").get("Temperature").toString());
        // repastState is 2, the period given as the event's second argument, not the meter's own
        // measureType of 1.
        assertEquals(2, upload.getJSONObject("BloodGlucose").getInt("repastState"));

        // closing uploads it: the report shows it in the 餐后2小时 row
        activity.finish();
        measure.pause().stop().destroy();
        // The glucose value is expected in the sugar_1 row while the sugar_0 row keeps its "--"
        // placeholder.
        main.mRegisterOrder.performClick();
        View sugar = ReportTest.page(main, BloodSugarCheckFragment.class);
        waitFor(() -> "7.2".equals(((TextView) sugar.findViewById(R.id.sugar_1)).getText().toString()));
        assertEquals("--", ((TextView) sugar.findViewById(R.id.sugar_0)).getText().toString());
    }

    @Test
    public void bp826ResultWithTheArrhythmiaFlagKeepsItsPressure() {
        // FF FE, length 8, checksum, 55, systolic 0x80|0x00 0x78 (flag, 120), diastolic 80, rate 70
        byte[] frame = {(byte) 0xFF, (byte) 0xFE, 8, 0, 0x55, (byte) 0x80, 0x78, 0, 0x50, 0x46};
        // The checksum byte is the low byte of the sum of the length and payload bytes: 8 + 85 +
        // 128 + 120 + 80 + 70 = 491, stored as 491 − 256 = 235. The error frames below follow the
        // same rule: 4 + 0x56 + 4 = 0x5E and 4 + 0x56 + 7 = 0x61.
        frame[3] = (byte) (8 + 0x55 + 0x80 + 0x78 + 0x50 + 0x46);
        BPMParser parser = BPMParser.getInstance();
        assertEquals(BpmEnum.TYPE_MEASUREMENT_RESULT, parser.bp826Unpack(frame));
        assertEquals(120, parser.getSystolic());
        assertEquals(80, parser.getDiastolic());
        // The flag bit in the systolic high byte must show up as this heart state, while the
        // systolic value stays 120.
        assertEquals(BPMParser.HEART_STATE_CACORHYTHMIC, parser.getHeartState());
    }

    @Test
    public void bp826InterferenceErrorIsNotTheEepromError() {
        // FF FE, length 4, checksum, 56 (error), code 04 (interference) and then 07 (EEPROM)
        BPMParser parser = BPMParser.getInstance();
        assertEquals(BpmEnum.TYPE_MEASUREMENT_EXCEPTION, parser.bp826Unpack(new byte[]{(byte) 0xFF, (byte) 0xFE, 4, 0x5E, 0x56, 4}));
        // Saved before the second frame is unpacked, because the same getter is read again
        // afterwards.
        int interference = parser.getErrorCode();
        parser.bp826Unpack(new byte[]{(byte) 0xFF, (byte) 0xFE, 4, 0x61, 0x56, 7});
        // Only requires the two codes to differ; neither value is pinned.
        assertNotEquals(parser.getErrorCode(), interference);
    }
}
