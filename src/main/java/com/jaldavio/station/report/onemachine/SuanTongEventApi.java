/*
 * Groups three nested classes; only MemberBindID carries data, a public memberID string.
 */
package com.jaldavio.station.report.onemachine;

public interface SuanTongEventApi {
    class AddPaint {

    }

    class RenewalFee {

    }

    class MemberBindID {
        public String memberID;
    }

}
