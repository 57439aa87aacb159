/*
 * Callback for orders, data and massage-close notices from the chair; the close notice carries an
 * int code.
 */
package com.melrirex.massagecenter.bluetooth;

public interface IDataListener {
    static final int NORMAL = 0;


    //手机接收椅子发送的指令。
    void onOrderRespone(String code);
    //手机接收椅子发送的数据。
    void onRecivedData(String code);
    //手机监听到的按摩关闭。
    void onCloseListen(int code);

}
