/*
 * Builds a request with no parameters to the CouponList action, whose result is typed as a list of
 * Coupon.
 */
package com.jaldavio.station.personalcenter.event

import com.jaldavio.core.net.HttpEvent
import com.jaldavio.core.net.HttpListener
import com.jaldavio.station.personalcenter.bean.Coupon

class Http_getCouponList(listener: HttpListener<List<Coupon>>) : HttpEvent<List<Coupon>>(listener) {

    init {
        mReqMethod = 1
        mReqAction = "/api/App/CouponList"
    }
}
