/*
 * Process-wide singleton holding whether massage is free, the product type and the chair source.
 * init sets the defaults: not free, empty type, KMY source and not updated. update copies all
 * three values from Master.IsFreeMassage and marks the record updated.
 */
package com.melrirex.massagecenter.bluetooth;

import com.melrirex.physiotherapy.bean.Master;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MassageFree {

    @Retention(RetentionPolicy.SOURCE)
    @interface ChairsSourceType {}

    static final int ChairsSourceType_SD = 0;
    static final int ChairsSourceType_KMY = 1;  //康美源
    static final int ChairsSourceType_UNKOWN = 99;  //未定

    private boolean isFree = false;
    private String productType = "";
    @ChairsSourceType
    private int ChairsSource = ChairsSourceType_KMY;

    //标志位：是否已更新
    private boolean updated = false;

    /**
     * volatile lets double-checked locking in getInstance publish one fully built instance to all
     * threads.
     */
    private volatile static MassageFree instance = null;

    private MassageFree() {
        init();
    }

    public static MassageFree getInstance() {
        if (instance == null) {
            synchronized (MassageFree.class) {
                if (instance == null) {
                    instance = new MassageFree();
                }
            }
        }
        return instance;
    }

    //初始化
    public void init() {
        this.isFree = false;
        this.productType = "";
        this.ChairsSource = ChairsSourceType_KMY;
        this.updated = false;
    }

    //更新接口
    public void update(Master.IsFreeMassage isFreeMassage) {
        this.updated = true;

        this.isFree = isFreeMassage.isFree();
        this.productType = isFreeMassage.getProductType();
        this.ChairsSource = isFreeMassage.getChairsSource();
    }

    public boolean canUseWithFree() {
        // True when the record says free or the source is SD or UNKOWN; with the default KMY
        // source and no update it is false.
        return this.isFree || this.ChairsSource == ChairsSourceType_SD || this.ChairsSource == ChairsSourceType_UNKOWN;
    }

    public boolean isUpdated() {
        return this.updated;
    }
}
