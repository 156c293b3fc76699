/*
 * Shows loan applications in a RecyclerView, one card per LoanFragment.Applylist entry. setNewData
 * replaces the adapter's own copy of the rows and redraws every card. onCreateViewHolder inflates
 * a card and looks up its views once in HomeHolder, and onBindViewHolder fills those views from
 * the entry at that position. Coded fields such as car, house, insurance, fund, salary and
 * occupation become labels or are hidden. The context of the inflating parent is kept for the
 * click handlers, so binds and clicks depend on onCreateViewHolder having run first.
 */
package com.jc.ydqd.main.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.jc.ydqd.LoanFragment
import com.jc.ydqd.R
import com.jc.ydqd.loan.DetailsActivity
import com.jc.ydqd.loan.DetailsOnlyShowActivity
import com.jc.ydqd.utils.HLog
import com.zhy.autolayout.utils.AutoUtils
import kotlin.properties.Delegates

class HomeAdapter  : RecyclerView.Adapter<HomeAdapter.HomeHolder>() {

    /**
     * The adapter owns this copy of the rows, and getItemCount and onBindViewHolder read only this
     * list. Later edits to a list that was passed in appear only after another setNewData call.
     */
    private var alData: MutableList<LoanFragment.Applylist> = ArrayList()
    /**
     * Each onCreateViewHolder call sets this from the parent. Reading it before the first call
     * throws IllegalStateException from the notNull delegate.
     */
    private var context by Delegates.notNull<Context>()


    /**
     * A null argument is ignored and leaves the current rows unchanged. An empty list clears every
     * row. notifyDataSetChanged rebinds all visible cards.
     */
    fun setNewData(data: MutableList<LoanFragment.Applylist>?) {
        data?.let {
            alData.clear()
            alData.addAll(it)
            notifyDataSetChanged()
        }
    }

