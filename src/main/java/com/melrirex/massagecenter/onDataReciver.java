/*
 * Single-method callback that receives one String per call; MenuFragment.setDataReciver accepts
 * one.
 */
package com.melrirex.massagecenter;

/**
 * 用于服务中广播的数据传入activity时的回调借口
 */
public interface onDataReciver
{
    void recieveData(String data);
}
