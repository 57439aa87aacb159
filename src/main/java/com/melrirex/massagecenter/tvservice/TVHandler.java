/*
 * Receives MINA session events for the TV link and mirrors them into static flags and an optional
 * listener. Opening a session marks the link up in both TVConfig.ISTVLINKED and ISLINKOK and
 * reports LINKSUCC. Closing a session, or an exception, marks the link down, clears the stored
 * address and port, and reports LINKCLOSE or LINKERROR. One shared instance is handed to the
 * connector, so the listener set here hears about every connection.
 */
package com.melrirex.massagecenter.tvservice;

import android.util.Log;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

public class TVHandler extends IoHandlerAdapter {

    private static TVHandler tvHandler = new TVHandler();

    public static TVHandler getInstance() {
        return tvHandler;
    }

    /**
     * TVService.sendOrder reads this to decide whether to write an order or start a reconnect.
     */
    public static boolean ISLINKOK = false;

    @Override
    public void sessionOpened(IoSession session) {
        Log.e("TVhandler", "=====SESSION LINK  succ");
        if (linkListener != null) {
            Log.e("TVhandler", "=====SESSION LINK  linkListener");
            linkListener.linkState(LinkListener.LINKSUCC);
        }
        TVConfig.ISTVLINKED = true;
        ISLINKOK = true;
    }

    @Override
    public void sessionClosed(IoSession session) {
        Log.e("TVhandler", "=====SESSION close");
        if (linkListener != null) {
            Log.e("TVhandler", "=====SESSION close  linkListener");
            linkListener.linkState(LinkListener.LINKCLOSE);
        }
        TVHandler.ISLINKOK = false;
        TVConfig.ISTVLINKED=false;
        // With the address cleared, a later linkToTv does nothing until a new address is stored.
        TVConfig.ipAdress = null;
        TVConfig.port = null;
    }

    @Override
    public void messageSent(IoSession session, Object message) {

    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) {
        if (linkListener != null) {
            linkListener.linkState(LinkListener.LINKERROR);
        }
        TVConfig.ISTVLINKED=false;
        TVHandler.ISLINKOK = false;
        TVConfig.ipAdress = null;
        TVConfig.port = null;
    }

    /**
     * Only one listener is kept: each setLinkListener replaces the previous one, and null turns
     * the callbacks off.
     */
    private LinkListener linkListener;

    public void setLinkListener(LinkListener linkListener) {
        this.linkListener = linkListener;
    }

    public interface LinkListener {

        int LINKERROR = -1;
        int LINKCLOSE = 0;
        int LINKSUCC = 1;

        public void linkState(int state);

    }
}
