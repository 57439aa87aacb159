/*
 * Builds a request to the UseCoupon action that sends the given code as CouponCode, with the
 * outcome reported to the listener.
 */
package com.jaldavio.station.personalcenter.event

import com.jaldavio.core.net.HttpEvent
import com.jaldavio.core.net.HttpListener

import java.util.HashMap

class Http_exchangeCoupon(listener: HttpListener<Any>, code:String) : HttpEvent<Any>(listener) {

    init {
        mReqMethod = 0
        mReqAction = "/api/App/UseCoupon"
        mReqParams = HashMap()
        mReqParams!!.put("CouponCode", code)
    }
}
