/*
 * Listens for Bluetooth adapter state changes on behalf of an Activity. When the adapter turns
 * off, it calls the BtDisListener if one is set, or else finishes the activity. register has to
 * run before unregister, which removes the instance stored there.
 */
package com.melrirex.massagecenter.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BtDisReciver extends BroadcastReceiver {

	Activity activity;
	IntentFilter fileter;
	BtDisReciver r;
	public static boolean isPromit = false;
	private BtDisListener listener;

	public BtDisReciver(Activity activity) {
		this.activity = activity;
		fileter = new IntentFilter();
		fileter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
	}

	/**
	 * Registers the instance passed in, usually this one, and keeps it so unregister removes the
	 * same receiver.
	 */
	public void register(BtDisReciver r) {
		this.r = r;
		activity.registerReceiver(r, fileter);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra gives 0, which matches no case, so the intent is ignored.
		int blueState = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
		switch(blueState)
		{
		case BluetoothAdapter.STATE_OFF:
			if (listener != null) {
				listener.disDeal();
			} else {
				activity.finish();
			}
			break;
		case BluetoothAdapter.STATE_ON:
		    break;
		default:
		    break;
		}
	}

	public void unregister() {
		activity.unregisterReceiver(r);
	}

	public void setBtListener(BtDisListener myListener) {
		this.listener = myListener;
	}

	public interface BtDisListener {
		void disDeal();
	}
}
