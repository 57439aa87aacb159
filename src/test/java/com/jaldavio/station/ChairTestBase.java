package com.jaldavio.station;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import com.jaldavio.station.personalcenter.MyEquipementActivity;
import com.melrirex.massagecenter.bluetooth.BleManager;
import com.melrirex.massagecenter.bluetooth.BleService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import chair.StandInChair;

/**
 * A stand-in chair switched on for each test; connectChair() goes the user's way through 我的设备.
 */
public abstract class ChairTestBase extends BackendTestBase {

    protected StandInChair mChair = new StandInChair("MELRIREX-730", "KM0730A000012345", "20:17:12:00:07:30");

    @Before
    public void powerOnChair() throws Exception {
        // Robolectric gives each test a new default adapter; BleManager keeps the one it met first
        Field adapter = BleManager.class.getDeclaredField("bluetoothAdapter");
        adapter.setAccessible(true);
        adapter.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        mChair.powerOn();
    }

    @Override
    protected void closeScreens() {
        BleManager.getInstance().cleanSource();
        mChair.powerOff();
        drainMainLooper();
    }

    // 我的设备 → 添加 → the chooser lists the chair → choose it → 确定 → connected, listed with its id
    protected MyEquipementActivity connectChair() throws Exception {
        MyEquipementActivity activity = Robolectric.buildActivity(MyEquipementActivity.class).setup().get();
        chooseChair(activity, R.id.add_equipement_item);
        ListView list = (ListView) activity.findViewById(R.id.equipement_Listview);
        waitWithClock(() -> list.getAdapter().getCount() == 1 && PApplication.instance.getUserDevice().getId() != null);
        return activity;
    }

    protected void kangmeiChair() {
        mChair.powerOff();
        mChair = new StandInChair("KANGMEI-528", "KM0528B000067890", "20:17:12:00:05:28");
        mChair.powerOn();
    }

    // as waitFor, the looper's clock running: the app resends an unanswered order (one write may
    // lose its bytes to another thread's write, as a KANGMEI chair's heartbeat with the id query),
    // a KANGMEI chair sends its status
    protected static void waitWithClock(final Callable<Boolean> condition) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return condition.call();
            }
        });
    }

    // the button starts the scan; the chooser lists the chair → choose it → 确定 → BleService connects
    protected void chooseChair(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // Bluetooth is switched on first (2 s), then the scan meets the chair's advertising
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2200));
        activity.findViewById(R.id.show_every_device).performClick();
        activity.findViewById(R.id.alert_button).performClick();
        Robolectric.buildService(BleService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
    }
}
