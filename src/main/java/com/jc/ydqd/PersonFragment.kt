/*
 * Shows the signed-in user's account page and sends each tap to the right screen, some only after
 * an account check. After the view exists, `initUi` wires the refresh gesture and the buttons, and
 * `initData` runs a first `check`. `check` fetches the account info and then hands it to
 * `updateUi` for the balance, coupon count and verification status, and to `action` for the gated
 * button actions. Only the pay and verification buttons go through `check`; the other buttons open
 * their screens directly. `loadComplete` stops the spinner on every outcome of the request.
 */
package com.jc.ydqd

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.jc.ydqd.auth.UserAuthActivity
import com.jc.ydqd.base.BaseFragment
import com.jc.ydqd.bean.AccountInfo
import com.jc.ydqd.bean.UserBean
import com.jc.ydqd.center.CouponListActivity
import com.jc.ydqd.center.LeaguerActivity
import com.jc.ydqd.center.MyMsgActivity
import com.jc.ydqd.center.SettingActivity
import com.jc.ydqd.center.leaguer.ServiceActivity
import com.jc.ydqd.common.WebActivity
import com.jc.ydqd.net.HttpWrapper
import com.jc.ydqd.net.MyJsonCallBack
import com.jc.ydqd.net.bean.NetBaseBean
import com.jc.ydqd.pay.NewUpVipTwoActivity
import com.jc.ydqd.pay.PayFreeActivity
import com.jc.ydqd.share.ShareActivity
import com.jc.ydqd.values.Urls
import com.lzy.okgo.model.Response

class PersonFragment : BaseFragment() {

    /**
     * The layout is inflated with attachToRoot false, because the fragment manager attaches the
     * returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_person, container, false)
    }

    /**
     * Both steps run here rather than in `onCreateView`, because every one of them calls
     * `requireView()`, which throws until the view has been returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initData()
    }

    private fun initUi() {
        // A pull only reloads the data, since `check` gets the default type 0 and so runs no
        // follow-up action.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setColorSchemeResources(R.color.mainColor, R.color.mainColor, R.color.mainColor)
            setOnRefreshListener {
                check(loading = true)
            }
        }
        requireView().findViewById<TextView>(R.id.tv_nickname).apply {
            setText(getUser().tel)
        }
        requireView().findViewById<View>(R.id.view_go_user_center).setOnClickListener {
            startActivity(Intent(context, SettingActivity::class.java))
        }
        // Payment goes through `check(2)` so the gate in `action` reads the verification status
        // just fetched, not the one last shown.
        requireView().findViewById<Button>(R.id.btn_pay).setOnClickListener {
            check(2)
        }
        requireView().findViewById<Button>(R.id.btn_coupon).setOnClickListener {
            startActivity(Intent(context, CouponListActivity::class.java))
        }
        // The row and the button inside it both go through `check(3)`, so either tap leads to the
        // same status-based handling.
        requireView().findViewById<RelativeLayout>(R.id.rel_auth).setOnClickListener {
            check(3)
        }
        requireView().findViewById<TextView>(R.id.btn_auth).setOnClickListener {
            check(3)
        }
        requireView().findViewById<RelativeLayout>(R.id.btn_invite).setOnClickListener {
            val intent = Intent(context, ShareActivity::class.java).apply {
                putExtra("TITLE", "分享有礼")
                // The URL is built by plain string joining, so the user id is added after '?' as
                // it stands, with no encoding.
                putExtra("serviceUrl", Urls.share() + "?userId=" + getUser().userId)
            }

            startActivity(intent)
        }
        requireView().findViewById<RelativeLayout>(R.id.btn_notice).setOnClickListener {
            startActivity(Intent(context, MyMsgActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.btn_privacy_policy).setOnClickListener {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra("TITLE", "隐私政策")
                putExtra("serviceUrl", Urls.privacy_platform())
            }
            startActivity(intent)
        }
        requireView().findViewById<RelativeLayout>(R.id.btn_service_agreement).setOnClickListener {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra("TITLE", "用户协议（服务协议）")
                putExtra("serviceUrl", Urls.protocol_platform())
            }
            startActivity(intent)
        }
        requireView().findViewById<RelativeLayout>(R.id.btn_problem).setOnClickListener {
            startActivity(Intent(context, WebActivity::class.java).apply {
                putExtra("TITLE", "常见问题")
                putExtra("serviceUrl", Urls.WEB_PROBLEM)
            })
        }
        requireView().findViewById<RelativeLayout>(R.id.btn_customer_service).setOnClickListener {
            startActivity(Intent(context, ServiceActivity::class.java))
        }
        requireView().findViewById<RelativeLayout>(R.id.btn_leaguer).setOnClickListener {
            startActivity(Intent(context, LeaguerActivity::class.java))
        }
    }

    /**
     * The first load passes type 0 and no loading flag: it fills the screen and shows no spinner.
     */
    private fun initData() {
        check()
    }

