/*
 * Base dialog that inflates the ViewBinding named by its subclass's type argument, shows it
 * centered at full width and content height, then runs initView and initData in that order.
 * Tapping outside a focused EditText hides the soft keyboard before normal dispatch. Cancelability
 * is read from cancelable() at each show, and the binding is cleared on dismiss.
 */
package com.jc.ydqd.base

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.jc.ydqd.R
import com.jc.ydqd.ext.inflateWithGeneric

/**
 * Subclasses must extend this class directly with a concrete binding type, because
 * inflateWithGeneric reads the first type argument of the runtime class's superclass.
 */
abstract class BaseViewBindingDialog<VB : ViewBinding>(context: Context) :
    AppCompatDialog(
        context, R.style.custom_dialog2
    ) {

    /**
     * 语句 vb!!. 来进行操作,如果要在匿名类中使用 need 要防止内存泄漏
     */
    protected var vb: VB? = null

    open fun toast(msg: String = "") {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.CENTER
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }
        // initView runs first so vb is already set when the subclass's initData reads it.
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    /**
     * 语句  加载布局文件
     */
    open fun initView(savedInstanceState: Bundle?) {
        // Any reflection or inflation failure is caught and only printed, leaving vb null and no
        // content view set.
        try {
            vb = inflateWithGeneric(this, layoutInflater)
            setContentView(vb!!.root)
        } catch (e: Exception) {
            println("加载失败")
        }
    }

    /*
  是否点击外部
   */
    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds are strict, so the edges count as outside: an EditText at (100, 200)
            // sized 300x50 covers x strictly between 100 and 400 and y between 200 and 250, so a
            // tap at (50, 220) returns true.
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }

        return false
    }

    /*
点击外部关闭输入法
 */
    private fun hideSoftInput(token: IBinder?) {
        if (token != null) {
            val im = context.getSystemService(Context.INPUT_METHOD_SERVICE)
            (im as InputMethodManager).hideSoftInputFromWindow(
                token,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            if (isHideInput(v, ev)) {
                // isHideInput only returns true for an EditText, so v is non-null here.
                hideSoftInput(v!!.windowToken)
            }
        }
        return super.dispatchTouchEvent(ev)

    }

    override fun show() {
        super.show()
        // This is applied after super.show() on every show, so cancelable() governs both
        // back-press and outside-touch cancelling.
        setCancelable(cancelable())
        setCanceledOnTouchOutside(cancelable())
    }

    override fun dismiss() {
        // The binding is dropped before the window is dismissed, so vb is null afterwards.
        vb = null
        super.dismiss()
        System.gc()
        System.runFinalization()
    }


    /**
     * 是否可以取消显示等同于 setCancel
     */
    open fun cancelable(): Boolean = false


    /**
     * 初始化数据
     */
    abstract fun initData(saveInstanceState: Bundle?)

}
