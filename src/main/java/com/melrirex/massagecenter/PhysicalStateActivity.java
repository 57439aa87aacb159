/*
 * Shows the current program and the remaining minutes from BleConstant.modon and anmo_min instead
 * of running or waiting. It redraws them on each EventChangeMode from EventBus, registering after
 * the parent's setup and unregistering on destroy.
 */
package com.melrirex.massagecenter;

import android.os.Bundle;

import com.jaldavio.station.R;
import com.melrirex.massagecenter.bluetooth.BleConstant;
import com.melrirex.massagecenter.event.EventChangeMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 脚感按摩椅（528）的按摩状态：当前程序和剩余分钟，按摩椅换程序时（EventChangeMode）跟着换。
 */
public class PhysicalStateActivity extends ExecuteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering after super.onCreate means mState exists before any event arrives.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeMode(EventChangeMode event) {
        showState(true);
    }

    @Override
    protected void showState(boolean running) {
        // running is ignored, so every call, whether from data frames, resume or events, shows the
        // same two statics.
        mState.setText(getString(R.string.massage_physical_state, BleConstant.modon, BleConstant.anmo_min));
    }
}
