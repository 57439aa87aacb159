/*
 * Declares an empty outer class whose static nested DataBean is also empty, so neither carries any
 * data.
 */
package com.jaldavio.core.setmeal;

public class HealthArchives {

    public static class DataBean {
    }
}
