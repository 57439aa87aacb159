/*
 * Holds no fields or methods: both the outer class and its static nested DataBean are empty.
 */
package com.jaldavio.core.setmeal;

public class RemainingQuaAndCount {

    public static class DataBean {
    }
}
