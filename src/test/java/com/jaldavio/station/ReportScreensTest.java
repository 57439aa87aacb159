/*
 * Exercises report screens opened directly with a date intent extra. The exam and pain histories
 * hand the tapped record back as their result and finish. The composition detail builds one tab
 * per category of the day and rebuilds its items from saved state. The PDF report says saving
 * failed when the user has no report. Each test logs in first and then polls the views with
 * waitFor until the loaded data appears.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavio.station.report.PDFReportActivity;
import com.jaldavio.station.report.SuanTongHistoryCheckRecordActivity;
import com.jaldavio.station.report.bean.CheckHistoryBean;
import com.jaldavio.station.report.onemachine.CompositionDetailActivity;
import com.jaldavio.station.report.onemachine.HistoryCheckRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ReportScreensTest extends BackendTestBase {

    /**
     * Puts the single string extra on the intent and runs the full create, start and resume
     * sequence through setup.
     */
    private static <T extends Activity> T open(Class<T> cls, String name, String value) {
        return Robolectric.buildActivity(cls, new Intent().putExtra(name, value)).setup().get();
    }

    /**
     * Returns the first adapter item; the waits below read it only after seeing exactly one item.
     */
    private static CheckHistoryBean.DataBeanX.DataBean day(ListView lv) {
        return (CheckHistoryBean.DataBeanX.DataBean) lv.getAdapter().getItem(0);
    }

    @Test
    public void examHistoryReturnsTheTappedDayOfTheChosenMonth() throws Exception {
        login();
        HistoryCheckRecordActivity activity = open(HistoryCheckRecordActivity.class, "date", "2026-11-12");
        ListView lv = (ListView) activity.findViewById(R.id.lv);
        // For the chosen date, the list must hold exactly one day, and that day is the date
        // itself.
        waitFor(() -> lv.getAdapter().getCount() == 1 && "2026-11-12".equals(day(lv).getCreateDate()));

        // 月份条上的十月
        ViewGroup months = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.mScrollView)).getChildAt(0);
        // The strip's tenth child, index 9; after the click the list must hold the single day
        // 2026-10-08.
        months.getChildAt(9).performClick();
        waitFor(() -> lv.getAdapter().getCount() == 1 && "2026-10-08".equals(day(lv).getCreateDate()));
        // Clicking the row's contentLl must set RESULT_OK, return the record as a parcelable under
        // "HistoryRecord" and finish the screen.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.contentLl).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        CheckHistoryBean.DataBeanX.DataBean record = shadowOf(activity).getResultIntent().getParcelableExtra("HistoryRecord");
        assertEquals("2026-10-08", record.getCreateDate());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void painHistoryReturnsTheTappedTestsId() throws Exception {
        login();
        SuanTongHistoryCheckRecordActivity activity = open(SuanTongHistoryCheckRecordActivity.class, "date", "2026-11-18");
        ListView lv = (ListView) activity.findViewById(R.id.lv);
        waitFor(() -> lv.getAdapter().getCount() == 1);
        lv.getAdapter().getView(0, null, lv).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The tapped test comes back as a plain string extra named "id".
        assertEquals("p20261118", shadowOf(activity).getResultIntent().getStringExtra("id"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void compositionDetailHasATabPerCategoryOfTheDay() throws Exception {
        login();
        ActivityController<CompositionDetailActivity> controller = Robolectric.buildActivity(CompositionDetailActivity.class, new Intent().putExtra("date", "2026-11-12")).setup();
        CompositionDetailActivity activity = controller.get();
        // The tabs are the children of the tab view's first child, so they are counted there.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabView)).getChildAt(0);
        waitFor(() -> tabs.getChildCount() > 0);

        assertEquals(1, tabs.getChildCount());
        assertEquals("人体成分", ((TextView) tabs.getChildAt(0)).getText().toString());

        // 进程被回收后，页面从保存的状态里恢复自己的体成分项
        Bundle state = new Bundle();
        // The saved Bundle is written to a Parcel and read back so every value goes through real
        // parcelling, as it would after the process is killed. Reading with this class's loader
        // lets the report beans unmarshal.
        controller.saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(getClass().getClassLoader());
        // setup(restored) hands the rebuilt bundle to the new activity's create and restore steps.
        ViewGroup items = (ViewGroup) Robolectric.buildActivity(CompositionDetailActivity.class, new Intent().putExtra("date", "2026-11-12"))
                .setup(restored).get().findViewById(R.id.ll_items);
        assertTrue(items.getChildCount() > 0);
    }

    @Test
    public void savingWithNoReportSaysItFailed() throws Exception {
        // the second user has no report
        login("13800000001");
        PDFReportActivity activity = Robolectric.buildActivity(PDFReportActivity.class).setup().get();
        // The load-failure toast must appear first, so the save click happens with nothing loaded
        // and its own toast replaces it.
        waitFor(() -> activity.getString(R.string.rs_pdf_failed).equals(ShadowToast.getTextOfLatestToast()));

        activity.findViewById(R.id.saveIv).performClick();
        assertEquals(activity.getString(R.string.rs_pdf_save_failed), ShadowToast.getTextOfLatestToast());
    }
}
