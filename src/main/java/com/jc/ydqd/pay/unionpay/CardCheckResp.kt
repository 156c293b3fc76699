/*
 * Plain data holder for a card check result, with defaults for every field.
 */
package com.jc.ydqd.pay.unionpay

data class CardCheckResp(
    val bank: String = "",
    val cardType: String = "",
    val key: String = "",
    val stat: String = "",
    val validated: Boolean = false
)
