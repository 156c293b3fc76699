/*
 * Shows a verification-code input dialog whose title is chosen by the type passed to the
 * three-argument constructor. Confirm passes the trimmed, non-empty code to the callback and then
 * closes the dialog. The close icon dismisses without calling back. With the one-argument
 * constructor, type stays 1 and callback stays null, so confirm only dismisses.
 */
package com.jc.ydqd.pay.unionpay

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText

import com.jc.ydqd.R
import com.jc.ydqd.base.BaseViewBindingDialog
import com.jc.ydqd.databinding.DialogVerifyInputBinding

class UnionPayVerifyDialog : BaseViewBindingDialog<DialogVerifyInputBinding>, View.OnClickListener {
    private var edVerifyCode: EditText? = null

    /**
     * 1,确认支付 2,银行卡绑定
     */
    private var type: Int = 1;

    private var callback: HandleVerifyCodeCallback? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, type: Int, callback: HandleVerifyCodeCallback) : this(context) {
        this.type = type
        this.callback = callback
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb?.ivClose?.setOnClickListener(this)

        // Any type other than 1 or 2 leaves the title as the layout sets it.
        when (type) {
            1 -> {
                vb?.tvtitle?.text = "支付确认"
            }
            2 -> {
                vb?.tvtitle?.text = "绑定银行卡"
            }
        }

        edVerifyCode = vb?.edVerifyCode

        vb?.btnConfirm?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val id: Int = v.id
        if (id == R.id.btn_confirm) {
            // Blank or whitespace-only input keeps the dialog open and calls nothing.
            if (edVerifyCode?.text.toString().trim().isEmpty()) {
                return
            }

            //确认按钮
            if (callback != null) {
                // The code is trimmed first, so "  1234 " reaches the callback as "1234".
                callback?.onVerifyCode(edVerifyCode?.text.toString().trim())
            }
            dismiss()
        } else if (id == R.id.iv_close) {
            //关闭窗口
            dismiss()
        }
    }
}
