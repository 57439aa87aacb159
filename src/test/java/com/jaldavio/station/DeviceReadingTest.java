package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.jaldavio.station.myhealth.BloodSugarFragment;
import com.jaldavio.station.myhealth.BodyTemperatureFragment;
import com.jaldavio.station.myhealth.ECGFragment;
import com.jaldavio.station.myhealth.HealthMeasureActivity;
import com.jaldavio.station.myhealth.UrineRoutineFragment;
import com.jaldavio.station.myhealth.WeightFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

import healthdevice.HealthDevice;

// each stand-in device's reading through the app's parser to its tab
public class DeviceReadingTest extends BackendTestBase {

    /**
     * Stays null in a test that never started measuring; closeMeasuring then does nothing.
     */
    private ActivityController<HealthMeasureActivity> mMeasure;

    // closed as a user does, before the base's @After waits for the requests: what was measured is
    // uploaded (with a user) and no longer kept
    @After
    public void closeMeasuring() {
        if (mMeasure == null)
            return;
        // The navigation button closes the screen the way a user does. The screen's lifecycle is
        // then run down to destroy.
        mMeasure.get().findViewById(R.id.navigation_btn).performClick();
        mMeasure.pause().stop().destroy();
    }

    // the device plays the reading; the user taps 开始 on its tab
    private View startMeasuring(Class<? extends Fragment> tab, String reading) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MeasureTest.PERMISSIONS);
        // The reading is queued before the screen is built and its start button tapped.
        HealthDevice.play(reading);
        mMeasure = Robolectric.buildActivity(HealthMeasureActivity.class).setup();
        View page = null;
        // Picks the fragment of the requested class among the screen's tabs; if several match, the
        // last one wins. The tab must be present, because page is used without a null check.
        for (Fragment fragment : mMeasure.get().getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment))
                page = fragment.getView();
        }
        page.findViewById(R.id.btn_start).performClick();
        return page;
    }

    private static Callable<Boolean> shows(View page, int id, String text) {
        // The condition reads the view's text each time it is called, so waiting on it sees later
        // updates.
        return () -> text.equals(((TextView) page.findViewById(id)).getText().toString());
    }

    @Test
    public void scaleShowsTheWeight() throws Exception {
        MeasureTest.measure(shows(startMeasuring(WeightFragment.class, "weight:65.3/22.5"), R.id.device_common_value, "65.3"));
    }

    @Test
    public void urineAnalyserShowsEachItemsGrade() throws Exception {
        // Two urine items; the test expects the value view to show "+1" and the pH view to show
        // "7.0", the app's rendering of these raw values.
        View urine = startMeasuring(UrineRoutineFragment.class, "urine:LEU=2,PH=3");
        MeasureTest.measure(shows(urine, R.id.device_common_value, "+1"));
        assertEquals("7.0", ((TextView) urine.findViewById(R.id.device_ph_value)).getText().toString());
    }

    @Test
    public void ecgShowsItsResultAndKeepsTheHeartRateForTheUpload() throws Exception {
        // A logged-in user is needed, so that the ECG result is kept for the upload.
        login();
        View ecg = startMeasuring(ECGFragment.class, "ecg:75/1");
        MeasureTest.measure(shows(ecg, R.id.advice_result, ecg.getContext().getString(R.string.ecg_result_abnormal, 1)));
        // The heart rate is read from a static field of the measuring screen after the result is
        // shown.
        assertEquals(75, HealthMeasureActivity.ecgBean.getHeartRate());
    }

    @Test
    public void thermometerInFahrenheitShowsCelsius() throws Exception {
        // 100.4 °F converts as (100.4 − 32) × 5 / 9 = 38.0 °C.
        MeasureTest.measure(shows(startMeasuring(BodyTemperatureFragment.class, "temp:100.4F"), R.id.device_common_value, "38.0"));
    }

    @Test
    public void glucoseMeterShowsTheValueOnceItsPeriodIsChosen() throws Exception {
        View glucose = startMeasuring(BloodSugarFragment.class, "glucose:7.8");
        // The glucose value waits for a period to be chosen in a dialog. The test waits for that
        // dialog and confirms it with the positive button.
        MeasureTest.measure(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the confirm click posted to the main looper, so the value is on screen before
        // it is read.
        drainMainLooper();
        assertEquals("7.8", ((TextView) glucose.findViewById(R.id.device_common_value)).getText().toString());
    }
}
