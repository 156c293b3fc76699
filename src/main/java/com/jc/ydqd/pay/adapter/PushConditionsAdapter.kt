/*
 * Shows a fixed grid of push conditions as cells that can be ticked and reports which ones are
 * ticked. The adapter's data comes from loadPushData, and each SelectItemBean holds its own check
 * flag. A tap on a cell flips that flag and updates its icon in place, setAllCheckedOrNot
 * overwrites every flag and then rebinds, and getSelectDataId reads the flags back as ids.
 */
package com.jc.ydqd.pay.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.ydqd.R

class PushConditionsAdapter : BaseQuickAdapter<SelectItemBean, BaseViewHolder>(R.layout.adapter_push_conditions, loadPushData()) {
    override fun convert(helper: BaseViewHolder, selectItemBean: SelectItemBean) {
        // The check icon's visibility is bound to the bean's flag, so a rebind after scrolling or
        // notifyDataSetChanged restores the state.
        helper.setText(R.id.title_text, selectItemBean.itemText).setGone(R.id.iv_face_checked, selectItemBean.itemCheckState)

        helper.getView<LinearLayout>(R.id.ly_grid_view_root).setOnClickListener {
            // Only this cell's view is refreshed, not the whole adapter.
            selectItemBean.itemCheckState = !selectItemBean.itemCheckState
            helper.setGone(R.id.iv_face_checked, selectItemBean.itemCheckState)
        }
    }

    fun setAllCheckedOrNot(checked: Boolean) {
        data.forEach {
            it.itemCheckState = checked
        }
        notifyDataSetChanged()
    }

    /**
     * Ids come back in list order, and the list is empty when nothing is ticked.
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

/**
 * Each call builds a new list, so every adapter gets its own beans with ids 1 to 12.
 */
fun loadPushData(): MutableList<SelectItemBean> {
    return listOf(
        SelectItemBean(1, "上班族"),
        SelectItemBean(2, "营业执照"),
        SelectItemBean(3, "打卡"),
        SelectItemBean(4, "现金"),
        SelectItemBean(5, "有社保"),
        SelectItemBean(6, "公积金"),
        SelectItemBean(7, "有房产"),
        SelectItemBean(8, "有车产"),
        SelectItemBean(9, "有保单"),
        SelectItemBean(10, "微粒贷"),
        SelectItemBean(11, "有芝麻分"),
        SelectItemBean(12, "有信用卡")
    ) as MutableList<SelectItemBean>
}
