/*
 * Binds a list of SelectItemBean to item views that each show the item's text and a check icon,
 * which is visible only while the item is checked. Locked items get a different icon and ignore
 * taps. A tap on any other item flips its itemCheckState directly on the bean and shows or hides
 * the icon in place, so the data and the view stay in step without a full refresh. getSelectDataId
 * and getSelectData later read those flags in list order.
 */
package com.jc.ydqd.pay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.jc.ydqd.R

class SelectItemAdapter() : BaseAdapter() {
    private var list: List<SelectItemBean> = ArrayList()
    private var context: Context? = null
    private var selectCount = -1

    /**
     * Supplies the items and the context that getView uses to inflate rows.
     */
    constructor(context: Context, list: List<SelectItemBean>, selectCount: Int) : this() {
        this.list = list
        this.context = context
        this.selectCount = selectCount
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        lateinit var view: View
        var ivCheckedOpen: ImageView? = null
        var tvShowText: TextView? = null
        var lyGridViewRoot: LinearLayout? = null

        // A recycled view is reused, but both branches look up the child views again because no
        // holder is kept.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_check, parent, false)
            ivCheckedOpen = view.findViewById(R.id.iv_checked_open)
            tvShowText = view.findViewById(R.id.tv_show_text)
            lyGridViewRoot = view.findViewById(R.id.ly_grid_view_root)
        } else {
            view = convertView
            ivCheckedOpen = view.findViewById(R.id.iv_checked_open)
            tvShowText = view.findViewById(R.id.tv_show_text)
            lyGridViewRoot = view.findViewById(R.id.ly_grid_view_root)
        }

        val bean = list[position]

        // The view's tag carries the bean's itemId.
        bean.itemId.also { view.tag = it }
        val itemLocking = bean.itemLocking
        if (itemLocking) {
            ivCheckedOpen?.setImageResource(R.mipmap.pay_cbox)
        } else {
            ivCheckedOpen?.setImageResource(R.mipmap.icon_select_open)
        }
        if (bean.itemCheckState) {
            ivCheckedOpen?.visibility = View.VISIBLE
        } else {
            ivCheckedOpen?.visibility = View.GONE
        }

        // The listener is set again on every bind, so a recycled view acts on its current bean and
        // not on the bean it showed before.
        lyGridViewRoot?.setOnClickListener {
            if (!itemLocking) {
                bean.itemCheckState = !bean.itemCheckState
                if (bean.itemCheckState) {
                    ivCheckedOpen?.visibility = View.VISIBLE
                } else {
                    ivCheckedOpen?.visibility = View.GONE
                }
            }
        }

        tvShowText?.text = bean.itemText

        return view
    }

    /**
     * Returns the position itself, not the bean.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    fun getData(): List<SelectItemBean> = list

    fun getSelectData(): List<SelectItemBean> = list.filter {
        it.itemCheckState
    }

    /**
     * For example, with ids 3, 5 and 7 where only 5 and 7 are checked, the result is [5, 7].
     */
    fun getSelectDataId(): Array<Int> = list.filter {
        it.itemCheckState
    }.map {
        it.itemId
    }.toTypedArray()
}
