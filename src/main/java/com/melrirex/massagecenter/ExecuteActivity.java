/*
 * Shows whether the chair is running and hosts one menu fragment, chosen by
 * MassageDevice.deviceType. The menu forwards chair frames here, and the stop, close and voice
 * buttons call into the menu. Shared state lives in BleConstant statics (EXINGMODE, ControllYUYIN,
 * EXCUTED_MODE), which the rest of the massage code also uses. This screen reads those statics on
 * resume and writes them on close and on voice toggles. The menu is also registered with
 * ZxDataProcessor as the voice-state listener in onCreate and removed in onDestroy.
 */
package com.melrirex.massagecenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jaldavio.station.R;
import com.jaldavio.station.helper.base.BaseActivity;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.bluetooth.MassageDevice;
import com.melrirex.massagecenter.bluetooth.ZxDataProcessor;
import com.melrirex.massagecenter.freemode.FreeLeftMenuFragment;
import com.melrirex.massagecenter.intelligentmode.IntelligentMenuFragment;
import com.melrirex.utils.HexUtils;
import com.melrirex.widget.dialog.AlertView;
import com.melrirex.widget.dialog.OnItemClickListener;

/**
 * 按摩执行界面：按摩椅的运行状态和控制菜单（730 用自由菜单，528 用智能菜单）。
 * 菜单收到的按摩椅数据经 recieveData 交到这里，按摩椅上的语音键经 changeTo。
 */
public class ExecuteActivity extends BaseActivity implements onDataReciver, MenuFragment.ChangeYuYinListener {

    private MenuFragment mMenu;
    protected TextView mState;
    private ToggleButton mVoice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_execute);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.massage_execute_title);
        findViewById(R.id.navigation_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mState = (TextView) findViewById(R.id.execute_state);
        // Every type other than Device_528 gets the free menu.
        mMenu = MassageDevice.deviceType == MassageDevice.Device_528 ? new IntelligentMenuFragment() : new FreeLeftMenuFragment();
        // The callbacks are wired before the fragment is committed, so the first frames the menu
        // passes on already reach this activity.
        mMenu.setDataReciver(this);
        mMenu.setChangeYuYinListener(this);
        // The cast throws ClassCastException if the chosen menu does not implement
        // YuYinStateListener; the same instance is removed in onDestroy.
        ZxDataProcessor.getInstance().setYuYinStateListener((ZxDataProcessor.YuYinStateListener) mMenu);
        // replace removes whatever fragment sits in execute_menu, so after a recreate the restored
        // menu gives way to this new one that holds the listeners.
        getSupportFragmentManager().beginTransaction().replace(R.id.execute_menu, mMenu).commit();
        findViewById(R.id.execute_stop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMenu.stopUrgent();
            }
        });
        findViewById(R.id.execute_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMenu.close();
                // This runs after mMenu.close(), so close still sees the previous EXCUTED_MODE.
                BleConstant.EXCUTED_MODE = BleConstant.MODE_NORMAL;
                finish();
            }
        });
        mVoice = (ToggleButton) findViewById(R.id.execute_voice);
        mVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored globally first, so onResume restores the toggle later; then
                // the menu is told.
                BleConstant.ControllYUYIN = mVoice.isChecked();
                mMenu.changeYuYinState(mVoice.isChecked());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This must be the same mMenu instance that onCreate passed to setYuYinStateListener.
        ZxDataProcessor.getInstance().removeYuYinStateListener((ZxDataProcessor.YuYinStateListener) mMenu);
    }

    // 菜单此时已接收按摩椅的数据，之前的状态帧已记在 EXINGMODE
    @Override
    protected void onResume() {
        super.onResume();
        // An EXINGMODE of -1 means no running mode is known, so the screen shows waiting.
        showState(BleConstant.EXINGMODE != -1);
        mVoice.setChecked(BleConstant.ControllYUYIN);
    }

    // 来自蓝牙回调，放到主线程
    @Override
    public void changeTo(final boolean isON) {
        // Voice changes come from a Bluetooth callback, so the toggle is updated through the
        // view's queue on the UI thread.
        mVoice.post(new Runnable() {
            @Override
            public void run() {
                mVoice.setChecked(isON);
            }
        });
    }

    // 数据来自蓝牙回调，放到主线程；状态帧第 3 字节是功能码，和 ZxDataProcessor.sureChairMode 一样大于 0x25 为运行中
    @Override
    public void recieveData(String data) {
        // The frame is parsed on the callback thread. For "7BB10C26…" byte 3 is 0x26, which is
        // greater than 0x25, so the chair is running; "7BB10C25…" shows waiting. Other frames fall
        // back to EXINGMODE. Bytes are signed, so a function code of 0x80 or above is negative and
        // shows waiting.
        boolean running = data.startsWith("7BB10C") ? HexUtils.hexStringToBytes(data)[3] > 0x25 : BleConstant.EXINGMODE != -1;
        mState.post(new Runnable() {
            @Override
            public void run() {
                // A CLOSECHAIR frame must match exactly; the screen then ends only when the user
                // presses OK in the dialog.
                if (BleConstant.CLOSECHAIR.equals(data)) {
                    new AlertView("提示", "按摩椅已经关闭！", null, new String[]{"确定"}, null, ExecuteActivity.this,
                            AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object o, int position) {
                            finish();
                        }
                    }).show();
                } else if ("error".equals(data)) {
                    // "error" is what BluetoothConnector.read returns once the link is lost, so
                    // the screen closes at once.
                    finish();
                } else {
                    showState(running);
                }
            }
        });
    }

    /**
     * PhysicalStateActivity overrides this and ignores running.
     */
    protected void showState(boolean running) {
        mState.setText(running ? R.string.massage_state_running : R.string.massage_state_waiting);
    }
}
