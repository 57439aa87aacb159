/*
 * Callback that delivers one discovered TV as address, port and MAC strings, in the order they
 * came in the datagram.
 */
package com.melrirex.massagecenter.tvservice;

public interface UDPDataReceiver {

	public void udpReceive(String ipAdress, String port, String mac);

}