    // Loads the account info, refreshes the UI and then runs the action for the given type (0 = none)
    private fun check(type: Int = 0, loading: Boolean = false) {
        if (loading) {
            // Setting the flag is posted to the view's queue instead of being set at once; after a
            // pull gesture the spinner is usually showing already.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).post {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = true
            }
        }
        val map = mapOf<String, Any>(
            "userId" to getUser().userId
        )
        // On success the spinner stops first, then the screen is updated, then the action runs, so
        // any toast or screen it opens matches the data now shown.
        HttpWrapper.func("1028", map, object : MyJsonCallBack<AccountInfo>(AccountInfo::class.java) {
            override fun onTransformSuccess(t: AccountInfo, msg: String) {
                loadComplete()
                updateUi(t)
                action(type, t)
            }

            // On a transport failure only the spinner is reset, so a tapped pay or verification
            // button has no further effect.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                loadComplete()
            }

            // A reply with a non-zero code ends here: the spinner stops too.
            override fun onTransformError(netBaseBean: NetBaseBean) {
                super.onTransformError(netBaseBean)
                loadComplete()
            }
        })
    }

    private fun loadComplete() {
        // The reset is skipped when no spinner is showing, as on the first load from `initData`.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).post {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
            }
        }
    }

    private fun updateUi(result: AccountInfo) {
        // Both numbers are shown with `toString()` and no formatting.
        requireView().findViewById<TextView>(R.id.tv_coupon).text = result.couponCount.toString()
        requireView().findViewById<TextView>(R.id.tv_balance).text = result.balance.toString()
        // Status 1 and 2 hide the verify button, and every other value shows it. For example, 3
        // falls to the else branch: the text reads unverified and the button reappears.
        when(result.isCheck) {
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_status).text = "审核中"
                requireView().findViewById<TextView>(R.id.btn_auth).visibility = View.GONE
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_status).text = "已认证"
                requireView().findViewById<TextView>(R.id.btn_auth).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_status).text = "未认证"
                requireView().findViewById<TextView>(R.id.btn_auth).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Type 0, and any type with no branch here, does nothing after the screen update.
     */
    private fun action(type: Int = 0, result: AccountInfo) {
        when (type) {
            1 -> {
                // Editing needs three things in turn: a status other than 0, 1 or 3, a non-zero
                // `vip`, and `serviceType` equal to 2. A null counts as 0, so isCheck 2, vip 1 and
                // serviceType null gives 0 != 2, and only the toast appears.
                when(result.isCheck) {
                    0,1,3 -> {
                        this.toast("未认证，暂不可修改")
                    }
                    else -> {
                        if ((result.vip ?: 0) == 0) {
                            this.toast("未充值，暂不可修改")
                        } else if((result.serviceType ?: 0) != 2) {
                            this.toast("抢单会员，暂不可修改")
                        } else {
                            goChangeQualification()
                        }
                    }
                }
            }
            2 -> {
                // Only status 0, 1 and 3 are blocked, so 2 and any other value open the pay
                // screen.
                when(result.isCheck) {
                    0 -> {
                        this.toast("您还没有认证信息")
                    }
                    1 -> {
                        this.toast("您的认证信息正在审核中...不能执行此操作")
                    }
                    3 -> {
                        this.toast("您的认证信息未通过...不能执行此操作")
                    }
                    else -> {
                        startActivity(Intent(context, PayFreeActivity::class.java))
                    }
                }
            }
            3 -> {
                when(result.isCheck) {
                    1 -> {
                        this.toast("您的认证信息正在审核中...")
                    }
                    2 -> {
                        this.toast("认证已通过，不可重复认证")
                    }
                }
                startActivity(Intent(context, UserAuthActivity::class.java))
            }
        }
    }

    private fun goChangeQualification() {
        // Inside `apply`, `this` is the Intent, so the call resolves to the fragment's
        // `startActivity` with that Intent and the extra already set.
        Intent(context, NewUpVipTwoActivity::class.java).apply {
            putExtra("type_int", 2)
            startActivity(this)
        }
    }
}
