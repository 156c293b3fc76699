@file:JvmName("PushConditionsAdapterKt")

package com.jc.ydqd.pay.adapter

/**
 * The list is fixed-size: set works, but add or remove throws. Ids 1 to 12 are the values
 * getSelectDataId returns.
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
