/*
 * Runs the massage-centre screens against the simulated chair mChair. The physiotherapy tab
 * connects the chair, a program is picked in MyPhysiotherpyActivity, and the tests check what the
 * chair received, the static BleConstant fields the app keeps and which screen opens next. Every
 * activity built by open() is kept in mControllers and destroyed in closeScreens before the base
 * class's cleanup, so no screen outlives its test. Helpers chain: physiotherapyWithChair connects
 * and then calls physiotherapy, which opens the program screen from the intent the main screen
 * started; openNext and waitForState wait with waitWithClock.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jaldavio.login.EventLoginApi;
import com.jaldavio.station.views.familyselect.NumberPickerView;
import com.melrirex.massagecenter.ExecuteActivity;
import com.melrirex.massagecenter.PhysicalStateActivity;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.intelligentmode.CheckingBodyActivity;
import com.melrirex.physiotherapy.MyPhysiotherpyActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import chair.StandInChair;

public class MassageCenterTest extends ChairTestBase {

    private final List<ActivityController<?>> mControllers = new ArrayList<>();

    /**
     * A null intent is passed for screens that need no extras; draining after setup lets work
     * posted during startup run before the test touches the screen.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        mControllers.add(controller);
        drainMainLooper();
        return controller.get();
    }

    @Override
    protected void closeScreens() {
        for (ActivityController<?> controller : mControllers)
            controller.destroy();
        super.closeScreens();
    }

    // 理疗 tab → 连接按摩椅 → the chair's id shows → 进入理疗
    private MyPhysiotherpyActivity physiotherapyWithChair(MainActivity main) throws Exception {
        main.mOnlineDiagnose.performClick();
        TextView state = (TextView) main.findViewById(R.id.massage_link_state);
        assertEquals("未连接按摩椅", state.getText().toString());
        chooseChair(main, R.id.massage_connect);
        // The state text must read exactly 已连接按摩椅： followed by the chair's id.
        waitWithClock(() -> state.getText().toString().equals("已连接按摩椅：" + mChair.id));
        return physiotherapy(main);
    }

    private MyPhysiotherpyActivity physiotherapy(MainActivity main) {
        main.findViewById(R.id.massage_start).performClick();
        // getNextStartedActivity consumes the intent that massage_start started, so a later call
        // returns only screens started after it.
        return open(MyPhysiotherpyActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private void clickProgram(MyPhysiotherpyActivity activity, int position) {
        GridView grid = (GridView) activity.findViewById(R.id.cacheMyProgram);
        // getChildAt counts laid-out children, so position means a visible cell; the name view
        // inside it is clicked rather than the grid item.
        grid.getChildAt(position).findViewById(R.id.show_program_name).performClick();
    }

    @Test
    public void aClassicProgramReachesTheChairAndTheExecuteScreenFollowsIt() throws Exception {
        MyPhysiotherpyActivity activity = physiotherapyWithChair(open(MainActivity.class, null));
        clickProgram(activity, 0);
        activity.findViewById(R.id.alert_button).performClick();

        // CMD_CLASIC[0] must have reached the chair after the confirm button was pressed.
        waitFor(() -> mChair.received().contains(BleConstant.CMD_CLASIC[0]));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExecuteActivity.class.getName(), next.getComponent().getClassName());
        ExecuteActivity execute = open(ExecuteActivity.class, next);
        TextView state = (TextView) execute.findViewById(R.id.execute_state);
        waitFor(() -> "按摩椅运行中".equals(state.getText().toString()));
        // the chair's echo of the program reaches the finished screen, which opens nothing more
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("ZIZHEN", BleConstant.EXCUTED_MODE);

        // After the chair reports fault 0x20, the execute screen shows an alert whose button must
        // finish that screen.
        mChair.fault(0x20);
        waitFor(() -> execute.findViewById(R.id.alert_msg) != null);
        assertEquals("按摩椅已经关闭！", ((TextView) execute.findViewById(R.id.alert_msg)).getText().toString());
        execute.findViewById(R.id.alert_button).performClick();
        assertTrue(execute.isFinishing());
    }

    @Test
    public void theChairsVoiceButtonShowsOnTheExecuteScreenWhoseVoiceButtonTurnsItOff() throws Exception {
        connectChair();
        // Forcing ControllYUYIN off before the screen opens makes the toggle start at 语音：关.
        BleConstant.ControllYUYIN = false;
        ToggleButton voice = (ToggleButton) open(ExecuteActivity.class, null).findViewById(R.id.execute_voice);
        assertEquals("语音：关", voice.getText().toString());
        mChair.press(StandInChair.VOICE_BUTTON);
        waitFor(() -> "语音：开".equals(voice.getText().toString()));

        // Clicking the screen's toggle must send VOICECLOSE and return the label to 语音：关.
        voice.performClick();
        waitFor(() -> mChair.received().contains(BleConstant.VOICECLOSE));
        assertEquals("语音：关", voice.getText().toString());
    }

    @Test
    public void theRemainingCountIsConsumedOrTheBuyDialogOpensTheMall() throws Exception {
        kangmeiChair();
        // The package allows 20 uses with 8 consumed, so 12 remain and the first member's click
        // asks for confirmation rather than opening the buy dialog.
        bought(PACKAGES, "{UserPackageID: 'up-602', UserPackageName: '推拿理疗套餐', MemberID: 'm1001', Details: [{ServiceGoodsType: 14, ServiceGoodsCount: 20, ConsumeCount: 8}]}");
        login();
        MainActivity main = open(MainActivity.class, null);
        // The Login event is posted after the main screen exists, and memberID becoming m1001
        // shows the package's member was taken up.
        EventBus.getDefault().post(new EventLoginApi.Login());
        waitFor(() -> "m1001".equals(BleConstant.memberID));
        MyPhysiotherpyActivity activity = physiotherapyWithChair(main);

        // 张三's package has uses left: confirm, one is consumed, the program starts
        clickProgram(activity, 0);
        // ProgressDialog extends AlertDialog, so a loading dialog could be the latest alert; it is
        // skipped to reach the confirmation.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> mChair.received().contains(BleConstant.CMD_CLASIC[0]));
        // After the confirmation the chair gets the program and PhysicalStateActivity is started.
        assertEquals(PhysicalStateActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 李梅 has no package: the buy dialog's button opens the mall tab
        main.ivCurrentMember.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((NumberPickerView) pop.getContentView().findViewById(R.id.picker)).setValue(1);
        pop.getContentView().findViewById(R.id.sure).performClick();
        MyPhysiotherpyActivity again = physiotherapy(main);
        clickProgram(again, 0);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lh_dialog_center) != null);
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("当前无可用次数，前往商城购买更优惠", ((TextView) buy.findViewById(R.id.lh_dialog_content)).getText().toString());
        buy.findViewById(R.id.lh_dialog_center).performClick();
        Intent mall = shadowOf(again).getNextStartedActivity();
        // The buy dialog's button starts the main screen again with tab 4.
        assertEquals(4, mall.getIntExtra("tab", -1));
        // The mall intent is delivered to the main screen already open through newIntent, which
        // must switch it to the 商城 tab.
        mControllers.get(0).newIntent(mall);
        assertEquals("商城", ((TextView) main.findViewById(R.id.tv_center)).getText().toString());
    }

    @Test
    public void aTeachersProgramIsUploadedAndTheExecuteMenuFollowsThePower() throws Exception {
        bought("/Master/GetMasterTEOrders", "{MasterID: 'd2001', TEID: 'te-01', TEName: '肩颈推拿手法', State: 1, Command: '', EndDate: '2027-01-01'}");
        login();
        MyPhysiotherpyActivity activity = physiotherapyWithChair(open(MainActivity.class, null));
        ((ViewPager) activity.findViewById(R.id.my_physion_pagers)).setCurrentItem(2);
        // Fragment index 2 is assumed to match pager page 2 in the fragment manager's list.
        GridView grid = (GridView) activity.getSupportFragmentManager().getFragments().get(2).getView().findViewById(R.id.MyProgramGrid);
        waitFor(() -> grid.getChildCount() == 2);
        // The second of the two cells is clicked, at position 1.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        activity.findViewById(R.id.alert_button).performClick();

        // te-01 has two steps: two 7BA4 packets, the chair takes them all and the run starts
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Exactly two 7BA4 packets, one per step of te-01.
        assertEquals(2, mChair.received().stream().filter(f -> f.startsWith("7BA4")).count());
        assertEquals("te-01", BleConstant.CACHEID);
        ExecuteActivity execute = open(ExecuteActivity.class, shadowOf(activity).getNextStartedActivity());
        ImageView power4 = (ImageView) execute.findViewById(R.id.the_power_index4);
        // Power indicator four starts empty and must show massage_vigor_yes once POWERADD has
        // reached the chair.
        assertEquals(R.drawable.massage_vigor_no, shadowOf(power4.getDrawable()).getCreatedFromResId());
        execute.findViewById(R.id.add_power).performClick();
        waitFor(() -> mChair.received().contains(BleConstant.POWERADD()));
        waitFor(() -> shadowOf(power4.getDrawable()).getCreatedFromResId() == R.drawable.massage_vigor_yes);
    }

    @Test
    public void holdingTheBackrestButtonMovesItUntilReleased() throws Exception {
        connectChair();
        holdBackrestUp(open(ExecuteActivity.class, null));
    }

    @Test
    public void holdingTheKangmeiMenusBackrestButtonMovesItUntilReleased() throws Exception {
        kangmeiChair();
        connectChair();
        holdBackrestUp(open(ExecuteActivity.class, null));
    }

    // the menu's 靠背 up, held: its order goes to the chair again and again; released, it stops
    private void holdBackrestUp(ExecuteActivity execute) throws Exception {
        View up = execute.findViewById(R.id.imageView_body_up1);
        // The threads present before the press are recorded so that the ones the press starts can
        // be told apart.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Any thread started elsewhere in this window is counted too; if the press started none,
        // the list is empty and the wait after release passes at once.
        final List<Thread> started = new ArrayList<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // At least two UPTOP commands prove the order repeats while the button is held,
                // not just once.
                return Collections.frequency(mChair.received(), BleConstant.UPTOP()) >= 2;
            }
        });
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // the repeating thread ends
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Thread thread : started)
                    if (thread.isAlive())
                        return false;
                return true;
            }
        });
    }

    // the screen the given one starts, once it starts one
    private <T extends android.app.Activity> T openNext(final android.app.Activity from, Class<T> type) throws Exception {
        waitWithClock(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Only peeks, so the intent is still there for getNextStartedActivity below.
                return shadowOf(from).peekNextStartedActivity() != null;
            }
        });
        Intent next = shadowOf(from).getNextStartedActivity();
        // The started screen must be of the expected class before it is opened.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    private static void waitForState(final TextView state, final String text) throws Exception {
        waitWithClock(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // endsWith allows any prefix before the expected text.
                return state.getText().toString().endsWith(text);
            }
        });
    }

    @Test
    public void aMastersProgramIsUploadedAndTheChairRunsIt() throws Exception {
        login();
        // the user bought a master program for this chair type (put in the backend's store)
        bought("/api/App/MpOrderList", "{\"Id\": \"o-bought\", \"MassageProgramId\": \"mp-001\","
                + " \"MassageProgramName\": \"肩颈定制程序\", \"TechnicianId\": \"d2001\", \"ProductTypeID\": \"c3f89fda-2a4f-4762-8d2d-ad5a93536f91\", \"Command\": \"\"}");

        MyPhysiotherpyActivity activity = physiotherapyWithChair(open(MainActivity.class, null));
        ((ViewPager) activity.findViewById(R.id.my_physion_pagers)).setCurrentItem(1);
        // Fragment index 1 is taken to be pager page 1's fragment.
        final GridView grid = (GridView) activity.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.MyProgramGrid);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return grid.getChildCount() > 0;
            }
        });
        grid.getChildAt(0).findViewById(R.id.show_program_name).performClick();
        activity.findViewById(R.id.alert_button).performClick();

        // mp-001's one packet goes up; the chair runs it and says so
        ExecuteActivity execute = openNext(activity, ExecuteActivity.class);
        waitForState((TextView) execute.findViewById(R.id.execute_state), "按摩椅运行中");
    }

    @Test
    public void theChairsBodyScanShowsUntilItEndsThenTheMinutesLeft() throws Exception {
        kangmeiChair();
        MyPhysiotherpyActivity activity = physiotherapyWithChair(open(MainActivity.class, null));

        // a program started on the chair's own remote begins with the body scan
        mChair.startOnChair(BleConstant.CMD_CLASIC[0]);
        CheckingBodyActivity checking = openNext(activity, CheckingBodyActivity.class);
        // The body-scan screen itself must start PhysicalStateActivity once the scan ends.
        PhysicalStateActivity state = openNext(checking, PhysicalStateActivity.class);
        // The state must end with 剩余 20 分钟 once the scan is over.
        waitForState((TextView) state.findViewById(R.id.execute_state), "剩余 20 分钟");
    }
}
