/*
 * Holds one ECG sample as three integers, wave, flag and gain, with getters, setters and a
 * toString; it is Serializable, so a sample can be serialized whole.
 */
package com.jaldavio.station.myhealth.bean;

import java.io.Serializable;

public class ECGWave implements Serializable {
    /**
     * All three fields read as 0 until they are set.
     */
    int wave;
    int flag;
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
        return "ECGWave{" +
                "wave=" + wave +
                ", flag=" + flag +
                ", gain=" + gain +
                '}';
    }
}
