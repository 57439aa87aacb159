/*
 * Holds one coupon's package, expiry date, remaining and total counts, redeem code and status.
 */
package com.jaldavio.station.personalcenter.bean

class Coupon(
    var UserPackageName: String,
    var UserPackageID: String,
    var ExpireDate: String,

    var picCount: String,
    var vodCount: String,
    var picTotal: String,
    var vodTotal: String,

    var redeemCode: String,
    var consumeStatus: Int

) {

}
