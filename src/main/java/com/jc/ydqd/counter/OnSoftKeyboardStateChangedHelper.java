/*
 * Detects the soft keyboard showing or hiding by watching global layout passes of a given view and
 * tells registered listeners about each change. On each pass it compares the view's height with
 * the bottom of the visible window frame; a gap over a third of the height counts as showing.
 * Listeners are called only when that state flips, with the gap as the height. The constructor
 * registers the observer, and onDestory removes it.
 */
package com.jc.ydqd.counter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

public class OnSoftKeyboardStateChangedHelper {
    /**
     * Measured on each layout pass and holds the observer registration that onDestory removes.
     */
    View mydecorView;
    public interface OnSoftKeyboardStateChangedListener {
        /**
         * 软件盘状态变化
         *
         * @param isShowing 是否显示
         * @param height 输入法的高度
         */
        void OnSoftKeyboardStateChanged(boolean isShowing,int height);

    }

    private ArrayList<OnSoftKeyboardStateChangedListener> mKeyboardStateListeners;
    /**
     * Last reported state; starting false means the first pass with the keyboard up reports it as
     * shown.
     */
    private boolean mIsSoftKeyboardShowing;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;

    public void onDestory(){
        mydecorView.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
    }

    public OnSoftKeyboardStateChangedHelper(View mydecorView) {
        this.mydecorView=mydecorView;
        this.mIsSoftKeyboardShowing = false;
        mKeyboardStateListeners = new ArrayList<OnSoftKeyboardStateChangedListener>();
        mLayoutChangeListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                mydecorView.getWindowVisibleDisplayFrame(rect);
                int screenHeight = mydecorView.getHeight();
                // E.g. height 2000 and frame bottom 1200 give 800, over the 666 threshold, so the
                // keyboard counts as showing.
                int keyboardHeight = screenHeight - rect.bottom; // 输入法的高度
                int pad = screenHeight/3;
                boolean isShowing =(keyboardHeight > pad);
                // Notifies only on a change, so repeated layout passes with the keyboard up do not
                // report again.
                if ((mIsSoftKeyboardShowing
                        && !isShowing)
                        || (!mIsSoftKeyboardShowing
                        && isShowing)) {
                    mIsSoftKeyboardShowing = isShowing;
                    for (int i = 0; i < mKeyboardStateListeners.size(); i++) {
                        OnSoftKeyboardStateChangedListener listener = mKeyboardStateListeners
                                .get(i);
                        listener.OnSoftKeyboardStateChanged(
                                mIsSoftKeyboardShowing,keyboardHeight);
                    }

                }
            }
        };
        mydecorView.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
    }
    /**
     * Null is ignored; the same listener may be added twice and is then called twice.
     */
    public void addSoftKeyboardChangedListener(OnSoftKeyboardStateChangedListener listener) {
        if (null != listener) {
            mKeyboardStateListeners.add(listener);
        }
    }
    public void removeSoftKeyboardChangedListener(OnSoftKeyboardStateChangedListener listener) {
        if (null != listener) {
            mKeyboardStateListeners.remove(listener);//参数不能为new 对象
        }
    }
}
