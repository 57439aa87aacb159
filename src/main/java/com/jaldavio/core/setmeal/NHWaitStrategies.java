package com.jaldavio.core.setmeal;

public class NHWaitStrategies {

    public static class DataBean {
    }
}
