/*
 * Pairs an Android BluetoothDevice with a display name, an id, bond-time text and a selection flag
 * for use in lists.
 */
package com.melrirex.massagecenter.bluetooth;

import android.bluetooth.BluetoothDevice;

public class BtDevice {
	String name;
	BluetoothDevice device;
	String id;
	String bondTime;

	private boolean isSelect = false;

	public BtDevice(String name, BluetoothDevice device) {
		this.name = name;
		this.device = device;
	}

	public String getName() {
		return name;
	}

	public BluetoothDevice getBluetoothDevice() {
		return device;
	}

	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (o == null || getClass() != o.getClass())
			return false;
		BtDevice btDevice = (BtDevice) o;
		// Equality uses name, id and device only, so selection and bondTime never affect it. id
		// starts null and is set only by setId, so it must be set before an instance is compared
		// or hashed.
		return name.equals(btDevice.name) && id.equals(btDevice.id) && device.equals(btDevice.device);
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields as equals, using the usual multiplier of 31, so equal
		// objects get equal hashes.
		int result = name.hashCode();
		result = 31 * result + device.hashCode();
		result = 31 * result + id.hashCode();
		return result;
	}

	public String getBondTime() {
		return bondTime;
	}

	public void setBondTime(String bondTime) {
		this.bondTime = bondTime;
	}

	@Override
	public String toString() {
		return "BtDevice{" +
		"name='" + name + '\'' +
		", device=" + device +
		", id='" + id + '\'' +
		", isSelect=" + isSelect +
		'}';
	}
}
