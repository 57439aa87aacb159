package com.jaldavio.core.setmeal;

public class TransferTreatmentBean {

    public static class DataBean {
    }
}
