/*
 * Serializable so that ContainerActivity can pass it to AddressFragment in a Bundle; all six
 * fields are strings.
 */
package com.jaldavio.core.net.bean;

import java.io.Serializable;

// 收货人（收货地址）
public class Consignee implements Serializable {
    public String ID;
    public String Name;
    public String Mobile;
    public String Area;
    public String Address;
    public String IsDefault;
}
