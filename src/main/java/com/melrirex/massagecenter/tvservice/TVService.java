/*
 * Bound Android service that finds a TV over UDP and then talks to it over a MINA TCP connection
 * that carries text lines. Callers get the instance through TVBinder, register a UDPDataReceiver
 * and call startReceive. Each datagram on port 9999 of the form a,b,c is passed on as address,
 * port and MAC. Once TVConfig.ipAdress and port are set, linkToTv or sendOrder connects on a
 * worker thread, which also stops the UDP loop. Orders are then written as UTF-8 lines ending in
 * CRLF, and TVHandler reports the link state.
 */
package com.melrirex.massagecenter.tvservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.nio.charset.Charset;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.LineDelimiter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class TVService extends Service {
    private static final String TAG = TVService.class.getCanonicalName();
    /**
     * Loop condition for the UDP reader thread, checked once per pass; setting it false ends the
     * loop after the current receive returns.
     */
    boolean Udpflag = true;
    IoConnector connector;
    IoSession session = null;
    ConnectFuture future;

    private UDPDataReceiver receiver;
    private UDPAccepter udpAccepter;
    private TVBinder tvBinder = new TVBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return tvBinder;
    }

    public class TVBinder extends Binder {
        public TVService getService() {
            return TVService.this;
        }
    }

    /**
     * Each call makes a fresh accepter, which first closes any TV connection, then binds port 9999
     * and starts a reader thread.
     */
    public void startReceive() {
        Udpflag = true;
        udpAccepter = new UDPAccepter();
        udpAccepter.startReceive();
    }

    public void stopReceive() {
        Udpflag = false;
    }

    public void setUDPDataReceiver(UDPDataReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Connecting blocks, so initSocket runs off the calling thread; nothing happens when no
     * address has been stored.
     */
    public void linkToTv() {
        new Thread() {
            @Override
            public void run() {
                if (TVConfig.ipAdress != null) {
                    initSocket();
                }
            }
        }.start();
    }


    /**
     * With no session up, the order is not queued: the call only starts a connection attempt, so
     * the caller must send again after LINKSUCC.
     */
    public void sendOrder(final String order) {
        if (!TVHandler.ISLINKOK) {
            linkToTv();
            return;
        }

        new Thread() {
            @Override
            public void run() {
                session.write(order);
                Log.e(TAG, "=====" + order);
            }
        }.start();
    }

    /**
     * Closes the session and waits for the close to finish before disposing the connector, all on
     * a worker thread; clearing the address keeps linkToTv from reconnecting.
     */
    public void closeTV(){
        new Thread(){
            @Override
            public void run() {
                if (session != null) {
                    session.close(true);
                    session.getCloseFuture().awaitUninterruptibly();
                    session = null;
                }
                if (connector != null) {
                    connector.dispose();
                }
                connector = null;
                TVConfig.ipAdress = null;
                TVConfig.port = null;
            }
        }.start();
    }
    /**
     * Does nothing while a connector exists; a failed connect disposes the connector and resets it
     * to null, so the next call can retry.
     */
    private void initSocket() {
        // Discovery over UDP stops as soon as a connection is attempted.
        stopReceive();
        if (connector == null) {
            try {
                connector = new NioSocketConnector();
                // Incoming and outgoing text is UTF-8 with CRLF delimiters, so each String written
                // to the session goes out as one line.
                connector
                        .getFilterChain()
                        .addLast(
                                "codec",
                                new ProtocolCodecFilter(
                                        new TextLineCodecFactory(
                                                Charset.forName("UTF-8"),
                                                LineDelimiter.WINDOWS.getValue(),
                                                LineDelimiter.WINDOWS.getValue())));
                connector.setHandler(TVHandler.getInstance());
                future = connector.connect(new InetSocketAddress(
                        TVConfig.ipAdress,
                        Integer.valueOf(TVConfig.port).intValue()));
                // Blocks this worker thread until the connect completes or fails.
                future.awaitUninterruptibly();
                session = future.getSession();
            } catch (Exception e) {
                e.printStackTrace();
                if (connector != null) {
                    connector.dispose();
                }
                connector = null;
            }
        }
    }

    class UDPAccepter {
        DatagramSocket udpSocket = null;
        DatagramPacket udpPacket = null;
        /**
         * A datagram longer than 50 bytes is cut to 50, so the whole address,port,MAC text must
         * fit in that.
         */
        byte[] receive = new byte[50];
        public void createUdpAccepter() {
            try {
                // If binding fails, udpSocket stays null and the reader thread returns at once.
                udpSocket = new DatagramSocket(9999);
                udpPacket = new DatagramPacket(receive, 0, receive.length);
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }

        public void startReceive() {
            closeTV();
            createUdpAccepter();
            new Thread() {
                @Override
                public void run() {
                    while (Udpflag) {
                        try {
                            if (udpSocket != null) {
                                udpSocket.receive(udpPacket);
                                // getLength limits decoding to this datagram's bytes, leaving out
                                // stale data in the rest of the buffer.
                                String udpDatas = new String(udpPacket.getData(), 0, udpPacket.getLength());
                                if (receiver != null) {
                                    // Example: x,y,z splits into three parts and is delivered,
                                    // while x,y gives two parts and is only logged.
                                    String[] datas = udpDatas.split(",");
                                    if (datas.length == 3) {
                                        receiver.udpReceive(datas[0], datas[1], datas[2]);
                                    } else {
                                        Log.e(TAG, "Unexpected UDP data: " + udpDatas);
                                    }
                                }
                            }else {
                                return;
                            }
                        } catch (IOException e) {
                            // A receive error is logged and the loop goes on while Udpflag stays
                            // true.
                            e.printStackTrace();
                        }
                    }
                    // receiving was stopped, release the port
                    if (udpSocket != null) {
                        udpSocket.close();
                    }
                }
            }.start();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopReceive();
        // closing the socket ends a receive that is blocked, so the loop ends and port 9999 is free
        if (udpAccepter != null && udpAccepter.udpSocket != null) {
            udpAccepter.udpSocket.close();
        }
        // After discovery ends, the TV session and connector are torn down as well.
        closeTV();
    }
}
