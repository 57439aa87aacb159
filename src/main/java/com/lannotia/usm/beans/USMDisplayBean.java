/*
 * Holds eleven urine test items and a measurement time, all as display text, each with a getter
 * and a setter. Nothing is parsed or checked here, so every value is stored exactly as it is set,
 * null included.
 */
package com.lannotia.usm.beans;

import java.io.Serializable;

/**
 * 尿常规显示结果：USMParser 由 USMBean 的结果码查表得到的文字。查不到的项保持 null。
 */
public class USMDisplayBean implements Serializable {

    /**
     * All fields are package-private, so code in com.lannotia.usm.beans can set them without going
     * through the setters.
     */
    String leu; // 白细胞
    String bld; // 潜血
    String vc; // 抗坏血酸
    String pro; // 蛋白质
    String ket; // 酮体
    String glu; // 葡萄糖
    String PH; // PH
    String ubg; // 尿胆原
    String bil; // 胆红素
    String nit; // 亚硝酸盐
    String sg; // 比重
    /**
     * 测量时间 yyyy-MM-dd HH:mm:00
     */
    String examTime;

    public String getLeu() {
        return leu;
    }

    public void setLeu(String leu) {
        this.leu = leu;
    }

    public String getBld() {
        return bld;
    }

    public void setBld(String bld) {
        this.bld = bld;
    }

    public String getVc() {
        return vc;
    }

    public void setVc(String vc) {
        this.vc = vc;
    }

    public String getPro() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    public String getKet() {
        return ket;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    public String getGlu() {
        return glu;
    }

    public void setGlu(String glu) {
        this.glu = glu;
    }

    /**
     * The accessors are getPH and setPH, so by JavaBeans naming the property is PH, not pH or ph.
     */
    public String getPH() {
        return PH;
    }

    public void setPH(String PH) {
        this.PH = PH;
    }

    public String getUbg() {
        return ubg;
    }

    public void setUbg(String ubg) {
        this.ubg = ubg;
    }

    public String getBil() {
        return bil;
    }

    public void setBil(String bil) {
        this.bil = bil;
    }

    public String getNit() {
        return nit;
    }

    public void setNit(String nit) {
        this.nit = nit;
    }

    public String getSg() {
        return sg;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    /**
     * The time is kept as text with minute precision, so the caller has to parse it before sorting
     * or comparing.
     */
    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }
}
