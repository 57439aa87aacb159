/*
 * Carries one ECG result sample, a wave value with a pulse flag and a gain, as three plain ints
 * with getters and setters and no checks.
 */
package com.lannotia.healthdevicelibs.beans;

import java.io.Serializable;

/**
 * 心电结果数据单个bean
 */
public class ECGWave implements Serializable {

    /**
     * 心电波数据
     */
    int wave;

    /**
     * 心跳脉冲标志
     */
    int flag;

    /**
     * 增益比
     */
    int gain;

    public int getWave() {
        return wave;
    }

    public void setWave(int wave) {
        this.wave = wave;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getGain() {
        return gain;
    }

    public void setGain(int gain) {
        this.gain = gain;
    }

    @Override
    public String toString() {
        // All three fields default to 0, so an unset sample prints as ECGWave{wave=0, flag=0,
        // gain=0}.
        return "ECGWave{" +
                "wave=" + wave +
                ", flag=" + flag +
                ", gain=" + gain +
                '}';
    }
}
