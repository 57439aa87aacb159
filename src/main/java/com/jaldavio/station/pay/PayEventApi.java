/*
 * Carries whether a third-party payment ended as paid, in one public flag.
 */
package com.jaldavio.station.pay;

public interface PayEventApi {

    /**
     * 第三方支付的结果
     */
    class PayResult {
        public boolean mPaid;

        public PayResult(boolean paid) {
            mPaid = paid;
        }
    }
}
