/*
 * Runs the second page of a multi-page authentication form: it shows the city, organization name,
 * organization type and two images stored in the shared AppData.instance().auth record, and writes
 * each edit back into that record. Text edits, picked image URLs and city picks all change the
 * in-memory authResp and then call saveAuthResp. Text and image changes take a 200 ms detour
 * through a main-looper Handler first; city picks save directly. The host UserAuthActivity
 * switches pages, picks photos, and calls uploadImage back with the result. When isChecked is true
 * the page is read-only. Otherwise the finish button checks the stored record, asks for
 * confirmation and posts it as JSON.
 */
package com.jc.ydqd.auth

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.jc.ydqd.R
import com.jc.ydqd.base.BaseFragment
import com.jc.ydqd.base.MyApp
import com.jc.ydqd.ext.forInt
import com.jc.ydqd.ext.forString
import com.jc.ydqd.ext.loadUrl
import com.jc.ydqd.ext.toJSONObject
import com.jc.ydqd.utils.AppData
import com.jc.ydqd.utils.GsonTools
import com.jc.ydqd.utils.HLog
import com.jc.ydqd.utils.MyHttp
import com.jc.ydqd.values.Urls
import com.jc.ydqd.views.PickerViewHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response

class UserAuthStep2scFragment : BaseFragment(), View.OnClickListener, PickerViewHelper.CityListener {

