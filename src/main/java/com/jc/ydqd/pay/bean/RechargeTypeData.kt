/*
 * Describes one recharge option, and itemChecked is kept outside equality.
 */
package com.jc.ydqd.pay.bean

data class RechargeTypeData(
    val amount: Double,
    val name: String,
    val desc: String? = "",
    val rechargeId: String,
    val summary: String,
    val itemShow: Int = 0
) {
    var itemChecked = false

    /**
     * Returns true only when itemShow is 1, and the default of 0 gives false.
     */
    fun isToast(): Boolean {
        return itemShow == 1
    }
}
