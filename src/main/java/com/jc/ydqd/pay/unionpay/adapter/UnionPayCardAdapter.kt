/*
 * Lists bound bank cards, one row each, showing the bank name with the card's last four digits,
 * the bank logo, and a radio icon drawn from each bean's isChecked flag. Names and logos come from
 * a fixed bank-code lookup, with a generic union-pay icon as the fallback. Selection is single.
 * checkbox(position) rewrites every flag and redraws the list, and getCheckedData returns the
 * first flagged card.
 */
package com.jc.ydqd.pay.unionpay.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.ydqd.R
import com.jc.ydqd.pay.unionpay.bean.UnionCardBean

class UnionPayCardAdapter : BaseQuickAdapter<UnionCardBean, BaseViewHolder>(R.layout.adapter_union_card) {

    override fun convert(helper: BaseViewHolder, item: UnionCardBean?) {
        if (item != null) {
            val card = getCard(item.bankCode)

            val last4 = item.getCardLast4()
            // For example, bankCode "ICBC" with a number ending 6789 gives "中国工商银行（6789）", with
            // full-width brackets.
            helper.setText(R.id.tv_card_name, card.first + "（" + last4 + "）")
                .setImageResource(R.id.iv_card_logo, card.second)
                .setImageResource(
                    R.id.iv_card_checkbox,
                    if (item.isChecked) R.mipmap.radio_button else R.mipmap.radio_button_unselect
                )
        }

    }


    /**
     * 获取卡名
     * @return first:卡名，second：图片地址
     */
    private fun getCard(bankCode: String): Pair<String, Int> {
        // Matching is exact and case-sensitive, so "icbc" or an empty code falls to the else
        // branch and shows "Unknown".
        return when (bankCode) {
            "CMBCHINA" -> Pair("招商银行", R.drawable.union_card_zhaoshang)
            "ABC" -> Pair("农业银行", R.drawable.union_card_nongye) /*农业银行*/
            "BOC" -> Pair("中国银行", R.drawable.union_card_china) /*中国银行*/
            "CCB" -> Pair("建设银行", R.drawable.union_card_jianshe) /*建设银行*/
            "CEB" -> Pair("光大银行", R.drawable.union_card_guangda) /*光大银行*/
            "CIB" -> Pair("兴业银行", R.drawable.union_card_xingye) /*兴业银行*/
            "GDB" -> Pair("广发银行", R.drawable.union_card_guangfa) /*广发银行*/
            "BCCB" -> Pair("北京银行", R.drawable.union_card_beijing) /*北京银行*/
            "BOCO" -> Pair("交通银行", R.drawable.union_card_jiaotong) /*交通银行*/
            "CMBC" -> Pair("民生银行", R.drawable.union_card_minsheng) /*民生银行*/
            "ICBC" -> Pair("中国工商银行", R.drawable.union_card_gongshang) /*中国工商银行*/
            "POST" -> Pair("中国邮政储蓄", R.drawable.union_card_youzheng) /*中国邮政储蓄*/
            "SPDB" -> Pair("浦发银行", R.drawable.union_card_pufa) /*浦发银行*/
            "PINGANBANK" -> Pair("平安银行", R.drawable.union_card_pingan) /*平安银行*/
            "ECITIC" -> Pair("中信银行", R.drawable.union_card_zhongxin) /*中信银行*/
            else -> Pair("Unknown", R.mipmap.icon_union_pay)
        }
    }

    /**
     * A position outside the list clears every flag, leaving no card selected. The whole list is
     * redrawn because any row may have changed.
     */
    fun checkbox(position: Int) {
        data.forEachIndexed { index, unionCardBean ->
            unionCardBean.isChecked = index == position
        }
        notifyDataSetChanged()
    }

    fun getCheckedData(): UnionCardBean? {
        // Returns null when nothing is checked. If several beans were flagged directly, only the
        // first in list order is returned.
        var datas = data.filter { it.isChecked }
        if (datas.isNotEmpty()) {
            return datas[0]
        }
        return null
    }
}
