// Stand-in for the QN scale SDK's measured item (outside SDK, not rebuilt): 1 weight (kg), 2 BMI,
// 3 body fat rate (%).
package com.yolanda.health.qnblesdk.out;

public class QNScaleItemData {

    private int type;
    private double value;

    QNScaleItemData(int type, double value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }
}
