/*
 * Holds one bound bank card's fields plus a UI-only isChecked selection flag. Every field defaults
 * to an empty string, zero or false.
 */
package com.jc.ydqd.pay.unionpay.bean

class UnionCardBean {

    val id: Long = 0

    /**
     * 银行卡号
     */
    var bankCardNumber: String = ""

    /**
     * 绑定卡标识
     */
    var bindCardId: String = ""

    /**
     * 用户id
     */
    var userId: String = ""

    /**
     * 姓名
     */
    var name: String = ""

    var cardType: String = ""

    var bankCode: String = ""

    var status: Int = 0

    /**
     * 是否选中
     */
    var isChecked: Boolean = false

    var createTime: String = ""

    var updateTime: String = ""

    /**
     * For example, "6222021234" gives "1234". Numbers shorter than four characters come back
     * whole, and an empty number gives "".
     */
    fun getCardLast4(): String {
        if (bankCardNumber.isEmpty()) {
            return ""
        }
        val length = bankCardNumber.length
        if (length < 4) {
            return bankCardNumber
        }
        return bankCardNumber.substring(length - 4, length)
    }
}
