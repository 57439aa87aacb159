/*
 * Order requests to confirm, read details and pay; each is keyed by order number and answers with
 * an Order. All values go into string params, so booleans and ints are sent as their
 * "true"/"false" or decimal text.
 */
package com.jaldavio.core.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.Consignee;
import com.jaldavio.core.net.bean.Order;

import java.util.HashMap;

public class HttpOrders {

    // 确认订单
    public static class Confirm extends HttpEvent<Order> {
        /**
         * userPackageId is put even when null, while the three consignee fields are added only
         * when an address is given.
         */
        public Confirm(String orderNo, String userPackageId, boolean usePackage, int privilege, Consignee consignee,
                       HttpListener<Order> listener) {
            super(listener);
            mReqAction = "/Orders/Confirm";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            mReqParams.put("OrderNo", orderNo);
            mReqParams.put("UserPackageID", userPackageId);
            // A boolean becomes "true" or "false", and privilege becomes its decimal text, e.g. 5
            // becomes "5".
            mReqParams.put("IsUsePackage", String.valueOf(usePackage));
            mReqParams.put("Privilege", String.valueOf(privilege));
            if (consignee != null) {
                mReqParams.put("ConsigneeName", consignee.Name);
                mReqParams.put("ConsigneeMobile", consignee.Mobile);
                // Area and detail address are joined by one space into a single field, the same
                // form the address list rows show.
                mReqParams.put("ConsigneeAddress", consignee.Area + " " + consignee.Address);
            }
        }
    }

    public static class GetDetail extends HttpEvent<Order> {
        public GetDetail(String orderNo, HttpListener<Order> listener) {
            super(listener);
            mReqAction = "/Orders/GetDetail";
            // The only request in this file that uses method 1.
            mReqMethod = 1;
            mReqParams = new HashMap<>();
            mReqParams.put("OrderNo", orderNo);
        }
    }

    // 支付：PayType 1 支付宝 2 微信 3 钱包 4 资产
    public static class Pay extends HttpEvent<Order> {
        public Pay(String orderNo, int payType, HttpListener<Order> listener) {
            super(listener);
            mReqAction = "/Orders/Pay";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            mReqParams.put("OrderNo", orderNo);
            // payType goes out as its number text, e.g. 2 becomes "2".
            mReqParams.put("PayType", String.valueOf(payType));
        }
    }
}
