/*
 * Event object that carries one chair ID string, set through its constructor.
 */
package com.melrirex.massagecenter.event;

/**
 * 获取设备ID
 */
public class EventGetChairID {

	public String chairId="";
	public EventGetChairID(String chairId) {
		this.chairId=chairId;
	}

}
