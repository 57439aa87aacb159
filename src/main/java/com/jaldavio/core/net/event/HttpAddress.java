/*
 * Request definitions for the address list and for saving one address, both built on HttpEvent.
 * GetList sends no parameters, while Save sends every Consignee field and picks its path from the
 * ID.
 */
package com.jaldavio.core.net.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.core.net.bean.Consignee;

import java.util.HashMap;
import java.util.List;

public class HttpAddress {

    public static class GetList extends HttpEvent<List<Consignee>> {
        public GetList(HttpListener<List<Consignee>> listener) {
            super(listener);
            mReqAction = "/api/App/GetAddressList";
            // Uses method 1, unlike Save's 0.
            mReqMethod = 1;
        }
    }

    // 没有 ID 时新增，否则修改
    public static class Save extends HttpEvent<String> {
        public Save(Consignee consignee, HttpListener<String> listener) {
            super(listener);
            mReqAction = consignee.ID == null ? "/api/App/AddAddress" : "/api/App/UpdateAddress";
            mReqMethod = 0;
            mReqParams = new HashMap<>();
            // ID is put only for an update; on add the key is left out rather than sent as null.
            if (consignee.ID != null)
                mReqParams.put("ID", consignee.ID);
            mReqParams.put("Name", consignee.Name);
            mReqParams.put("Mobile", consignee.Mobile);
            mReqParams.put("Area", consignee.Area);
            mReqParams.put("Address", consignee.Address);
            // Sends the "true" or "false" text that AddressFragment stores.
            mReqParams.put("IsDefault", consignee.IsDefault);
        }
    }
}
