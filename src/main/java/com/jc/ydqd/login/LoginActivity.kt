/*
 * Runs the sign-in screen, where a phone number is paired with either an SMS code or a password.
 * The tag on btnLoginMethod holds the mode: 0 means SMS and anything else means password. The mode
 * toggle rewrites that tag, and the login button reads it to pick a flow. Each flow checks the
 * input on the device first, then passes the request to LoginPre, whose answer comes back through
 * loginSuccess. SMS codes are requested directly through MyHttp rather than through the presenter.
 */
package com.jc.ydqd.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.Gson
import com.jc.ydqd.MainActivity
import com.jc.ydqd.R
import com.jc.ydqd.base.BaseActivity
import com.jc.ydqd.bean.Requests
import com.jc.ydqd.bean.UserBean
import com.jc.ydqd.common.WebActivity
import com.jc.ydqd.utils.GetCodeListener
import com.jc.ydqd.utils.MyHttp
import com.jc.ydqd.values.Urls
import com.lzy.okgo.model.Response
import org.json.JSONException
import org.json.JSONObject

/*
 * 登陆
 */
class LoginActivity : BaseActivity(), LoginI {
    /**
     * Empty override, so a back action routed through this method does nothing on the login
     * screen.
     */
    override fun back(v: View?) {}

    /**
     * Assigned in onCreate before any listener is attached, so every click handler can use it.
     */
    private lateinit var loginPre: LoginPre

    private val edPhone: EditText by lazy { findViewById<EditText>(R.id.ed_phone) }
    private val edPass: EditText by lazy { findViewById<EditText>(R.id.ed_pass) }
    private val tv3 by lazy { findViewById<TextView>(R.id.tv3) }
    private val btnVerify by lazy { findViewById<TextView>(R.id.btn_verify) }
    private val btnLoginMethod by lazy { findViewById<TextView>(R.id.btn_login_type) }
    private val checkboxAgreement by lazy { findViewById<CheckBox>(R.id.checkbox_agree) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        loginPre = LoginPre(this)
        addListeners()
    }

