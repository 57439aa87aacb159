/*
 * Holds one decoded measurement: a serial number, a time string and eleven result codes. Every
 * code starts at -1 and is set by the parser to a value from 0 to 7, which serves as an index into
 * USMParser's display tables.
 */
package com.lannotia.usm.beans;

import java.io.Serializable;

public class USMBean implements Serializable {

    /**
     * When decoded from a packet, sn is 10 bits, so it ranges from 0 to 1023.
     */
    int sn;
    /**
     * The parser sets this as "yyyy-MM-dd HH:mm:00".
     */
    String measureTime;
    /**
     * Marks a code that was never set. It lies outside the 0..7 table range, so display conversion
     * leaves such fields out.
     */
    static int DEFAULT = -1;
    /**
     * Each field comment names the analyte. The value stored is a table code, not a measured
     * amount.
     */
    int leu = DEFAULT; // 白细胞
    int nit = DEFAULT; // 亚硝酸盐
    int ubg = DEFAULT; // 尿胆原
    int pro = DEFAULT; // 蛋白质
    int PH = DEFAULT; // PH
    int bld = DEFAULT; // 潜血
    int sg = DEFAULT; // 比重
    int ket = DEFAULT; // 酮体
    int bil = DEFAULT; // 胆红素
    int glu = DEFAULT; // 葡萄糖
    int vc = DEFAULT; // 抗坏血酸

    public int getLeu() {
        return leu;
    }

    public void setLeu(int leu) {
        this.leu = leu;
    }

    public int getNit() {
        return nit;
    }

    public void setNit(int nit) {
        this.nit = nit;
    }

    public int getUbg() {
        return ubg;
    }

    public void setUbg(int ubg) {
        this.ubg = ubg;
    }

    public int getPro() {
        return pro;
    }

    public void setPro(int pro) {
        this.pro = pro;
    }

    public int getPH() {
        return PH;
    }

    public void setPH(int pH) {
        PH = pH;
    }

    public int getBld() {
        return bld;
    }

    public void setBld(int bld) {
        this.bld = bld;
    }

    public int getSg() {
        return sg;
    }

    public void setSg(int sg) {
        this.sg = sg;
    }

    public int getKet() {
        return ket;
    }

    public void setKet(int ket) {
        this.ket = ket;
    }

    public int getBil() {
        return bil;
    }

    public void setBil(int bil) {
        this.bil = bil;
    }

    public int getGlu() {
        return glu;
    }

    public void setGlu(int glu) {
        this.glu = glu;
    }

    public int getVc() {
        return vc;
    }

    public void setVc(int vc) {
        this.vc = vc;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public String getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(String measureTime) {
        this.measureTime = measureTime;
    }

    /**
     * Prints raw codes rather than display text, so an unset result shows as -1.
     */
    @Override
    public String toString() {
        return "USMBean{" +
                "sn=" + sn +
                ", measureTime='" + measureTime + '\'' +
                ", leu=" + leu +
                ", nit=" + nit +
                ", ubg=" + ubg +
                ", pro=" + pro +
                ", PH=" + PH +
                ", bld=" + bld +
                ", sg=" + sg +
                ", ket=" + ket +
                ", bil=" + bil +
                ", glu=" + glu +
                ", vc=" + vc +
                '}';
    }
}
