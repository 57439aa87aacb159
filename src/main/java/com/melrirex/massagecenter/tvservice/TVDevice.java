/*
 * Plain holder for one TV's address, port and MAC, plus a per-device selection flag.
 */
package com.melrirex.massagecenter.tvservice;

public class TVDevice {
    public String TVIp;
    public String TVMac;
    public String port;

    public boolean isSelect = false;
    /**
     * Arguments come in the order IP, port, MAC, which differs from the field order.
     */
    public TVDevice(String TVIp,String port, String TVMac) {
        this.TVIp = TVIp;
        this.TVMac = TVMac;
        this.port=port;
    }
}
