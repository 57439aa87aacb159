/*
 * Receiver for BluetoothService: onRecivedData gets chair reply frames or "error", and
 * onCloseListen gets close reports.
 */
package com.melrirex.massagecenter.bluetooth;

public interface IDataAccept {
	public void onRecivedData(String value);
	public void onCloseListen();
}
