/*
 * Wraps the Consignee picked in select mode; ContainerActivity posts it on EventBus.
 */
package com.jaldavio.address;

import com.jaldavio.core.net.bean.Consignee;

public class EventAddressApi {

    // 选择地址模式下选中的收货地址
    public static class Select {
        public Consignee consignee;
    }
}