    private fun addListeners() {
        btnLoginMethod.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The tag must already hold an integer string. For example, tag "0" parses to 0,
                // becomes 1, and the screen switches to password fields.
                if (Integer.parseInt(v.tag.toString()) == 0) { //点击后：切换为密码登录
                    v.tag = 1
                    changeLoginMethod(true)
                } else { //点击后：切换为验证码登录
                    v.tag = 0
                    changeLoginMethod(false)
                }
            }
        })

        // getTag toasts and returns false unless the trimmed phone text has exactly 11 characters.
        // Only the length is checked, not whether the characters are digits.
        btnVerify.setOnClickListener(object : GetCodeListener() {
            override fun getTag(): Boolean {
                // The trim predicate drops leading and trailing spaces and control characters, so
                // a padded 11-digit number still passes.
                val phone = edPhone.text.toString().trim { it <= ' ' }
                if (phone.length != 11) {
                    toast("请输入正确的手机号码")
                    return false
                }
                return true
            }

            override fun click(v: View) {
                getVerifyCode()
            }
        })

        findViewById<Button>(R.id.btn_login).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The same tag drives submission: 0 sends the SMS flow, and any other integer
                // sends the password flow.
                if (Integer.parseInt(btnLoginMethod.tag!!.toString()) == 0) {
                    smsLogin()
                } else {
                    passwordLogin()
                }
            }
        })
    }

    private fun smsLogin() {
        var phone: String = edPhone.text.toString().trim { it <= ' ' }
        if (phone.length != 11) {
            toast("请输入正确的手机号码")
            return
        }
        var pass: String = edPass.text.toString().trim { it <= ' ' }
        if (pass.isEmpty()) {
            toast("请输入验证码")
            return
        }
        if (!checkboxAgreement.isChecked) {
            toast("请阅读并同意相关协议")
            return
        }
        // Only the activity is passed as LoginI. The request fields are read again from the views
        // through getSmsMap.
        loginPre.smsLogin(this@LoginActivity)
    }

    private fun passwordLogin() {
        var phone: String = edPhone.text.toString().trim { it <= ' ' }
        if (phone.length != 11) {
            toast("请输入正确的手机号码")
            return
        }
        var pass: String = edPass.text.toString().trim { it <= ' ' }
        if (pass.isEmpty()) {
            toast("请输入密码")
            return
        }
        if (!checkboxAgreement.isChecked) {
            toast("请阅读并同意相关协议")
            return
        }

        // The password request uses the keys userName and password, while the SMS request sends
        // smsCode instead.
        var map = mapOf("userName" to phone, "password" to pass)
        loginPre.loginPassword(map, this)
    }

    /**
     * 验证码登陆 密码登陆切换
     */
    private fun changeLoginMethod(ispass: Boolean) {
        if (ispass) {
            tv3.text = "密码"
            edPass.hint = "请输入密码"
            btnLoginMethod.text = "验证码登陆"
            btnVerify.visibility = View.GONE
            // Password mode masks the text, while SMS mode below switches to a phone keypad for
            // numeric codes.
            edPass.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        } else {
            tv3.text = "验证码"
            edPass.hint = "请输入验证码"
            btnLoginMethod.text = "密码登陆"
            btnVerify.visibility = View.VISIBLE
            edPass.inputType = InputType.TYPE_CLASS_PHONE
        }
        // Clearing the field on every switch keeps an SMS code from being submitted as a password,
        // and the other way round.
        edPass.setText("")
    }

    /**
     * 服务协议
     */
    fun serviceProtocol(view: View) {
        // WebActivity reads the page title from "TITLE" and the address from "serviceUrl".
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("TITLE", "示例抢单平台服务协议")
        intent.putExtra("serviceUrl", Urls.protocol_platform())
        startActivity(intent)
    }

    /**
     * 隐私政策
     */
    fun privacyPolicy(view: View) {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("TITLE", "示例抢单平台隐私政策")
        intent.putExtra("serviceUrl", Urls.privacy_platform())
        startActivity(intent)
    }

    /**
     * Left empty, so image-code results are ignored on this screen.
     */
    override fun getImageCodeSucc(map: Map<String, String>?) {
    }

    /**
     * logincallback
     */
    override fun loginSuccess(response: Response<String>?) {
        try {
            // Only JSONException is caught: a malformed body or a missing key toasts the failure.
            val json = JSONObject(response!!.body())
            // A code of 0 means success, and "result" holds the user object as a JSON string. It
            // is stored on the application object before navigating away.
            if (json.getInt("code") == 0) { // 成功
                val userBean = Gson().fromJson(json.getString("result"), UserBean::class.java)
                getMyApp().userBean = userBean
                toast("登录成功")
                loginSucc()
            } else {
                // Any other code shows the server's message and leaves the user on this screen to
                // retry.
                toast(json.getString("message"))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            toast("登录失败")
        }
    }

    //登陆成功跳转至首页
    private fun loginSucc() {
        startActivity(Intent(context, MainActivity::class.java))
        // Finishing removes the login screen from the back stack, so pressing back from
        // MainActivity does not return here.
        finish()
    }

    override fun getSmsMap(): Map<String, String> {
        var phone: String = edPhone.text.toString().trim { it <= ' ' }
        var code: String = edPass.text.toString().trim { it <= ' ' }

        var map = mutableMapOf<String, String>()
        map["userName"] = phone
        map["smsCode"] = code

        // Both channel values are fixed and added to every SMS login request.
        map["channel"] = "xyk-mz"
        map["mChannel"] = "xyk-mz"

        return map
    }

    /**
     * 1005 获取短信验证码接口
     */
    private fun getVerifyCode() {
        val phone = edPhone.text.toString().trim { it <= ' ' }
        val map = mapOf("phone" to phone)
        // The send result is checked by comparing code as the string "0". A null body shows no
        // toast, and any exception is only printed.
        MyHttp.post(Requests(Urls.APP_SEND_SMS_CODE, map), object : MyHttp.MyStringCallback() {
            override fun onSuccess(response: Response<String>) {
                try {
                    if (response.body() != null) {
                        val json = JSONObject(response.body())
                        if ("0" == json.getString("code")) {
                            handlerToast("验证码发送成功")
                        } else {
                            handlerToast("验证码发送失败")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
    }
}
