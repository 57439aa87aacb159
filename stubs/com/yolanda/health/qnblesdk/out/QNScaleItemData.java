// Stand-in for the QN scale SDK's measured item (outside SDK, not rebuilt).
package com.yolanda.health.qnblesdk.out;

public class QNScaleItemData {

    private int type;
    private double value;

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }
}
