package com.jc.ydqd.pay.unionpay

/**************************************************
 * 功能说明：充值流程信息类型
 */
enum class PaymentActionType {
    /**
     * Each value picks the dialog's icon and fallback message.
     */
    BIND_SUCCESS, // 绑卡成功
    BIND_FAILED, // 绑卡失败
    PAYMENT_SUCCESS, // 充值成功
    PAYMENT_FAILED // 充值失败
}
