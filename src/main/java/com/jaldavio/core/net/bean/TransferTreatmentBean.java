/*
 * Declares a class whose only member is an empty nested DataBean.
 */
package com.jaldavio.core.net.bean;

public class TransferTreatmentBean {

    public static class DataBean {
    }
}
