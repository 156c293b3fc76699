package com.jc.ydqd.pay.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.ydqd.R

/**
 * Each adapter gets its own list from loadPushData(), so check states are never shared between
 * adapters.
 */
class PushConditionsAdapter : BaseQuickAdapter<SelectItemBean, BaseViewHolder>(R.layout.adapter_push_conditions, loadPushData()) {
    override fun convert(helper: BaseViewHolder, selectItemBean: SelectItemBean) {
        helper.setText(R.id.title_text, selectItemBean.itemText).setGone(R.id.iv_face_checked, selectItemBean.itemCheckState)

        // The listener is set again on every bind so it toggles the item bound to this holder, not
        // one from a recycled row.
        helper.getView<LinearLayout>(R.id.ly_grid_view_root).setOnClickListener {
            selectItemBean.itemCheckState = !selectItemBean.itemCheckState
            // Only this row is refreshed; the rest of the list is not redrawn.
            helper.setGone(R.id.iv_face_checked, selectItemBean.itemCheckState)
        }
    }

    fun setAllCheckedOrNot(checked: Boolean) {
        data.forEach {
            it.itemCheckState = checked
        }
        // All rows change, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Ids come back in list order; the list is empty when nothing is checked.
     */
    fun getSelectDataId(): MutableList<Int> {
        val selectDataId = mutableListOf<Int>()
        data.forEach {
            if (it.itemCheckState) {
                selectDataId.add(it.itemId)
            }
        }
        return selectDataId
    }
}
