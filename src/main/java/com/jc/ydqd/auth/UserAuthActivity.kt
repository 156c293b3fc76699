/*
 * Hosts a two-page identity-verification flow. On creation it loads the saved AuthResp from
 * AppData and asks the server for the user's review status, then shows either page 0 or the
 * locally saved step in one container. Each page fragment is created once and afterwards only
 * hidden or shown. Photos picked through cameraViewCall come back through the camera or album
 * callbacks and are uploaded, and the returned URL goes to whichever page fragment is current when
 * the response arrives.
 */
package com.jc.ydqd.auth

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import com.jc.ydqd.R
import com.jc.ydqd.base.BaseActivity
import com.jc.ydqd.base.BaseFragment
import com.jc.ydqd.net.HttpWrapper
import com.jc.ydqd.net.MyJsonCallBack
import com.jc.ydqd.utils.AppData
import com.jc.ydqd.utils.GsonTools
import com.jc.ydqd.utils.HLog
import com.jc.ydqd.utils.MyHttp
import com.jc.ydqd.values.Urls
import com.jc.ydqd.ext.forString
import com.jc.ydqd.ext.obj
import com.jc.ydqd.ext.toJSONObject
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import org.json.JSONException
import java.io.File

class UserAuthActivity : BaseActivity() {
    internal var mCurrentPage: Int = 0
    internal var step1Fragment: UserAuthStep1stFragment? = null
    internal var step2Fragment: UserAuthStep2scFragment? = null
    private var authResp: AuthResp? = null
    private var authStatus: Int? = null//审核状态，1、2 视为已审核，3 审核失败

    private val cameraViewCall: SimpleCameraViewCall by lazy { SimpleCameraViewCall() }

    public override fun back(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)

        setCamreaViewInit(cameraViewCall)

