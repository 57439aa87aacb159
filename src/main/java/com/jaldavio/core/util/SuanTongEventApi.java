/*
 * Declares three event classes; only MemberBindID carries data, a memberID string.
 */
package com.jaldavio.core.util;

public interface SuanTongEventApi {

    class MemberBindID {
        public String memberID;
    }

    class AddPaint {
    }

    /**
     * 续费
     */
    class RenewalFee {
    }


}
