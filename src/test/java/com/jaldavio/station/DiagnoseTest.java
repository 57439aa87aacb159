/*
 * Tests the consultation tab of the main screen and the doctor screens it leads to, against the
 * in-process backend. Purchases are seeded with bought() and logged in with login(). Remaining
 * uses are checked through a request the app's own HttpClient makes. Every screen opened through
 * open() is recorded and destroyed in closeScreens, after the base class has let pending requests
 * answer and drained the looper. Started screens are read from the Robolectric shadow and built by
 * hand with their intents.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.PackageCountBean;
import com.jaldavio.core.setmeal.httpSetMeal;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.login.LoginActivity;
import com.jaldavio.station.onlinediagnose.DiagoseFragment;
import com.jaldavio.station.onlinediagnose.DoctorServiceActivity;
import com.jaldavio.station.onlinediagnose.EvaluateActivity;
import com.jaldavio.station.onlinediagnose.OnlineDiagnoseActivity;
import com.jaldavio.station.onlinediagnose.OnlineVideoActivity;
import com.jaldavio.station.views.LHDialog;
import com.netease.nim.uikit.session.P2PMessageActivity;
import com.winson.ui.widget.MealSelectorDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class DiagnoseTest extends BackendTestBase {

    /**
     * Each screen opened through open(), kept so closeScreens can destroy it.
     */
    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    // the screens' requests still on their way are answered before the screens close
    @Override
    protected void closeScreens() {
        // Destroys the screens in the order they were opened. The base class calls this after
        // outstanding requests are answered and the main looper is drained.
        for (ActivityController<?> controller : mControllers)
            controller.destroy();
    }

    /**
     * Opens the screen through its full setup lifecycle; a null intent is accepted for
     * MainActivity.
     */
    private <T extends android.app.Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        mControllers.add(controller);
        return controller.get();
    }

    // the 问诊 tab of a logged-in user
    private MainActivity diagnoseTab(String mobile) throws Exception {
        // The main screen is built before the login, so it learns of the login only from the event
        // posted below.
        MainActivity main = open(MainActivity.class, null);
        login(mobile);
        // the member an earlier test left is not this login's
        Object before = MainActivity.getCurrentMember();
        EventBus.getDefault().post(new EventLoginApi.Login());
        // Waits until the current member is set and differs from the one captured before the
        // event.
        waitFor(() -> MainActivity.getCurrentMember() != null && MainActivity.getCurrentMember() != before);
        main.findViewById(R.id.my_service).performClick();
        return main;
    }

    /**
     * Asks the backend for remaining counts with the app's own request and blocks until the first
     * answer arrives. Returns -1 when the package is not in that answer; an error answer leaves
     * the wait to time out.
     */
    private static int remaining(String packageId) throws Exception {
        final List<List<PackageCountBean>> result = new ArrayList<>();
        new HttpClient(PApplication.instance, new httpSetMeal.GetRemainingQuantityWithCategory("17", "", "m1001",
                new HttpListener<List<PackageCountBean>>() {
                    @Override
                    public void onSuccess(List<PackageCountBean> beans) {
                        result.add(beans);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }
                })).start();
        waitFor(() -> !result.isEmpty());
        for (PackageCountBean bean : result.get(0)) {
            if (packageId.equals(bean.getUserPackageID()))
                return bean.getRemainingCount();
        }
        return -1;
    }

    private static Intent chatOpened(MainActivity main) throws Exception {
        // Peeking waits without consuming; getNextStartedActivity then takes the intent off the
        // queue, so a second call sees the next start.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aPackagePickedOpensTheTechnicianChatAndTheOpenConsultSkipsTheNextPackage() throws Exception {
        // Remaining uses are count minus consumed: up-601 has 10 − 4 = 6 and up-603 has 4 − 1 = 3.
        bought(PACKAGES, "{UserPackageID: 'up-601', UserPackageName: '家庭医生套餐', MemberID: 'm1001', Details: [{ServiceGoodsType: 17, ServiceGoodsCount: 10, ConsumeCount: 4}]}");
        bought(PACKAGES, "{UserPackageID: 'up-603', UserPackageName: '技师咨询套餐', Details: [{ServiceGoodsType: 17, ServiceGoodsCount: 4, ConsumeCount: 1}]}");
        MainActivity main = diagnoseTab("13800000000");
        main.findViewById(R.id.my_technician).performClick();
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        MealSelectorDialog dialog = (MealSelectorDialog) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // The package list is the second child of the dialog's root view.
        ListView packages = (ListView) ((android.view.ViewGroup) dialog.getView()).getChildAt(1);
        assertEquals(2, packages.getCount());
        // Picks the second row. Afterwards up-603 drops from 3 to 2 and up-601 stays at 6, so the
        // pick used up-603.
        packages.performItemClick(packages.getChildAt(1), 1, 1);

        Intent chat = chatOpened(main);
        assertEquals(P2PMessageActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("d2001", chat.getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        assertEquals(2, remaining("up-603"));
        assertEquals(6, remaining("up-601"));

        // the consult begun today is open: the chat opens again without using a package
        main.findViewById(R.id.my_technician).performClick();
        assertEquals("d2001", chatOpened(main).getStringExtra(P2PMessageActivity.EXTRA_ACCOUNT));
        assertEquals(2, remaining("up-603"));
    }

    @Test
    public void withoutALoginMyTechnicianOpensTheLogin() throws Exception {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.my_service).performClick();
        main.findViewById(R.id.my_technician).performClick();
        // The login screen is the only start; the null check proves no chat or other screen
        // followed.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aMemberWithoutAPackageGetsTheMallDialog() throws Exception {
        // This mobile number has no bought packages.
        MainActivity main = diagnoseTab("13800000001");
        main.findViewById(R.id.my_technician).performClick();
        Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DiagoseFragment).findFirst().get();
        // The dialog sits in the tab fragment's child manager under an empty tag.
        waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("") instanceof LHDialog);
        View dialog = tab.getChildFragmentManager().findFragmentByTag("").getView();
        assertEquals("当前无可用次数，前往商城购买更优惠", ((TextView) dialog.findViewById(R.id.lh_dialog_content)).getText().toString());
        dialog.findViewById(R.id.lh_dialog_center).performClick();
        Intent mall = shadowOf(main).getNextStartedActivity();
        // The mall dialog's button starts a screen with a tab extra of 4, and nothing else is
        // started.
        assertEquals(4, mall.getIntExtra("tab", 0));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aDoctorsCallShowsTheRoomButtonUntilTheLogout() throws Exception {
        MainActivity main = diagnoseTab("13800000000");
        View room = main.findViewById(R.id.home_goto_room);
        EventBus.getDefault().post(new EventApi.EventReceiveCallHome());
        // The assertions follow each post with no wait, so the button must change while the event
        // is delivered.
        assertEquals(View.VISIBLE, room.getVisibility());
        EventBus.getDefault().post(new EventApi.Logout());
        assertEquals(View.GONE, room.getVisibility());
    }

    private OnlineDiagnoseActivity doctorList() throws Exception {
        MainActivity main = diagnoseTab("13800000000");
        main.findViewById(R.id.diagose_tv_online).performClick();
        OnlineDiagnoseActivity list = open(OnlineDiagnoseActivity.class, shadowOf(main).getNextStartedActivity());
        ListView doctors = (ListView) list.findViewById(R.id.doctor_page_listview);
        // Five doctors plus one row that is not a doctor; names() skips that last row.
        waitFor(() -> doctors.getAdapter().getCount() == 5 + 1);
        return list;
    }

    private static String names(ListView doctors) {
        StringBuilder names = new StringBuilder();
        // Stops one short of the count to leave out the extra last row. Each shown name is
        // followed by a semicolon.
        for (int i = 0; i < doctors.getCount() - 1; i++)
            names.append(((TextView) doctors.getAdapter().getView(i, null, doctors).findViewById(R.id.doctor_name)).getText()).append(';');
        return names.toString();
    }

    @Test
    public void aSearchNarrowsTheDoctorsAndADoctorOpensHisPage() throws Exception {
        OnlineDiagnoseActivity list = doctorList();
        ListView doctors = (ListView) list.findViewById(R.id.doctor_page_listview);
        TextView search = (TextView) list.findViewById(R.id.et_search);
        search.setText("李");
        // the keyboard's 搜索 key
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "李" leaves one doctor and the extra row.
        waitFor(() -> doctors.getAdapter().getCount() == 1 + 1);
        assertEquals("李建国  主任医师;", names(doctors));

        doctors.performItemClick(doctors.getChildAt(0), 0, 0);
        DoctorServiceActivity page = open(DoctorServiceActivity.class, shadowOf(list).getNextStartedActivity());
        assertEquals("李建国", ((TextView) page.findViewById(R.id.doctor_name)).getText().toString());
        ListView evaluates = (ListView) page.findViewById(R.id.doctor_service_evaluate);
        waitFor(() -> evaluates.getAdapter().getCount() == 2);

        // 视频问诊: the week of his schedule, a header row and one row for each of his two hours
        page.findViewById(R.id.doctor_service_video).performClick();
        OnlineVideoActivity video = open(OnlineVideoActivity.class, shadowOf(page).getNextStartedActivity());
        GridView week = (GridView) video.findViewById(R.id.grid_day);
        // Eight columns in each of three rows give 24 cells: a header row and one row for each of
        // the doctor's two hours.
        waitFor(() -> week.getAdapter() != null && week.getAdapter().getCount() == 8 * 3);
        // 更多: all his evaluations
        page.findViewById(R.id.doctor_service_more_evaluate).performClick();
        EvaluateActivity all = open(EvaluateActivity.class, shadowOf(page).getNextStartedActivity());
        ListView rows = (ListView) all.findViewById(R.id.evaluate_page_listview);
        // Two evaluations plus one extra row.
        waitFor(() -> rows.getAdapter().getCount() == 2 + 1);
    }

    // the shown choice dialog with that many rows (the tabs behind may show their loading dialogs)
    private static ListView choices(int count) throws Exception {
        final ListView[] list = new ListView[1];
        // Scans every dialog shown so far, because the tabs behind may have shown loading dialogs.
        // Only a showing AlertDialog whose list has exactly count rows is taken; if several match,
        // the last one wins.
        waitFor(() -> {
            for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
                ListView rows = dialog instanceof android.app.AlertDialog ? ((android.app.AlertDialog) dialog).getListView() : null;
                if (dialog.isShowing() && rows != null && rows.getCount() == count)
                    list[0] = rows;
            }
            return list[0] != null;
        });
        return list[0];
    }

    @Test
    public void theDepartmentFilterAndTheSortOrderTheList() throws Exception {
        OnlineDiagnoseActivity list = doctorList();
        ListView doctors = (ListView) list.findViewById(R.id.doctor_page_listview);
        list.findViewById(R.id.online_diagnose_sort).performClick();
        // The third of three sort options puts 陈晓红 first in the list.
        shadowOf(choices(3)).performItemClick(2);
        waitFor(() -> names(doctors).startsWith("陈晓红"));

        list.findViewById(R.id.online_diagnose_sort_department).performClick();
        // The department dialog has one row plus four departments. Choosing index 2 narrows the
        // list to two doctors and sets the department label.
        shadowOf(choices(1 + 4)).performItemClick(2);
        waitFor(() -> doctors.getAdapter().getCount() == 2 + 1);
        assertEquals("陈晓红  副主任医师;孙丽  主治医师;", names(doctors));
        assertEquals("中医科", ((TextView) list.findViewById(R.id.online_diagnose_sort_department_tv)).getText().toString());
    }
}
