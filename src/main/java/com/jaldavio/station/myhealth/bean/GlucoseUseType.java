/*
 * One selectable glucose use type; GlucoseAdapter reads tittle and toggles the public isSelect
 * flag.
 */
package com.jaldavio.station.myhealth.bean;

public class GlucoseUseType {
    public String tittle;
    public boolean isSelect = false;

    public GlucoseUseType(String tittle, boolean isSelect) {
        this.tittle = tittle;
        this.isSelect = isSelect;
    }
}
