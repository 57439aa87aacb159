/*
 * Exercises the chair link layer, ZxDataProcessor's singleton, directly against the simulated
 * chair. Commands are written with writeData or writeArrayData. The listener installed by listen()
 * records order responses, data frames and close codes in three synchronized lists, since the
 * listener and the test's polling can run on different threads. sent() counts how often the chair
 * received a command, which is how resends are detected, and passMillis advances the main looper
 * and real time together so timed resends can fire. closeScreens clears the listener so the shared
 * singleton stops calling into a finished test.
 */
package com.jaldavio.station;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldavio.station.personalcenter.MyEquipementActivity;
import com.jaldavio.station.report.bean.CastomProgramBean;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.bluetooth.IDataListener;
import com.melrirex.massagecenter.bluetooth.ZxDataProcessor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import chair.StandInChair;

public class MassageChairTest extends ChairTestBase {

    private final List<String> mOrders = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> mData = Collections.synchronizedList(new ArrayList<String>());
    private final List<Integer> mClosed = Collections.synchronizedList(new ArrayList<Integer>());
    /**
     * One instance is shared by every test, which is why the listener is removed in closeScreens.
     */
    private final ZxDataProcessor mZx = ZxDataProcessor.getInstance();

    @Test
    public void myDevicesFindsConnectsAndListsTheChairWithItsId() throws Exception {
        MyEquipementActivity activity = connectChair();
        drainMainLooper();

        assertEquals(mChair.id, BleConstant.CHAIRID);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.equipement_Listview).getVisibility());
        assertEquals("ID:" + mChair.id, ((TextView) activity.findViewById(R.id.item_equipement_id)).getText().toString());
        assertEquals(mChair.name, ((TextView) activity.findViewById(R.id.item_equipement_type)).getText().toString());
    }

    @Test
    public void commandsAreAckedOnceAndTheStatusGivesTheMode() throws Exception {
        listen();
        mZx.writeData(BleConstant.CMD_CLASIC[5], true);
        waitFor(() -> mData.size() == 1);
        // The command's acknowledgement arrives as an order response and the chair's status as a
        // data frame.
        assertTrue(mOrders.get(0).startsWith("7BB0010C"));
        assertTrue(mData.get(0).startsWith("7BB10C"));
        assertEquals(0, BleConstant.EXINGMODE); // A mode

        mZx.writeData(BleConstant.POWERADD(), true);
        waitFor(() -> mData.size() == 2);
        assertTrue(mOrders.get(1).startsWith("7BB0011A"));
        // Half a second lets any resend timer fire; each command still counted once means the acks
        // stopped the resends.
        passMillis(500);
        assertEquals(1, sent(BleConstant.CMD_CLASIC[5]));
        assertEquals(1, sent(BleConstant.POWERADD()));
    }

    @Test
    public void aMissedAckIsResent() throws Exception {
        listen();
        // an order the chair never answers is given up after two resends
        mChair.loseNextFrames(3);
        mZx.writeData(BleConstant.HOTOFF, true);
        passMillis(500);
        waitFor(() -> sent(BleConstant.HOTOFF) == 3);

        mChair.loseNextFrames(1);
        mZx.writeData(BleConstant.HOTOPEN(), true);
        passMillis(250);
        // HOTOFF produced no order response, so the first one seen here is HOTOPEN's ack, after
        // one lost frame and one resend.
        waitFor(() -> mOrders.size() == 1);
        passMillis(300);
        // After the further 300 ms the count stays at 2: once acknowledged, the command is not
        // sent again.
        assertEquals(2, sent(BleConstant.HOTOPEN()));
    }

    @Test
    public void chairButtonsAndFaultsReachTheApp() throws Exception {
        listen();
        mZx.writeData(BleConstant.CMD_CLASIC[5], true);
        waitFor(() -> BleConstant.EXINGMODE == 0);

        // C on the chair's remote while in A mode
        mChair.press(StandInChair.C_BUTTON);
        waitFor(() -> !shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
        Intent ac = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("GETAC", ac.getAction());
        // C pressed in A mode is reported to the app as a GETAC broadcast with ORDER 30.
        assertEquals(30, ac.getIntExtra("ORDER", 0));

        // its voice button turns the voice off, acked without a resend
        BleConstant.ControllYUYIN = true;
        mChair.press(StandInChair.VOICE_BUTTON);
        // The second order response is VOICECLOSE's ack; the first was for CMD_CLASIC[5].
        waitFor(() -> mOrders.size() == 2);
        passMillis(500);
        assertEquals(1, sent(BleConstant.VOICECLOSE));

        mChair.fault(0x23);
        waitFor(() -> mClosed.size() == 1);
        // Fault 0x23 must reach onCloseListen once and reset EXINGMODE to -1.
        assertEquals(-1, BleConstant.EXINGMODE);
    }

    @Test
    public void aProgramUploadResendsTheMissingPacketAndRejectsABadOrder() throws Exception {
        listen();
        mChair.loseNextFrames(1);
        // One frame is lost, so the missing packet must be resent before the second order response
        // arrives.
        mZx.writeArrayData(program("1", "2"));
        waitFor(() -> mOrders.size() == 2);
        assertTrue(mOrders.get(0).startsWith("7BB402AA01"));
        assertTrue(mOrders.get(1).startsWith("7BB40188"));

        // a detail numbered past the count sends 7BA001031F instead of a program
        mZx.writeArrayData(program("1", "3"));
        waitFor(() -> mOrders.size() == 3);
        assertTrue(mOrders.get(2).startsWith("7BB00103"));
        assertEquals(1, sent("7BA001031F"));
    }

    private void listen() throws Exception {
        connectChair();
        mZx.setDataListener(new IDataListener() {
            @Override
            public void onOrderRespone(String code) {
                mOrders.add(code);
            }

            @Override
            public void onRecivedData(String code) {
                mData.add(code);
            }

            @Override
            public void onCloseListen(int code) {
                mClosed.add(code);
            }
        });
    }

    @Override
    protected void closeScreens() {
        // Cleared before the base cleanup so the singleton does not keep the listener and its
        // lists.
        mZx.setDataListener(null);
        super.closeScreens();
    }

    private static List<CastomProgramBean.DataBean> program(String... orders) {
        StringBuilder details = new StringBuilder();
        // Each order becomes one detail spanning 0 to 60 with one unit detail, joined by commas;
        // program("1", "2") gives details numbered 1 and 2 in one DataBean.
        for (String order : orders)
            details.append(details.length() == 0 ? "" : ",").append("{\"Orders\":\"").append(order)
                    .append("\",\"StartTime\":0,\"EndTime\":60,\"OffsetOrigin\":\"\",\"UnitDetailList\":[{\"ParamValue\":\"101\",\"ValueCode\":\"0A\"}]}");
        return new Gson().fromJson("[{\"DetailList\":[" + details + "]}]",
                new TypeToken<List<CastomProgramBean.DataBean>>() {}.getType());
    }

    private int sent(String command) {
        // Counts exact matches only, so frames with extra characters are not counted.
        return Collections.frequency(mChair.received(), command);
    }

    // lets the clock run, for the resends, and the chair answer
    private static void passMillis(long millis) throws InterruptedException {
        // Steps of 50 ms each idle the looper and sleep for real, so 500 gives 10 steps; a value
        // not divisible by 50 rounds up, 120 running three steps, 150 ms.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }
}
