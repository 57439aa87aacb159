package com.jaldavio.core.net.bean;

// 订单
public class Order {
    public String OrderNo;
}
