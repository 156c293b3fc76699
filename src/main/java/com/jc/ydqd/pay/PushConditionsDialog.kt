/*
 * Shows a two-column grid of push conditions with a select-all checkbox, a link to the recharge
 * agreement and cancel and confirm buttons. initData must run first, because it wires the
 * binding's views to the lazily built adapter and to this dialog's listeners. Confirm returns the
 * ids of the checked items through the callback only when at least one item is checked, and then
 * dismisses the dialog. Cancel just dismisses it.
 */
package com.jc.ydqd.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.GridLayoutManager

import com.jc.ydqd.R
import com.jc.ydqd.base.BaseViewBindingDialog
import com.jc.ydqd.common.WebActivity
import com.jc.ydqd.databinding.DialogPushConditionsSelectBinding
import com.jc.ydqd.pay.adapter.PushConditionsAdapter
import com.jc.ydqd.values.Urls

/**
 * 推送条件选择
 *
 */
class PushConditionsDialog(
    context: Context,
    private val callback: OnPushConditionCallback,
) : BaseViewBindingDialog<DialogPushConditionsSelectBinding>(context), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * The adapter is created on first access, which is the assignment in initData, and it holds
     * the check state that confirm later reads.
     */
    private val mAdapter: PushConditionsAdapter by lazy { PushConditionsAdapter() }

    override fun initData(savedInstanceState: Bundle?) {
        vb?.recycler?.apply {
            setHasFixedSize(true)
            // Each row holds two condition cells.
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
        vb?.checkbox?.setOnCheckedChangeListener(this)
        vb?.tvRule?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Opens the agreement page in WebActivity, passing its title and URL as the TITLE
                // and serviceUrl extras.
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("TITLE", "充值协议")
                intent.putExtra("serviceUrl", Urls.pay_xieyi())
                context.startActivity(intent)
            }

        })
        vb?.buttonCancel?.setOnClickListener(this)
        vb?.buttonConfirm?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.button_cancel -> dismiss()
            R.id.button_confirm -> {
                // If checkPay fails, the dialog stays open and the callback is not called.
                if (checkPay()) {
                    val selectId = mAdapter.getSelectDataId()
                    callback.onCallback(selectId)
                    dismiss()
                }
            }
        }
    }

    /**
     * 检查是否可以提交
     */
    private fun checkPay(): Boolean {
        val data = mAdapter.getData()
        // An item counts as selected when its itemCheckState is true, so three items with none
        // checked make the filter empty and block confirm.
        val filter = data.filter {
            it.itemCheckState
        }
        if (filter.isEmpty()) {
            toast("请选择推送条件")
            return false
        }
        return true
    }

    //-----
    // 全选 start
    //-----
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only changes made by a user's press reach the select-all logic, so a checked state set
        // from code does not check or clear every item.
        if (!buttonView.isPressed) return
        when (buttonView.id) {
            R.id.checkbox -> {
                mAdapter.setAllCheckedOrNot(isChecked)
            }
            else -> {}
        }
    }
    // 全选 end

    interface OnPushConditionCallback {
        /**
         * Receives the ids of the checked items.
         */
        fun onCallback(selectedId: List<Int>)
    }
}
