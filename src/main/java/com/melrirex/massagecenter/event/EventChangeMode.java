package com.melrirex.massagecenter.event;

/**
 * 更换模式
 */
public class EventChangeMode {
}
