/*
 * One-method callback that receives a prompt message string.
 */
package com.melrirex.massagecenter.bluetooth;

public interface IMissPackageListener {
	public void promptMiss(String msg);
}
