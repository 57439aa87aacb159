// Stand-in for the QN scale SDK's measurement (outside SDK, not rebuilt).
package com.yolanda.health.qnblesdk.out;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNScaleData {

    private final List<QNScaleItemData> allItem = new ArrayList<QNScaleItemData>();
    private Date measureTime = new Date();

    public List<QNScaleItemData> getAllItem() {
        return allItem;
    }

    public Date getMeasureTime() {
        return measureTime;
    }
}