    companion object {
        @JvmStatic
        fun newInstance(isChecked: Boolean): UserAuthStep2scFragment {
            val bundle = Bundle()
            bundle.putBoolean("is_checked", isChecked)
            val fragment = UserAuthStep2scFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * True means read-only. It stays true if there are no arguments, but an arguments Bundle
     * without the key yields false.
     */
    private var isChecked = true
    /**
     * Null when AppData holds no record; every later authResp?. write is then silently skipped.
     */
    private var authResp: AuthResp? = null
    /**
     * Needs the view to exist, because requireView throws before onCreateView and after the view
     * is destroyed.
     */
    fun setChecked(ischeck: Boolean) {
        isChecked = ischeck
        var btnFinish = requireView().findViewById<Button>(R.id.btn_finish)
        btnFinish.visibility = if (ischeck) View.GONE else View.VISIBLE
        allActionOrNot(!ischeck)
    }

    /**
     * A disabled view does not dispatch clicks, so this also blocks the city picker and the photo
     * selection reached through onClick.
     */
    private fun allActionOrNot(canDo: Boolean) {
        var layCitySel = requireView().findViewById<RelativeLayout>(R.id.rel_citySel)
        layCitySel.isEnabled=canDo;

        var edOrgName = requireView().findViewById<EditText>(R.id.ed_orgName)
        edOrgName.setEnabled(canDo)
        var edOrgType = requireView().findViewById<EditText>(R.id.ed_orgType)
        edOrgType.setEnabled(canDo)
        var ivBadgeCard = requireView().findViewById<ImageView>(R.id.iv_badgeCard)
        ivBadgeCard.setEnabled(canDo)
        var ivBusinessCard = requireView().findViewById<ImageView>(R.id.iv_businessCard)
        ivBusinessCard.setEnabled(canDo)
        var btnFinish = requireView().findViewById<Button>(R.id.btn_finish)
        btnFinish.setEnabled(canDo)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isChecked = it.getBoolean("is_checked", false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_auth_step_2sc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so the TextWatchers are already attached when initData calls
        // setText. Those setText calls therefore queue messages 1 and 2, which save the trimmed
        // text back into the record.
        initView()
        initData()
    }

    private fun initView() {
        requireView().findViewById<RelativeLayout>(R.id.rel_citySel).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_badgeCard).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_businessCard).setOnClickListener(this)
        // Goes back to page 0 only when the host is UserAuthActivity; any other host ignores the
        // tap.
        requireView().findViewById<Button>(R.id.btn_pre).setOnClickListener {
            var activity = activity
            if (activity is UserAuthActivity) {
                activity.changePage(0)
            }
        }
        requireView().findViewById<Button>(R.id.btn_finish).setOnClickListener {
            checkCommit()
        }
        requireView().findViewById<EditText>(R.id.ed_orgName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each keystroke queues its own message and none is removed, so a burst of typing
                // produces one save per keystroke, each about 200 ms later.
                handler.sendEmptyMessageDelayed(1, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        requireView().findViewById<EditText>(R.id.ed_orgType).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                handler.sendEmptyMessageDelayed(2, 200)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Applies the same read-only rule as setChecked, this time using the flag restored in
        // onCreate.
        requireView().findViewById<Button>(R.id.btn_finish).visibility = if (isChecked) View.GONE else View.VISIBLE
        allActionOrNot(!isChecked)

        // First use of the lazy pickerViewHelper, which builds it now that a context is attached.
        pickerViewHelper.setCityListener(this)
    }

    private fun initData() {
        localTempAuthResp()
        // Without a record the fields keep their layout defaults and the page stays usable, but
        // every edit is dropped.
        if (authResp == null) {
            toast("认证信息有误，请重新认证")
            return;
        }
        // Set only in memory; it reaches storage at the next saveAuthResp call.
        authResp?.steps = 1
        var city = authResp?.city
        if (null == city) {
            city = ""
        }
        requireView().findViewById<TextView>(R.id.tv_citySel).text = city
        var orgName = authResp?.orgName
        if (null == orgName) {
            orgName = ""
        }
        requireView().findViewById<EditText>(R.id.ed_orgName).setText(orgName)

        var orgType = authResp?.orgType
        if (null == orgType) {
            orgType = ""
        }
        requireView().findViewById<EditText>(R.id.ed_orgType).setText(orgType)

        //照片
        var zzzm1 = authResp?.zzzmGpImg
        // A null or empty URL leaves the image view as the layout defines it.
        if (zzzm1 != null && zzzm1.length > 0) {
            var ivBadgeCard = requireView().findViewById<ImageView>(R.id.iv_badgeCard)
            ivBadgeCard.loadUrl(zzzm1, R.drawable.default_empty)
        }
        var zzzm2 = authResp?.zzzmMpImg
        if (zzzm2 != null && zzzm2.length > 0) {
            var ivBusinessCard = requireView().findViewById<ImageView>(R.id.iv_businessCard)
            ivBusinessCard.loadUrl(zzzm2, R.drawable.default_empty)
        }
    }

    private fun localTempAuthResp() {
        authResp = AppData.instance().auth
    }

    /**
     * Photo slot for the next selPhoto request: 0 is the badge image and 1 is the business image.
     * It keeps its last value between clicks.
     */
    private var index = 0

    /**
     * Lazy, so requireContext is called only after the fragment is attached; the picker is fed the
     * province tree from MyApp.
     */
    private val pickerViewHelper: PickerViewHelper by lazy {
        PickerViewHelper(requireContext(), MyApp.instance.provinces)
    }

    /**
     * Only the city row and the two image views are registered with this listener. The city row
     * returns early, and each image tap sets index and then asks the activity for a photo.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.rel_citySel -> {
                pickerViewHelper.showView()
                return
            }
            R.id.iv_badgeCard -> {
                index = 0
            }
            R.id.iv_businessCard -> {
                index = 1
            }
        }
        (activity as? UserAuthActivity)?.selPhoto(index)

    }

    /**
     * Shows the local file right away but stores url in the record. Message 3 sets zzzmGpImg
     * and message 4 sets zzzmMpImg; any index other than 0 or 1 is ignored.
     */
    fun uploadImage(index: Int, localFilePath: String, url: String) {
        // The image view shows the local file at once, and the remote url is written into the
        // record 200 ms later through the handler.
        HLog.d("上传第" + index + "个图片：" + localFilePath)
        when (index) {
            0 -> {
                var ivBadgeCard = requireView().findViewById<ImageView>(R.id.iv_badgeCard)
                ivBadgeCard.loadUrl(localFilePath, R.drawable.default_empty)
                sendMessage(3, url)
            }
            1 -> {
                var ivBusinessCard = requireView().findViewById<ImageView>(R.id.iv_businessCard)
                ivBusinessCard.loadUrl(localFilePath, R.drawable.default_empty)
                sendMessage(4, url)
            }
        }
    }

    /**
     * Bound to the main looper, so requireView and the record writes run on the UI thread. Any
     * message, even one with an unknown what, ends in saveAuthResp.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    authResp?.orgName = requireView().findViewById<EditText>(R.id.ed_orgName).text.toString().trim()
                }
                2 -> {
                    authResp?.orgType = requireView().findViewById<EditText>(R.id.ed_orgType).text.toString().trim()
                }
                3 -> {
                    authResp?.zzzmGpImg = msg.obj.toString()
                }
                4 -> {
                    authResp?.zzzmMpImg = msg.obj.toString()
                }
            }

            saveAuthResp()
        }
    }

    private fun sendMessage(whatNumber: Int, obj: Any) {
        var msg = Message()
        msg.what = whatNumber
        msg.obj = obj;
        // Uses the same 200 ms delay as the text watchers, so queued updates apply in the order
        // they were sent.
        handler.sendMessageDelayed(msg, 200);
    }

    private fun checkCommit() {
        // The Elvis operator binds tighter than ==, so a null record, a null field or an empty
        // field all fail. The checks read the stored record, not the text boxes, so text typed
        // less than 200 ms earlier is not yet seen.
        if (authResp?.cityCode?.length ?: 0 == 0) {
            toast("请选择所在城市")
            return
        }
        if (authResp?.orgName?.length ?: 0 == 0) {
            // The field's hint doubles as the error message.
            toast(requireView().findViewById<EditText>(R.id.ed_orgName).hint.toString())
            return
        }
        if (authResp?.orgType?.length ?: 0 == 0) {
            toast(requireView().findViewById<EditText>(R.id.ed_orgType).hint.toString())
            return
        }
        if (authResp?.zzzmGpImg?.length ?: 0 == 0) {
            toast("请上传工牌")
            return
        }
        if (authResp?.zzzmMpImg?.length ?: 0 == 0) {
            toast("请上传名片")
            return
        }
        // The dialog can't be dismissed by tapping outside, and only the positive button leads to
        // commit.
        AlertDialog.Builder(requireContext())
                .setTitle("上传认证信息")
                .setMessage("确定要上传认证信息吗?")
                .setCancelable(false)
                .setPositiveButton("确定") { dialog, _ ->
                    dialog.dismiss()
                    commit()
                }
                .setNegativeButton("取消") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
    }

    private fun commit() {
        // The whole record goes under the key "params", is serialized with GsonTools and is sent
        // as the form field "json".
        var params = mapOf("params" to authResp)
        var jsonParams = GsonTools.toJson(params)
        HLog.d("认证请求参数：" + jsonParams)
        OkGo.post<String>(Urls.newShimingApprove())
                .params("json", jsonParams)
                .execute(object : MyHttp.MyStringCallback(this@UserAuthStep2scFragment) {
                    override fun onSuccess(response: Response<String>?) {
                        try {
                            var result = response?.body() ?: ""
                            var obj = result.toJSONObject();
                            // Code 0 passes null to saveAuth and closes the activity, code 5 shows
                            // the server's "message", and any other code shows a generic failure.
                            // A body that fails to parse also ends in the generic failure toast.
                            when (obj.forInt("code")) {
                                0 -> {
                                    toast("申请成功，请等待审核")
                                    AppData.instance().saveAuth(null)
                                    activity?.finish()
                                }
                                5 -> {
                                    toast(obj.forString("message"))
                                }
                                else -> {
                                    toast("申请认证失败")
                                }
                            }
                        } catch (e: Exception) {
                            println("json转换失败")
                            toast("申请认证失败")
                        }

                    }

                    override fun onError(response: Response<String>?) {
                        // The superclass handling runs before the failure toast.
                        super.onError(response)
                        toast("申请认证失败")
                    }

                })
    }

    private fun saveAuthResp() {
        AppData.instance().saveAuth(authResp);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Messages are posted without a token, so clear all pending ones
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * str is split on "-", with segment 0 as the province and segment 1 as the city. For example
     * "河北省-石家庄市-长安区" sets province "河北省" and city "石家庄市".
     */
    override fun choseCity(str: String) {
        var province = ""
        var city = ""

        var list = str.split("-")
        for (i in list.indices) {
            when (i) {
                0 -> {
                    province = list[0]
                    authResp?.province = province
                }
                1 -> {
                    requireView().findViewById<TextView>(R.id.tv_citySel).setText(list[1])
                    authResp?.city = list[1]
                }
            }
        }
        // When the city segment is "市辖区", the province name replaces it. For example "北京市-市辖区-东城区"
        // ends with city "北京市".
        if (str.contains("市辖区")) {
            if ("市辖区" == authResp?.city) {
                city = list[0]
                authResp?.city = city
                requireView().findViewById<TextView>(R.id.tv_citySel).setText(city)
            }
        }
        if (str.contains("县")) {
            if ("县" == authResp?.city) {
                city = list[0]
                requireView().findViewById<TextView>(R.id.tv_citySel).setText(city)
                authResp?.city = city
            }
        }

        // Names are matched against the province tree, so codes grows as province key, then city
        // key, then county key. The match uses the original segment list[1], not the replaced city
        // name.
        var provinces = MyApp.instance.provinces
        var codes = ArrayList<Int>()
        for (ps in provinces) {
            if (ps.value == list[0]) {
                codes.add(ps.key)
                for (cs in ps.citys) {
                    if (cs.value == list[1]) {
                        codes.add(cs.key)
                        for (ds in cs.countys) {
                            if (ds.value == list[2]) {
                                codes.add(ds.key)
                            }
                        }
                    }
                }
            }

        }
        // For these four cities both provinceCode and cityCode take the province key; for
        // "北京市-市辖区-东城区" both become the key of "北京市". If nothing matched, codes is empty and the
        // earlier codes stay in the record.
        if (authResp?.city == "北京市" || authResp?.city == "重庆市" || authResp?.city == "天津市" || authResp?.city == "上海市") {
            if (codes.size > 0) {
                authResp?.provinceCode = codes.get(0).toString()
                authResp?.cityCode = codes.get(0).toString()
            }
            saveAuthResp()
        } else {
            // Other cities take the province key and, when the city name matched, the city key.
            // The county key is collected but never stored.
            if (codes.size > 0) {
                authResp?.provinceCode = codes.get(0).toString()
            }
            if (codes.size > 1) {
                authResp?.cityCode = codes.get(1).toString()
            }
            saveAuthResp()
        }
    }
}
