/*
 * Callback that receives a verification code as a string.
 */
package com.jc.ydqd.pay.unionpay

interface HandleVerifyCodeCallback {
    fun onVerifyCode(verifyCode: String)
}
