/*
 * Integer codes shared with BeneParser, whose getMeasureType maps frame byte 4 onto the five
 * measure types, with 5 marking an error frame. For error frames the parser reports the raw byte
 * 6, not one of the error codes listed here.
 */
package com.lannotia.bene.commons;

public class Common
{

    /**
     * 类型-血糖
     */
    public final static int TYPE_MEASURE_GLU = 1;
    public final static int TYPE_MEASURE_UA = 2;
    public final static int TYPE_MEASURE_CHOL = 3;
    public final static int TYPE_MEASURE_HB = 4;
    public final static int TYPE_MEASURE_ERROR = 5;

    /**
     * 类型-E0
     */
    public final static int TYPE_ERROR_E0 = 1;
    public final static int TYPE_ERROR_EB = 2;
    public final static int TYPE_ERROR_EE = 3;
    public final static int TYPE_ERROR_ET = 4;
    public final static int TYPE_ERROR_EU = 5;
    public final static int TYPE_ERROR_E9 = 6;
    public final static int TYPE_ERROR_EA = 7;


}
