/*
 * Account data holder; every field may be null and can be reassigned.
 */
package com.jc.ydqd.bean

data class AccountInfo(
    var balance: Double?,
    var couponCount: Int?,
    var isCheck: Int?,
    var serviceType: Int?,
    var vip: Int?
)
