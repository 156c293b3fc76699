/*
 * Lists recharge options and tracks which one is chosen through each item's itemChecked flag.
 * convert paints the text colour and background from that flag. selectOne rewrites the flags by
 * rechargeId and rebinds, and getSelected reads the choice back.
 */
package com.jc.ydqd.pay.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.ydqd.R
import com.jc.ydqd.ext.parse
import com.jc.ydqd.pay.bean.RechargeTypeData

class RechargeTypeAdapter : BaseQuickAdapter<RechargeTypeData, BaseViewHolder>(R.layout.adapter_pay_type) {
    override fun convert(helper: BaseViewHolder, pmb: RechargeTypeData) {
        helper.setText(R.id.tv_money, pmb.amount.toString())
            .setTextColor(R.id.tv_money, if (pmb.itemChecked) parse(R.color.navi) else parse(R.color.black))
            .setText(R.id.tv_name, pmb.name)
            .setText(R.id.tv_desc, pmb.desc).addOnClickListener(R.id.ll_pay_meal)

        helper.getView<ConstraintLayout>(R.id.ll_pay_meal).setBackgroundResource(if (pmb.itemChecked) R.drawable.rec_bg_white_corner_boon_1px else R.drawable.rec_bg_white_corner_gray_1px)
    }

    fun selectOne(pmb: RechargeTypeData) {
        // Choosing the option that is already checked returns early and skips a full rebind.
        if (pmb.itemChecked) return
        data.forEach {
            // Items whose rechargeId equals the chosen one become checked and all others become
            // unchecked, so two equal ids would both be marked.
            it.itemChecked = pmb.rechargeId == it.rechargeId
        }
        notifyDataSetChanged()
    }

    fun getSelected(): RechargeTypeData? {
        data.forEach {
            // The first checked item wins, and null is returned when none is checked.
            if (it.itemChecked) return it
        }
        return null
    }
}
