/*
 * Tests the report tab of the main screen against the backend. loggedInMain builds MainActivity,
 * logs in and posts the login event, then waits for a new current member; MeasureTest reuses it,
 * together with page. page searches the whole fragment tree, including child managers, because the
 * report pages sit inside the tab's pager. The tests cover the exam, blood pressure, pain,
 * constitution, physique and summary PDF pages, and how long the weekly reminder stays up.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.report.DongMaiYingHuaFragment;
import com.jaldavio.station.report.PDFReportActivity;
import com.jaldavio.station.report.SuanTongCheckFragment;
import com.jaldavio.station.report.TiZhiCheckFragment;
import com.jaldavio.station.report.YitijiCheckFragment;
import com.jaldavio.station.report.onemachine.BloodPressureCheckFragment;
import com.jaldavio.station.report.onemachine.BloodPressureHistoryRecordActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

public class ReportTest extends BackendTestBase {

    /**
     * Destroyed by closeScreens; null until a test builds the main screen.
     */
    private ActivityController<MainActivity> mController;

    @Override
    protected void closeScreens() {
        if (mController != null)
            mController.destroy();
    }

    /**
     * mRegisterOrder is the control that switches to the report tab.
     */
    private MainActivity reportTab() throws Exception {
        mController = loggedInMain();
        mController.get().mRegisterOrder.performClick();
        return mController.get();
    }

    static ActivityController<MainActivity> loggedInMain() throws Exception {
        return loggedInMain("13800000000");
    }

    static ActivityController<MainActivity> loggedInMain(String mobile) throws Exception {
        // The activity is set up before logging in, so the login event posted below is what gives
        // it a member.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        login(mobile);
        // the member an earlier test left is not this login's
        Object before = MainActivity.getCurrentMember();
        EventBus.getDefault().post(new EventLoginApi.Login());
        waitFor(() -> MainActivity.getCurrentMember() != null && MainActivity.getCurrentMember() != before);
        // back from the login screen
        controller.pause().resume();
        return controller;
    }

    // the report pages sit in the report tab's pager
    static View page(MainActivity activity, Class<? extends Fragment> cls) throws Exception {
        // A one-element array lets the lambda keep the fragment it found. A match whose view is
        // still null keeps the wait going.
        Fragment[] page = new Fragment[1];
        waitFor(() -> (page[0] = find(activity.getSupportFragmentManager().getFragments(), cls)) != null && page[0].getView() != null);
        return page[0].getView();
    }

    /**
     * Depth first, in list order: a fragment is tested before its children, and the first match
     * wins. Null entries, which the support library's list can hold, and fragments with no host
     * are not searched for children, because getChildFragmentManager throws on a fragment that is
     * not attached.
     */
    private static Fragment find(java.util.List<Fragment> fragments, Class<? extends Fragment> cls) {
        if (fragments == null)
            return null;
        for (Fragment fragment : fragments) {
            if (cls.isInstance(fragment))
                return fragment;
            Fragment child = fragment == null || fragment.getHost() == null ? null
                    : find(fragment.getChildFragmentManager().getFragments(), cls);
            if (child != null)
                return child;
        }
        return null;
    }

    @Test
    public void examPageShowsTheNewestExamAndOpensAnItemsTrend() throws Exception {
        MainActivity activity = reportTab();
        View exam = page(activity, YitijiCheckFragment.class);
        waitFor(() -> "2026-12-03".equals(((TextView) exam.findViewById(R.id.start_date)).getText().toString()));
        View pressure = page(activity, BloodPressureCheckFragment.class);
        TextView systolic = (TextView) pressure.findViewById(R.id.tv_shousuo);
        // Only requires a digits-only systolic value, since the newest reading is not pinned.
        waitFor(() -> systolic.getText().toString().matches("\\d+"));

        drainMainLooper();
        pressure.findViewById(R.id.iv_go).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BloodPressureHistoryRecordActivity.class.getName(), next.getComponent().getClassName());
        BloodPressureHistoryRecordActivity trend = Robolectric.buildActivity(BloodPressureHistoryRecordActivity.class, next).setup().get();
        TextView assess = (TextView) trend.findViewById(R.id.tv_shousuo_assess);
        // Accepts any of the three assessments, since the trend data is not pinned.
        waitFor(() -> Arrays.asList("偏高", "正常", "偏低").contains(assess.getText().toString()));
        com.github.mikephil.charting.charts.LineChart chart = (com.github.mikephil.charting.charts.LineChart) trend.findViewById(R.id.mChart);
        waitFor(() -> chart.getData() != null);
    }

    /**
     * Set by onTiZhiCheck only while the test is registered on EventBus.
     */
    private EventApi.IsTiZhiCheck mTiZhiCheck;

    @Subscribe
    public void onTiZhiCheck(EventApi.IsTiZhiCheck check) {
        mTiZhiCheck = check;
    }

    // a user with no records gets the constitution page's empty answer, not a network error
    @Test
    public void aNewUsersConstitutionPageLoadsWithNoResult() throws Exception {
        // Registered before logging in so the event from the page's first load is caught.
        EventBus.getDefault().register(this);
        mController = loggedInMain("13800000001");
        mController.get().mRegisterOrder.performClick();
        waitFor(() -> mTiZhiCheck != null);
        EventBus.getDefault().unregister(this);
        assertFalse(mTiZhiCheck.isCheck);
    }

    @Test
    public void arrowsStepOnFromThePainTestPickedInTheHistory() throws Exception {
        MainActivity activity = reportTab();
        View pain = page(activity, SuanTongCheckFragment.class);
        Fragment fragment = find(activity.getSupportFragmentManager().getFragments(), SuanTongCheckFragment.class);
        // from the newest, picked again until the page's own loads are over
        waitFor(() -> {
            for (int i = 0; i < 3; i++) {
                drainMainLooper();
                pain.findViewById(R.id.next_date).performClick();
            }
            // Delivers the result the pain history screen returns, request code 10 with the picked
            // test under "id", straight to the fragment.
            fragment.onActivityResult(10, android.app.Activity.RESULT_OK, new Intent().putExtra("id", "p20261015"));
            drainMainLooper();
            pain.findViewById(R.id.previous_date).performClick();
            return "2026-09-20".equals(historyDate(activity, pain));
        });
    }

    // the history screen opens on the date of the pain test shown
    private static String historyDate(MainActivity activity, View pain) {
        // Reads the date extra of the intent started by clicking the date icon; null if the click
        // started nothing.
        drainMainLooper();
        pain.findViewById(R.id.iv_date).performClick();
        Intent history = shadowOf(activity).getNextStartedActivity();
        return history == null ? null : history.getStringExtra("date");
    }

    @Test
    public void constitutionTestAndPhysiqueReportArePagesOfTheBackend() throws Exception {
        MainActivity activity = reportTab();
        View constitution = page(activity, TiZhiCheckFragment.class);
        TextView type = (TextView) constitution.findViewById(R.id.tizhi_bodytype);
        waitFor(() -> "气虚质".equals(type.getText().toString()));
        constitution.findViewById(R.id.tizhi_float_btn).performClick();
        // The float button must start a screen carrying a URL under TiZhiCheckFragment.URLWEB.
        assertNotNull(shadowOf(activity).getNextStartedActivity().getStringExtra(TiZhiCheckFragment.URLWEB));

        WebView physique = (WebView) page(activity, DongMaiYingHuaFragment.class).findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last URL asked for, so a non-null value shows
        // the physique page loaded a page.
        waitFor(() -> shadowOf(physique).getLastLoadedUrl() != null);
    }

    @Test
    public void summaryReportLoadsTheReportPdf() throws Exception {
        MainActivity activity = reportTab();
        activity.reportIb.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PDFReportActivity.class.getName(), next.getComponent().getClassName());

        PDFReportActivity report = Robolectric.buildActivity(PDFReportActivity.class, next).setup().get();
        PDFView pdf = (PDFView) report.findViewById(R.id.pdfView);
        // The PDF view gets a source once the report has been fetched.
        waitFor(() -> pdf.getSource() != null);
        assertNotNull(pdf.getSource());
    }

    @Test
    public void withNoCheckThisWeekTheReminderShowsForFiveSeconds() throws Exception {
        MainActivity activity = reportTab();
        View reminder = activity.findViewById(R.id.tv_health_record);
        waitFor(() -> reminder.getVisibility() == View.VISIBLE);
        // The reminder has been up 3 s when the member switch comes. It must still show 3 s after
        // the switch's reply and be gone 2 s later, so the five seconds restart from that reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // a member switch checks again: the five seconds count from its reply
        EventBus.getDefault().post(new EventApi.SwitchMember());
        waitForRequests();
        drainMainLooper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, reminder.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, reminder.getVisibility());
    }
}