        perfectStatus()
    }

    /**
     * Requests above 1 are ignored; 0 and 1 are the only values for which addFragment shows a
     * page.
     */
    fun changePage(page: Int) {

        if (page > 1) {
            return
        }

        mCurrentPage = page

        addFragment()
    }

    /**
     * localTempAuthResp runs first so that, for status 0, the page can resume from the steps saved
     * locally. Any other status replaces that copy with the server result. It then moves the *Path
     * image values into the fields the pages read, resets steps to 0, saves the result and opens
     * page 0. Status 3 also shows the refusal reasons.
     */
    private fun perfectStatus() {
        HttpWrapper.func(Urls.APP_USER_INFO_CHECK_DETAFAL, mapOf(Pair("userId", userBean.userId)), object : MyJsonCallBack<AuthResp>(AuthResp::class.java) {
            override fun onTransformSuccess(result: AuthResp, msg: String) {
                localTempAuthResp()
                authStatus = result.isCheck

                if (authStatus == null || authStatus != 0) {
                    if (authStatus != null && authStatus == 3) {
                        handleRefuseInfo(result.isRefuseList)
                    }
                    authResp = result

                    authResp!!.apply {
                        steps = 0
                        this.name = userName
                        this.sfzzmImg = sfzzmImgPath
                        this.sfzfmImg = sfzfmImgPath
                        this.sfzscImg = sfzscImgPath
                        this.zzzmGpImg = zzzmGpImgPath
                        this.zzzmMpImg = zzzmMpImgPath
                    }

                    saveAuthResp()
                    mCurrentPage = 0
                } else {
                    mCurrentPage = if (authResp == null) 0 else authResp!!.steps
                }

                addFragment()
            }
        })
    }

    /**
     * Example: [1, 3] builds "…：姓名、身份证正面、", and the last character is cut off so the text ends at
     * 身份证正面. A null or empty list hides the reason view instead.
     */
    private fun handleRefuseInfo(refuseList: MutableList<Int>?) {

        if (refuseList == null || refuseList.isEmpty()) {
            findViewById<TextView>(R.id.tv_refuse_reason).visibility = View.GONE
            return
        }

        val stringBuilder = StringBuilder("您的资料并不符合相关规定，请重新上传：")

        for (r in refuseList) {

            val temp = when (r) {
                1 -> "姓名、"
                2 -> "身份证号、"
                3 -> "身份证正面、"
                4 -> "身份证反面、"
                5 -> "手持身份证、"
                7 -> "所在城市、"
                8 -> "机构类型、"
                9 -> "机构名称、"
                10 -> "工牌、"
                11 -> "名片、"
                else -> r.toString()
            }

            stringBuilder.append(temp)
        }

        findViewById<TextView>(R.id.tv_refuse_reason).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_refuse_reason).text = stringBuilder.toString().substring(0, stringBuilder.length - 1)//去掉末尾的顿号
    }

    private fun addFragment() {
        // Statuses 1 and 2 count as reviewed. The flag goes to a new fragment when it is created,
        // or to an existing one through setChecked.
        val isCheck = authStatus == 1 || authStatus == 2

        val ft = supportFragmentManager.beginTransaction()
        when (mCurrentPage) {
            0 -> {
                hideFragment(ft, step2Fragment)
                if (step1Fragment == null) {
                    step1Fragment = UserAuthStep1stFragment.newInstance(isCheck)
                    ft.add(R.id.auth_container, step1Fragment!!)
                } else {
                    step1Fragment!!.setChecked(isCheck)
                    ft.show(step1Fragment!!)
                }
            }

            1 -> {
                hideFragment(ft, step1Fragment)
                if (step2Fragment == null) {
                    step2Fragment = UserAuthStep2scFragment.newInstance(isCheck)
                    ft.add(R.id.auth_container, step2Fragment!!)
                } else {
                    step2Fragment!!.setChecked(isCheck)
                    ft.show(step2Fragment!!)
                }
            }
        }
        // commitAllowingStateLoss lets the commit go through even if the activity state has
        // already been saved. That can happen because this runs from a network callback.
        ft.commitAllowingStateLoss()
    }

    /**
     * Null entries are skipped, so the caller does not need to check whether a page was ever
     * created.
     */
    private fun hideFragment(transaction: FragmentTransaction, vararg fragments: BaseFragment?) {
        if (fragments.isEmpty()) {
            return
        }
        for (fragment in fragments) {
            if (fragment != null) {
                transaction.hide(fragment)
            }
        }
    }

    /**
     * index is stored as cameraViewCall's request code. The camera and album callbacks pass their
     * requestCode on to upload, which hands it to the fragment so it can tell which image the
     * result belongs to. Cropping is turned off.
     */
    fun selPhoto(index: Int) {
        cameraViewCall.requestCode = index
        cameraViewCall.isCrop = false
        cameraViewCall.showDialog()
    }

    override fun onCameraCallback(requestCode: Int, result: String) {
        super.onCameraCallback(requestCode, result)
        HLog.d("$requestCode -- 获取拍照信息：$result")
        upload(requestCode, result)
    }


    override fun onAlbumCallback(requestCode: Int, result: String) {
        super.onAlbumCallback(requestCode, result)
        HLog.d("$requestCode -- 选择照片信息：$result")

        upload(requestCode, result)
    }

    /**
     * Sends the file as imgData, with an empty JSON object as json, and reads result.url from the
     * reply. It then passes the request code, local path and URL to the current page's fragment.
     * mCurrentPage is read when the response arrives, not when the upload starts. A reply without
     * that structure goes through onError, which shows the upload-failed toast.
     */
    private fun upload(requestCode: Int, result: String) {
        OkGo.post<String>(Urls.uploadImage())
                .params("json", "{}")
                .params("imgData", File(result))
                .execute(object : MyHttp.MyStringCallback(this) {
                    override fun onSuccess(response: Response<String>) {
                        val body = response.body()
                        try {
                            val url = body.toJSONObject().obj("result").forString("url")
                            when (mCurrentPage) {
                                0 -> {
                                    if (step1Fragment != null) {
                                        step1Fragment!!.uploadImage(requestCode, result, url)
                                    }
                                }
                                1 -> {
                                    if (step2Fragment != null) {
                                        step2Fragment!!.uploadImage(requestCode, result, url)
                                    }
                                }
                            }


                        } catch (e: JSONException) {
                            onError(response)
                            e.printStackTrace()
                        }

                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        toast("上传失败,请重新选择,完成上传")
                    }
                })
    }

    /**
     * Loads only if AppData holds a saved copy; otherwise authResp keeps its current value.
     */
    private fun localTempAuthResp() {
        val auth = AppData.instance().auth
        if (auth != null) {
            this.authResp = auth

            HLog.e("认证信息：" + GsonTools.toJson(authResp))
        }
    }

    private fun saveAuthResp() {
        AppData.instance().saveAuth(authResp)
    }


}
