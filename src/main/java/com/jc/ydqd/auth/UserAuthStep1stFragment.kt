/*
 * Collects a name, an ID number and three image URLs into an AuthResp draft, and lets the host
 * UserAuthActivity move to the next page once all five are filled. Text edits and uploads post
 * delayed messages to a main-looper handler. That handler copies each value into authResp and then
 * persists the draft through AppData, so the saved draft follows the screen. When the view is
 * created, initData reloads the saved draft, so the fields come back filled. When isChecked is
 * true every input is disabled, and onDestroy drops any pending messages.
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
import com.jc.ydqd.R
import com.jc.ydqd.base.BaseFragment
import com.jc.ydqd.ext.loadUrl
import com.jc.ydqd.utils.AppData
import com.jc.ydqd.utils.HLog

class UserAuthStep1stFragment : BaseFragment(), View.OnClickListener {
    /**
     * Starts true, but onCreate replaces it with the argument, which is false when arguments exist
     * without the key. When true, allActionOrNot(false) disables the inputs.
     */
    private var isChecked = true
    private var authResp: AuthResp? = null
    /**
     * Slot of the last tapped image: 0, 1 or 2. A tap on any other id keeps the previous value and
     * still calls selPhoto with it.
     */
    private var index = 0

    /**
     * Messages 1 and 2 read the EditText when the message runs, not when it was posted, so the
     * value saved is the text as it stands 200 ms later. Messages 3 to 5 take the URL from
     * msg.obj.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    authResp?.apply {
                        name = view!!.findViewById<EditText>(R.id.ed_name).text.toString().trim()
                    }
                }

                2 -> {
                    authResp?.apply {
                        idNumber = view!!.findViewById<EditText>(R.id.ed_IDCard).text.toString().trim()
                    }
                }

                3 -> {
                    authResp?.apply {
                        sfzzmImg = msg.obj.toString()
                    }
                }

                4 -> {
                    authResp?.apply {
                        sfzfmImg = msg.obj.toString()
                    }
                }

                5 -> {
                    authResp?.apply {
                        sfzscImg = msg.obj.toString()
                    }
                }
            }
            // Runs for every message, even an unknown what or a null authResp, in which case null
            // is passed to saveAuth.
            saveAuthResp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isChecked = it.getBoolean("is_checked", false)
        }
    }

    /**
     * Calls allActionOrNot, which needs view!!, so this may only be called after onViewCreated.
     */
    fun setChecked(isChecked: Boolean) {
        this.isChecked = isChecked
        allActionOrNot(!isChecked)
    }

    companion object {
        @JvmStatic
        fun newInstance(isChecked: Boolean) =
            UserAuthStep1stFragment().apply {
                // Stored under the same key that onCreate reads.
                arguments = Bundle().apply {
                    putBoolean("is_checked", isChecked)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_auth_step_1st, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView registers the text watchers before initData calls setText. So loading the draft
        // posts messages 1 and 2, which save the loaded values again.
        initView()
        initData()
    }

    /**
     * Only the two text fields and three images are toggled; btn_next stays enabled, and
     * checkNextStep is what gates progress.
     */
    private fun allActionOrNot(canDo: Boolean) {
        view!!.findViewById<EditText>(R.id.ed_name).apply {
            isEnabled = canDo
        }
        view!!.findViewById<EditText>(R.id.ed_IDCard).apply {
            isEnabled = canDo
        }

        view!!.findViewById<ImageView>(R.id.iv_sfzzm).apply {
            isEnabled = canDo
        }
        view!!.findViewById<ImageView>(R.id.iv_sfzfm).apply {
            isEnabled = canDo
        }
        view!!.findViewById<ImageView>(R.id.iv_sfzsc).apply {
            isEnabled = canDo
        }
    }

    private fun initView() {
        view!!.findViewById<ImageView>(R.id.iv_sfzzm).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_sfzfm).setOnClickListener(this)
        view!!.findViewById<ImageView>(R.id.iv_sfzsc).setOnClickListener(this)

        view!!.findViewById<Button>(R.id.btn_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                checkNextStep()
            }
        })
        allActionOrNot(!isChecked)

        // Each edit posts another what 1 and none are removed, so a burst of typing runs several
        // saves, each reading the latest text.
        view!!.findViewById<EditText>(R.id.ed_name).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                handler.sendEmptyMessageDelayed(1, 200)
            }

        })

        view!!.findViewById<EditText>(R.id.ed_IDCard).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                handler.sendEmptyMessageDelayed(2, 200)
            }

        })
    }

    private fun initData() {
        // When AppData holds no draft, a new one starts with 0 and the current user's id and tel,
        // either of which may be null.
        localTempAuthResp()
        if (authResp == null) {
            authResp = AuthResp(0, getUser()?.userId, getUser()?.tel)
        }
        view!!.findViewById<EditText>(R.id.ed_name).apply {
            setText(authResp?.name ?: "")
        }
        view!!.findViewById<EditText>(R.id.ed_IDCard).apply {
            setText(authResp?.idNumber ?: "")
        }

        // An image is loaded only when its stored URL is non-empty; otherwise the ImageView keeps
        // its layout default.
        authResp?.sfzzmImg?.let {
            if (it.isNotEmpty()) {
                view!!.findViewById<ImageView>(R.id.iv_sfzzm).apply {
                    loadUrl(it, R.drawable.default_empty)
                }
            }
        }
        authResp?.sfzfmImg?.let {
            if (it.isNotEmpty()) {
                view!!.findViewById<ImageView>(R.id.iv_sfzfm).apply {
                    loadUrl(it, R.drawable.default_empty)
                }
            }
        }
        authResp?.sfzscImg?.let {
            if (it.isNotEmpty()) {
                view!!.findViewById<ImageView>(R.id.iv_sfzsc).apply {
                    loadUrl(it, R.drawable.default_empty)
                }
            }
        }
    }

    private fun localTempAuthResp() {
        authResp = AppData.instance().auth
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_sfzzm -> {
                index = 0
            }
            R.id.iv_sfzfm -> {
                index = 1
            }
            R.id.iv_sfzsc -> {
                index = 2
            }
        }
        (activity as? UserAuthActivity)?.selPhoto(index)
    }

    /**
     * Checks run in order and stop at the first failure with a toast. An empty name or ID shows
     * that EditText's hint. Values come from authResp, so text typed within the last 200 ms may
     * not be seen yet.
     */
    private fun checkNextStep() {
        (authResp?.name ?: "").let {
            if(it.isEmpty()) {
                view!!.findViewById<EditText>(R.id.ed_name).apply {
                    toast(hint.toString())
                }
                return
            }
        }

        (authResp?.idNumber ?: "").let {
            if(it.isEmpty()) {
                view!!.findViewById<EditText>(R.id.ed_IDCard).apply {
                    toast(hint.toString())
                }
                return
            }

            // Only the length is checked, for example 17 characters fails and any 18 characters
            // pass.
            if(it.length != 18) {
                toast("身份证号码有误")
                return
            }
        }

        // Because of the safe call, a null authResp yields null here, which isNullOrEmpty also
        // rejects.
        authResp?.sfzzmImg.let {
            if(it.isNullOrEmpty()) {
                toast("请上传身份证正面照")
                return
            }
        }

        authResp?.sfzfmImg.let {
            if(it.isNullOrEmpty()) {
                toast("请上传身份证反面照")
                return
            }
        }

        // changePage(1) is reached only when all five values pass.
        authResp?.sfzscImg.let {
            if(it.isNullOrEmpty()) {
                toast("请上传身份证手持照")
                return
            }
        }

        (activity as? UserAuthActivity)?.changePage(1)
    }

    /**
     * index: 0 正面 1 反面 2 手持
     */
    fun uploadImage(index: Int, localFilePath: String, url: String) {
        // The view shows the local file at once, while the stored field receives url. An index
        // outside 0 to 2 does nothing.
        HLog.d("上传第${index}个图片：$localFilePath")
        // Indexes 0, 1 and 2 map to messages 3, 4 and 5, which set sfzzmImg, sfzfmImg and
        // sfzscImg.
        when (index) {
            0 -> {
                view!!.findViewById<ImageView>(R.id.iv_sfzzm).apply {
                    loadUrl(localFilePath, R.drawable.default_empty)
                }
                sendMessage(3, url)
            }
            1 -> {
                view!!.findViewById<ImageView>(R.id.iv_sfzfm).apply {
                    loadUrl(localFilePath, R.drawable.default_empty)
                }
                sendMessage(4, url)
            }
            2 -> {
                view!!.findViewById<ImageView>(R.id.iv_sfzsc).apply {
                    loadUrl(localFilePath, R.drawable.default_empty)
                }
                sendMessage(5, url)
            }
        }
    }

    /**
     * Uses the same 200 ms delay as the text edits, so messages run in the order they were sent.
     */
    private fun sendMessage(what: Int, o: Any?) {
        val m = Message()
        m.what = what
        m.obj = o
        handler.sendMessageDelayed(m, 200L)
    }

    private fun saveAuthResp() {
        AppData.instance().saveAuth(authResp)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending message, so no handleMessage runs after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
