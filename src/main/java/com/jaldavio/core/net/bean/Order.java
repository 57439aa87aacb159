package com.jaldavio.core.net.bean;

// 订单
public class Order {
    public String OrderNo;
    public int OrderState;// 0 待付款 1 已付款
}
