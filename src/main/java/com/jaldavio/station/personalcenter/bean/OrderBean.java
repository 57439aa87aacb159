/*
 * Holds one order as plain data: order number, state code, name, creation time and price. Each
 * field is private and readable through a getter. The class has no setters and no constructor that
 * takes values, so the fields are filled from outside it.
 */
package com.jaldavio.station.personalcenter.bean;

/**
 * 我的订单
 */
public class OrderBean {

    public static class DataBean {
        private String OrderNo;
        private int OrderState;// -1、0 待付款 1 已付款
        private String TEName;
        private String OrderCreatetime;
        private double Price;

        public String getOrderNo() {
            return OrderNo;
        }

        public int getOrderState() {
            return OrderState;
        }

        public String getTEName() {
            return TEName;
        }

        public String getOrderCreatetime() {
            return OrderCreatetime;
        }

        public double getPrice() {
            return Price;
        }
    }
}
