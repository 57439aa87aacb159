/*
 * Request for one page of health products, delivered to the listener as a list of Product.
 */
package com.jaldavio.station.myhealth.event;

import com.jaldavio.core.net.HttpEvent;
import com.jaldavio.core.net.HttpListener;
import com.jaldavio.station.myhealth.bean.Product;

import java.util.HashMap;
import java.util.List;

public class Http_GetHealthProducts extends HttpEvent<List<Product>> {

    public Http_GetHealthProducts(HttpListener<List<Product>> mListener,int page) {
        super(mListener);
        mReqAction = "/api/HealthRecord/GetHealthProducts";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        // The page number is sent as a string under key p, so page 2 becomes "2"; no lower bound
        // is checked here.
        mReqParams.put("p",page+"");
    }
}
