/*
 * Holds one record of order fields (ids, a state code, a channel, a doctor id and a cancel flag)
 * as a Serializable bean with getters, setters and a toString. It has no logic of its own.
 */
package com.jaldavio.core.setmeal;

import java.io.Serializable;

public class GetCurOPDRBean implements Serializable {

    /**
     * Field names are part of the Java serialized form; renaming one makes previously serialized
     * copies restore it as its default value.
     */
    private String OrderOutID;
    private String OrderNo;
    private int OrderState;
    private int ChannelID;
    private String DoctorID;
    private boolean Cancelable;

    public String getOrderOutID() {
        return OrderOutID;
    }

    public void setOrderOutID(String OrderOutID) {
        this.OrderOutID = OrderOutID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public int getOrderState() {
        return OrderState;
    }

    public void setOrderState(int OrderState) {
        this.OrderState = OrderState;
    }

    public int getChannelID() {
        return ChannelID;
    }

    public void setChannelID(int ChannelID) {
        this.ChannelID = ChannelID;
    }

    public String getDoctorID() {
        return DoctorID;
    }

    public void setDoctorID(String DoctorID) {
        this.DoctorID = DoctorID;
    }

    public boolean isCancelable() {
        return Cancelable;
    }

    public void setCancelable(boolean Cancelable) {
        this.Cancelable = Cancelable;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' inside the quotes, so it cannot be told apart from
        // the text null.
        return "GetCurOPDRBean{" +
                "OrderOutID='" + OrderOutID + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", OrderState=" + OrderState +
                ", ChannelID=" + ChannelID +
                ", DoctorID='" + DoctorID + '\'' +
                ", Cancelable=" + Cancelable +
                '}';
    }
}