    // 核心方法2：生成自定义ViewHolder，通过布局加载器LayoutInflater加载布局文件
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeHolder {
        // context赋值操作
        context = parent.context
        // 获取布局加载器，并加载自定义的布局文件item_save_activity.xml
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_save_activity, parent, false)
        // 将布局视图对象传给自定义ViewHolder()类
        return HomeHolder(view)
    }

    // 核心方法3：对RecyclerView的每一项进行赋值
    override fun onBindViewHolder(holder: HomeHolder, position: Int) {
        // 得到数据实体类
        val bean = alData[position]
        // Every branch sets visibility because holders are recycled. Without that, a card left
        // VISIBLE by an earlier row would keep showing the tag. Only code 1 shows this tag; 2 and
        // any other value hide it.
        when (bean.haveCar) {
            1 -> {
                //有车产
                holder.haveCar.text = "有车产"
                holder.haveCar.visibility = View.VISIBLE
            }
            2 -> {
                //无车产
                holder.haveCar.text = "无车产"
                holder.haveCar.visibility = View.GONE
            }
            else -> {
                holder.haveCar.visibility = View.GONE
            }
        }

        when (bean.haveHouse) {
            1 -> {
                //有房产
                holder.haveHouse.text = "有房产"
                holder.haveHouse.visibility = View.VISIBLE
            }
            2 -> {
                //无房产
                holder.haveHouse.text = "无房产"
                holder.haveHouse.visibility = View.GONE
            }
            else -> {
                holder.haveHouse.visibility = View.GONE
            }
        }

        // Here the codes run the other way: 2 shows the tag and 1 hides it, and houseFund below
        // follows the same pattern.
        when (bean.uInsurance) {
            1 -> {
                //无社保
                holder.shebao.text = "无社保"
                holder.shebao.visibility = View.GONE
            }
            2 -> {
                //有社保
                holder.shebao.text = "有社保"
                holder.shebao.visibility = View.VISIBLE
            }
            else -> {
                holder.shebao.visibility = View.GONE
            }
        }

        when (bean.houseFund) {
            1 -> {
                //无公积金
                holder.jijin.text = "无公积金"
                holder.jijin.visibility = View.GONE
            }
            2 -> {
                //有公积金
                holder.jijin.text = "有公积金"
                holder.jijin.visibility = View.VISIBLE
            }
            else -> {
                holder.jijin.visibility = View.GONE
            }
        }

        holder.name.text = bean.name
        holder.time.text = bean.applyTime
        // The division is on Int, so the figure is cut to whole units of 10000. For example, an
        // amount of 35000.0 becomes 35000 / 10000 = 3, so the card shows 3 followed by the unit
        // suffix, and any amount under 10000 shows 0. In the else branch, a string that is not a
        // plain integer makes toInt throw NumberFormatException.
        if (bean.amountStatus == 0) {
            holder.amount.text = "${bean.amount.toInt() / 10000}万元"
        } else {
            holder.amount.text = "${bean.amountStr.toInt() / 10000}万元"
        }

        holder.deadline.text = "${bean.deadline}期"

        // Codes 1 to 5 pick an income bracket. Any other value, including 0, falls through to the
        // confidential label.
        when (bean.salary) {
            1 -> holder.shouru.text = "月收入:3000以下"
            2 -> holder.shouru.text = "月收入:3000-6000"
            3 -> holder.shouru.text = "月收入:6000-20000"
            4 -> holder.shouru.text = "月收入:20000-100000"
            5 -> holder.shouru.text = "月收入:100000以上"
            else -> holder.shouru.text = "月收入:客户要求保密"
        }
        holder.occupationName.text = bean.occupationName ?: "独享"
        // Codes 1 and 2 pick a fixed label, and any other value sets the fallback label.
        when (bean.occupation) {
            1 -> {
                holder.occupationName.text = "上班族"
            }
            2 -> {
                holder.occupationName.text = "企业主"
            }
            else -> {
                holder.occupationName.text = "独享"
            }
        }

        // The city and zone views both show the same zone value.
        holder.city.text = bean.zone
        holder.zone.text = bean.zone

        // Status 2 shows keqingdan and hides beiqiang. Any other status does the reverse and also
        // sets beiqiang's background image.
        if (bean.status == 2) {
            holder.beiqiang.visibility = View.GONE
            holder.keqingdan.visibility = View.VISIBLE
        } else {
            holder.beiqiang.visibility = View.VISIBLE
            holder.keqingdan.visibility = View.GONE
            holder.beiqiang.setBackgroundResource(R.mipmap.beiqiang)

        }

        // Each bind replaces the listener, and the new one captures this row's bean, so a recycled
        // card opens the entry it now shows. For status 2 it starts DetailsActivity for a result
        // with request code 2002, which needs the stored context to be an AppCompatActivity or the
        // cast throws. Other statuses only start DetailsOnlyShowActivity. Both paths pass applyId.
        holder.qiangdan.setOnClickListener {
            if (bean.status == 2) {
                HLog.v("aaaaa", "DetailsActivity")
                val intent = Intent(context, DetailsActivity::class.java)
                intent.putExtra("applyId", bean.applyId)
                (context as AppCompatActivity).startActivityForResult(intent, 2002)
            }else{
                HLog.v("aaaaa", "DetailsOnlyShowActivity")
                val intent = Intent(context, DetailsOnlyShowActivity::class.java)
                intent.putExtra("applyId", bean.applyId)
                context.startActivity(intent)
            }

        }

    }

    // 核心方法1：返回集合条目数
    override fun getItemCount(): Int {
        // The count follows the adapter's own list, so it changes only through setNewData.
        return alData.size
    }

    // 自定义ViewHolder，用于布局项绑定控件
    class HomeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder in init and then reused on every bind.
         */
        var amount: TextView
        var name: TextView
        var time: TextView
        var deadline: TextView
        var qiangdan: LinearLayout
        var city: TextView
        var occupationName: TextView
        var shouru: TextView
        var haveCar: TextView
        var haveHouse: TextView
        var jijin: TextView
        var shebao: TextView
        var keqingdan: TextView
        var iv: ImageView
        var bt: TextView
        var car: TextView
        var house: TextView
        var zone: TextView
        var beiqiang: View

        init {
            // This runs on the whole item view when the holder is created, before the lookups, so
            // it happens once per holder rather than on each bind.
            AutoUtils.autoSize(itemView)
            // 条目级控件绑定
            amount = itemView.findViewById(R.id.amount)
            name = itemView.findViewById(R.id.name)
            time = itemView.findViewById(R.id.time)
            deadline = itemView.findViewById(R.id.deadline)
            qiangdan = itemView.findViewById(R.id.qiangdan)
            city = itemView.findViewById(R.id.city)
            occupationName = itemView.findViewById(R.id.occupationName)
            shouru = itemView.findViewById(R.id.shouru)
            haveCar = itemView.findViewById(R.id.haveCar)
            haveHouse = itemView.findViewById(R.id.haveHouse)
            jijin = itemView.findViewById(R.id.jijin)
            shebao = itemView.findViewById(R.id.shebao)
            keqingdan = itemView.findViewById(R.id.keqingdan)
            iv = itemView.findViewById(R.id.iv)
            bt = itemView.findViewById(R.id.bt)
            car = itemView.findViewById(R.id.car)
            house = itemView.findViewById(R.id.house)
            shebao = itemView.findViewById(R.id.shebao)
            zone = itemView.findViewById(R.id.zone)
            beiqiang = itemView.findViewById(R.id.beiqiang)

        }



    }

}
