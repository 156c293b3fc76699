/*
 * Carries the balance, a nullable level, a notice and the list of recharge options.
 */
package com.jc.ydqd.pay.bean

data class RechargeTypeResult(
    val balance: Double,
    val level: Int?,
    val notice: String,
    val recharList: MutableList<RechargeTypeData>
)
