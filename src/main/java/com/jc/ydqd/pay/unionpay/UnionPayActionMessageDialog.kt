/*
 * Shows the outcome of adding a card or topping up as an icon and a text. The icon and the default
 * text come from the action type, and a non-empty caller message replaces the default text. Build
 * it with the secondary constructor to set the type and message, then chain addCallback if needed.
 * initData fills the views through vb and wires the confirm button, which runs the callback and
 * then dismisses the dialog.
 */
package com.jc.ydqd.pay.unionpay

import android.content.Context
import android.os.Bundle
import android.view.View
import com.jc.ydqd.R
import com.jc.ydqd.base.BaseViewBindingDialog
import com.jc.ydqd.databinding.DialogUnionPayMessageBinding

/**************************************************
 * 功能说明：充值弹框
 */
class UnionPayActionMessageDialog(
    context: Context
) : BaseViewBindingDialog<DialogUnionPayMessageBinding>(context) {

    /**
     * Optional; when it is null, confirm only dismisses the dialog.
     */
    private var callback: View.OnClickListener? = null
    /**
     * Empty means the default text for the action type is shown.
     */
    private var msg: String = "" // 要展示的消息
    private var actionType: PaymentActionType? = null // 操作类型

    /**
     * The primary constructor leaves actionType null, so only this constructor gives the dialog an
     * icon and a text.
     */
    constructor(context: Context, actionType: PaymentActionType, msg: String = "") : this(context) {
        this.actionType = actionType
        this.msg = msg
    }

    /**
     * Returns this so it can be chained right after construction.
     */
    fun addCallback(callback: View.OnClickListener): UnionPayActionMessageDialog {
        this.callback = callback
        return this
    }

    override fun initData(savedInstanceState: Bundle?) {

        // vb is nullable; when it is null, every view step below is skipped by the safe calls.
        val ivMessage = vb?.ivMessage
        val tvMessage = vb?.tvMessage

        val actionType = this.actionType
        // With no action type, the icon and text stay as the layout sets them.
        if(actionType != null){
            when(actionType){
                PaymentActionType.BIND_FAILED -> {
                    ivMessage?.setImageResource(R.drawable.icon_uniondo_error)
                    // Example: PAYMENT_FAILED with msg "" shows the insufficient-balance default,
                    // and with a non-empty msg it shows msg.
                    if(msg.isEmpty()){
                        tvMessage?.text ="抱歉！添加失败~"
                    } else {
                        tvMessage?.text = msg
                    }
                }
                PaymentActionType.BIND_SUCCESS -> {
                    ivMessage?.setImageResource(R.drawable.icon_uniondo_success)
                    if(msg.isEmpty()){
                        tvMessage?.text ="恭喜！添加成功~"
                    } else {
                        tvMessage?.text = msg
                    }
                }
                PaymentActionType.PAYMENT_FAILED -> {
                    ivMessage?.setImageResource(R.drawable.icon_uniondo_error)
                    if(msg.isEmpty()){
                        tvMessage?.text ="抱歉！余额不足，充值失败~"
                    } else {
                        tvMessage?.text = msg
                    }
                }
                PaymentActionType.PAYMENT_SUCCESS -> {
                    ivMessage?.setImageResource(R.drawable.icon_uniondo_success)
                    if(msg.isEmpty()){
                        tvMessage?.text ="恭喜！充值成功~"
                    } else {
                        tvMessage?.text = msg
                    }
                }

            }
        }

        val btnConfirm = vb?.btnConfirm
        btnConfirm?.setOnClickListener {
            // The callback gets the confirm button as its view and runs before dismiss.
            callback?.onClick(vb?.btnConfirm)
            dismiss()
        }
    }
}
