/*
 * Exercises MainActivity: the mall WebView's token, member switching, the health tab, the plan and
 * news buttons, and the left drawer. Every MainActivity built here has its controller kept in
 * mControllers, so closeScreens can destroy each one when BackendTestBase finishes the test.
 * loggedInMain builds the screen first, then logs in, posts EventLoginApi.Login and waits for the
 * member name before pausing and resuming the screen. The test object registers on EventBus only
 * around the member switch, so mSwitches counts just the SwitchMember events that switch posts.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldavio.core.net.HttpClient;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.UserData;
import com.jaldavio.core.net.event.HttpUser;
import com.jaldavio.core.util.EventApi;
import com.jaldavio.core.util.SPUtils;
import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.views.familyselect.NumberPickerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ShellTest extends BackendTestBase {

    private int mSwitches;
    /**
     * Controllers of every MainActivity built in the test, destroyed in build order by
     * closeScreens.
     */
    private final java.util.List<ActivityController<MainActivity>> mControllers = new java.util.ArrayList<>();

    private MainActivity main() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        mControllers.add(controller);
        return controller.get();
    }

    @Override
    protected void closeScreens() {
        // Runs from BackendTestBase's finish, after requests have ended and the main looper was
        // drained.
        for (ActivityController<MainActivity> controller : mControllers)
            controller.destroy();
    }

    /**
     * EventBus calls this only while the test is registered.
     */
    @Subscribe
    public void onSwitch(EventApi.SwitchMember switchMember) {
        mSwitches++;
    }

    private MainActivity loggedInMain() throws Exception {
        MainActivity activity = main();
        login();
        EventBus.getDefault().post(new EventLoginApi.Login());
        // The member label shows "张三" once the login event has been handled.
        waitFor(() -> "张三".equals(activity.ivCurrentMember.getText().toString()));
        // back from the login screen
        mControllers.get(0).pause().resume();
        return activity;
    }

    @Test
    public void mallCarriesTheUsersTokenAfterALogin() throws Exception {
        // A "tab" extra of 4 selects mProfile; before login the mall URL has an empty usertoken,
        // and right after the login event it carries the user's token.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", 4)).setup();
        mControllers.add(controller);
        assertTrue(controller.get().mProfile.isSelected());
        android.webkit.WebView mall = (android.webkit.WebView) controller.get().findViewById(R.id.mWebview);
        assertTrue(shadowOf(mall).getLastLoadedUrl().contains("usertoken=&"));

        UserData user = login();
        EventBus.getDefault().post(new EventLoginApi.Login());
        assertTrue(shadowOf(mall).getLastLoadedUrl().contains("usertoken=" + user.mUserToken + "&"));
    }

    @Test
    public void memberSwitchPostsSwitchMemberAndTheHealthTabRefreshes() throws Exception {
        MainActivity activity = loggedInMain();
        TextView physical = (TextView) activity.findViewById(R.id.physicalTv);
        waitFor(() -> physical.getText().toString().startsWith("生理\n"));
        // Cleared so the last wait can pass only if the health tab rewrites the text after the
        // switch.
        physical.setText("");

        // Registered only for the switch, so exactly one SwitchMember is expected.
        EventBus.getDefault().register(this);
        activity.ivCurrentMember.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        NumberPickerView picker = (NumberPickerView) pop.getContentView().findViewById(R.id.picker);
        // Value 1 picks the second member, "李梅"; the saved mMemberID must then match
        // getCurrentMember.
        picker.setValue(1);
        pop.getContentView().findViewById(R.id.sure).performClick();
        EventBus.getDefault().unregister(this);

        assertEquals(1, mSwitches);
        assertEquals("李梅", activity.ivCurrentMember.getText().toString());
        assertEquals(MainActivity.getCurrentMember().mMemberID, SPUtils.get(activity, "mMemberID", ""));
        waitFor(() -> physical.getText().toString().startsWith("生理\n"));
    }

    @Test
    public void healthTabShowsTodaysPlanAndTheWeeksCounts() throws Exception {
        MainActivity activity = loggedInMain();
        // No plan cycle shown; the medicine row is visible, the zhenjiu row hidden, and the week's
        // count reads as digits followed by 次.
        waitFor(() -> activity.findViewById(R.id.ll_no_cycle).getVisibility() == android.view.View.VISIBLE);

        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.ll_medicine).getVisibility());
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.ll_zhenjiu).getVisibility());
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_weekly_suantong_c)).getText().toString().matches("\\d+次"));
    }

    @Test
    public void planAndNewsButtonsOpenTheirScreens() throws Exception {
        MainActivity activity = loggedInMain();
        // tv_plan starts HealthAssistantActivity with the current member as "usermember".
        activity.tv_plan.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.jaldavio.station.myhealth.HealthAssistantActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("张三", ((com.jaldavio.core.net.bean.UserMember) next.getSerializableExtra("usermember")).mMemberName);
        // Queued work is run before the second click, as click handling is re-enabled through the
        // main looper.
        drainMainLooper();
        activity.tv_news.performClick();
        assertEquals(com.jaldavio.station.myhealth.HealthConsultListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leftMenuShowsTheLoggedInUsersName() throws Exception {
        MainActivity activity = loggedInMain();
        activity.iv_person.performClick();
        // the drawer slides while frames are drawn
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        // 60 frames 20 ms apart advance the looper's clock by 1200 ms, drawing the window each
        // time so the drawer's slide can finish.
        for (int i = 0; i < 60; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            activity.getWindow().getDecorView().draw(canvas);
        }

        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawer_layout);
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        assertEquals("张三", ((TextView) activity.findViewById(R.id.menu_left_userName)).getText().toString());
    }
}
