/*
 * Base fragment that mirrors BaseActivity. It keeps its host as a BaseActivity, shows toasts
 * through it, and places a progress overlay in the container that holds the fragment's view. When
 * a subclass overrides useEvent, EventBus registration follows the view lifecycle from
 * onViewCreated to onDestroyView.
 */
package com.jc.ydqd.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jc.ydqd.R;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.event.BaseEvent;
import com.jc.ydqd.utils.MyHttp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
使用EventBus时：
        重写useEvent     handleEventCallback
* */
public class BaseFragment extends Fragment implements MyHttp.ProgressListener {
    /**
     * Set in onAttach; the cast there means the host must be a BaseActivity.
     */
    public BaseActivity baseActivity;

    public UserBean getUser() {
        return MyApp.instance.getUserBean();
    }

    @Override
    public void toast(final String message) {
        // Before onAttach there is no activity to show the toast with, so the message is dropped.
        if (baseActivity == null) {
            return;
        }
        Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleEventCallback(BaseEvent event) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (useEvent()) {
            EventBus.getDefault().register(this);
        }
        // The overlay goes into the view's parent, not the view itself, so it covers the
        // fragment's area. myStart and myFinish depend on this having run.
        parent = (ViewGroup) requireView().getParent();
        progressView = View.inflate(getContext(), R.layout.progress_layout, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        baseActivity = (BaseActivity) getActivity();
    }

    @Override
    public void myStart() {
        //创建view，手动添加到activity的view中，保证activity切换时自动消失
        if (progressView.getParent() != null) {
            ((ViewGroup) (progressView.getParent())).removeView(progressView);
        }
        parent.addView(progressView);
    }

    @Override
    public void myFinish() {
        parent.removeView(progressView);
    }

    private ViewGroup parent;
    private View progressView;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onViewCreated, so useEvent must return the same value both
        // times.
        if (useEvent()) {
            EventBus.getDefault().unregister(this);
        }
    }

    protected boolean useEvent() {
        return false;
    }

}
