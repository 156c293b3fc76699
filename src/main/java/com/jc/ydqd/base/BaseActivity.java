/*
 * Base class for the app's activities. onCreate locks portrait, styles the status bar and records
 * screen and status bar sizes. It also creates a main-thread handler and a progress overlay, which
 * myStart and myFinish add to and remove from the content frame. Subclasses opt into EventBus by
 * overriding useEvent, which onCreate and onDestroy both check. It also builds two overlays, a
 * confirm view and a camera/album chooser, shown over the content frame by a CancelViewCall or
 * CameraViewCall. SimpleCameraViewCall picks an image with the Album library and either crops it
 * with Durban or passes its path to onCameraCallback or onAlbumCallback.
 */
package com.jc.ydqd.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jc.ydqd.R;
import com.jc.ydqd.bean.UserBean;
import com.jc.ydqd.event.BaseEvent;
import com.jc.ydqd.utils.HLog;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.utils.StatusBarCompat;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.ImageCameraWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.durban.Controller;
import com.yanzhenjie.durban.Durban;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

abstract public class BaseActivity extends AutoLayoutActivity implements MyHttp.ProgressListener {
    public Context context=this;

    public int getH() {
        return h;
    }

    public void setH(int h) {
        this.h = h;
    }

    public int getW() {
        return w;
    }

    public void setW(int w) {
        this.w = w;
    }

    /**
     * Screen height and width in pixels, filled by getHeightAndWidth during onCreate; both are 0
     * before that.
     */
    public int h = 0;
    public int w = 0;
    public int statusHeight = 0;

    public Handler getHandler() {
        return handler;
    }

    public UserBean getUserBean(){
        return MyApp.instance.getUserBean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册eventbus
        if (useEvent()) {
            // useEvent must return the same value here and in onDestroy so each register has a
            // matching unregister.
            EventBus.getDefault().register(this);
        }
        //禁止横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //沉浸式状态栏
        StatusBarCompat.compat(this, 0);//直接设置颜色
        getHeightAndWidth();//获取宽高
        statusHeight = getStatusBarHeight();
        // Bound to the main looper, so posted work runs on the UI thread whichever thread posts
        // it.
        handler= new Handler(Looper.getMainLooper());
        parent = findViewById(android.R.id.content);
        progressView = View.inflate(this, R.layout.progress_layout, null);
        // Giving the overlay a click listener makes it clickable, so taps on it stop there and do
        // not reach the views underneath.
        progressView.setOnClickListener(v -> {
            HLog.d("点击加载");
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏黑色字体
        }
    }

    private Handler handler;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 反注册eventbus
        if (useEvent()) {
            EventBus.getDefault().unregister(this);
        }
        System.gc();
        System.runFinalization();
    }

    /**
     * Posts the toast to the main thread so background threads can call it. Before onCreate the
     * handler is null and the call does nothing.
     */
    public void handlerToast(String s) {
        if (handler != null) {
            handler.post(() -> {
                Toast.makeText(getBaseContext(), s, Toast.LENGTH_SHORT).show();
            });
        }
    }

    /**
     * Subclasses return true to receive BaseEvent posts through handleEventCallback.
     */
    protected boolean useEvent() {
        return false;//是否使用event
    }

    public MyApp getMyApp(){
        return (MyApp) getApplication();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handleEventCallback(BaseEvent event) {
    }

    //返回方法，子Activity需要完成的
    public abstract void back(View view);

    public void getHeightAndWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        h = dm.heightPixels;
        w = dm.widthPixels;
    }

    /**
     * Reads the platform's status_bar_height dimension and returns 0 when that resource is
     * missing.
     */
    public int getStatusBarHeight() {
        int h = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            h = getResources().getDimensionPixelSize(resourceId);
        }
        return h;
    }

    private View cancelView;
    private View cameraView;

    /**
     * Each call inflates a new view, so listeners bound by setCancelViewInit apply only to the
     * latest one.
     */
    private void initCancelView() {
        cancelView = LayoutInflater.from(this).inflate(R.layout.base_cancel, null, false);
    }

    private void initCameraView() {
        cameraView = LayoutInflater.from(this).inflate(R.layout.base_camera, null, false);
    }


    public BaseActivity getActivity() {
        return this;
    }

    /**
     * Prefers the content frame and falls back to the whole decor view; both overlay dialogs are
     * added to this group.
     */
    public ViewGroup getDecorView() {
        ViewGroup decorView = getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        if (decorView == null) {
            decorView = (ViewGroup) getWindow().getDecorView();
        }
        return decorView;
    }

    public void onCameraCallback(int requestCode, String path) {

    }

    public void onAlbumCallback(int requestCode, String path) {
    }

    /**
     * Must run before the CancelViewCall's showDialog, because it inflates the view that
     * showDialog adds. The background and cancel button only hide it; the confirm button runs
     * makeSure first, then hides it.
     */
    public void setCancelViewInit(CancelViewCall cancelViewCall) {
        initCancelView();
        View bg = cancelView.findViewById(R.id.bg);
        View cancel = cancelView.findViewById(R.id.cancel);
        View make_sure = cancelView.findViewById(R.id.make_sure);
        bg.setOnClickListener(view -> {
            cancelViewCall.hiteDialog();
        });
        cancel.setOnClickListener(view -> {
            cancelViewCall.hiteDialog();
        });
        make_sure.setOnClickListener(view -> {
            cancelViewCall.makeSure();
            cancelViewCall.hiteDialog();
        });
    }

    /**
     * decorView is looked up when an instance is created, so create one only once the activity's
     * window exists.
     */
    abstract public class CancelViewCall {
        ViewGroup decorView = getDecorView();

        /**
         * Adding a view that is still attached throws, so each showDialog needs a hiteDialog
         * before the next.
         */
        public void showDialog() {
            decorView.addView(cancelView);
        }

        public void hiteDialog() {
            decorView.removeView(cancelView);
        }

        abstract void makeSure();
    }


    /**
     * Like setCancelViewInit, this must run before the CameraViewCall's showDialog. The camera and
     * album buttons run their action and then hide the chooser.
     */
    public void setCamreaViewInit(CameraViewCall cameraViewCall) {
        initCameraView();
        View bg = cameraView.findViewById(R.id.bg);
        View cancel = cameraView.findViewById(R.id.cancel);
        View camera = cameraView.findViewById(R.id.camera);
        View album = cameraView.findViewById(R.id.album);
        bg.setOnClickListener(view -> {
            cameraViewCall.hiteDialog();
        });
        cancel.setOnClickListener(view -> {
            cameraViewCall.hiteDialog();
        });
        camera.setOnClickListener(view -> {
            cameraViewCall.camera();
            cameraViewCall.hiteDialog();
        });
        album.setOnClickListener(view -> {
            cameraViewCall.album();
            cameraViewCall.hiteDialog();
        });
    }

    /**
     * Shows and hides the camera/album chooser the same way CancelViewCall handles the confirm
     * view; subclasses supply the two actions.
     */
    abstract public class CameraViewCall {
        ViewGroup decorView = getDecorView();

        public void showDialog() {
            decorView.addView(cameraView);
        }

        public void hiteDialog() {
            decorView.removeView(cameraView);
        }

        abstract public void camera();

        abstract public void album();
    }

    public class SimpleCameraViewCall extends CameraViewCall {
        @Override
        public void camera() {
            // When isCrop is set, the photo is cropped first; otherwise its path goes straight to
            // onCameraCallback with requestCode.
            Album.camera(getActivity())
                    .image()
                    .requestCode(requestCode)
                    .onResult((int requestCode, @NonNull String path) -> {
                        if (isCrop){
                            cropImage(path);
                        }else {
                            onCameraCallback(requestCode, path);
                        }
                    })
                    .onCancel((int requestCode, @NonNull String result) -> HLog.d("取消图片选择"))
                    .start();
        }

        @Override
        public void album() {
            Toast.makeText(getActivity(), "选择相册", Toast.LENGTH_SHORT).show();
            // singleChoice means the result list holds the one picked file at index 0.
            Album.image(getActivity())
                    .singleChoice()
                    .widget(getWidget())
                    .requestCode(requestCode)
                    .camera(false)
                    .onResult((int requestCode, @NonNull ArrayList<AlbumFile> result) -> {
                        HLog.d("------album--------  " + result.get(0).getPath());
                        HLog.d("------album--------  " + result.get(0).getSize());
                        if (isCrop){
                            cropImage(result.get(0).getPath());
                        }else {
                            onAlbumCallback(requestCode, result.get(0).getPath());
                        }
                    })
                    .onCancel((int requestCode, @NonNull String result) -> HLog.d("取消图片选择"))
                    .start();
        }

        /**
         * When true, which is the default, picked images go to cropImage instead of the callbacks.
         */
        public boolean isCrop=true;

        /**
         * Opens Durban's crop screen on one image with a 2:3 aspect ratio and quality 100, hiding
         * the filter and rotation controls and keeping scaling. The crop is started with the same
         * requestCode, and its output is not passed to onCameraCallback or onAlbumCallback here.
         */
        public void cropImage(String imageUrl) {
            Durban.with(getActivity())
                    // 标题
                    .title("Crop")
                    // 状态栏颜色
                    .statusBarColor(ContextCompat.getColor(getActivity(), R.color.mainColor))
                    // Toolbar颜色
                    .toolBarColor(ContextCompat.getColor(getActivity(), R.color.mainColor))
                    // 操作区颜色
                    .navigationBarColor(ContextCompat.getColor(getActivity(), R.color.mainColor))
                    // 源数据
                    .inputImagePaths(imageUrl)
                    // 宽高比
                    .aspectRatio(2, 3)
                    .compressFormat(0)
                    .compressQuality(100)
                    // 手势
                    .gesture(3)
                    // 控制，不需要的功能可以隐藏。
                    .controller(Controller.newBuilder()
                            .enable(false) // 滤镜按钮
                            .rotation(false) // 旋转按钮
                            .rotationTitle(false) // 旋转标题
                            .scale(true) // 缩放按钮
                            .scaleTitle(true) // 缩放标题
                            .build())
                    .requestCode(requestCode)
                    // 启动
                    .start();
        }

        /**
         * One request code shared by the camera, album and crop launches.
         */
        public int requestCode = 4001;

        /**
         * Dark picker theme with an empty title, mainColor status and tool bars, and white
         * buttons.
         */
        public Widget getWidget() {
            return Widget.newDarkBuilder(getBaseContext())
                    .title("")
                    .statusBarColor(ContextCompat.getColor(context, R.color.mainColor)) // 状态栏颜色
                    .toolBarColor(ContextCompat.getColor(context, R.color.mainColor)) // Toolbar颜色
                    .buttonStyle( // 按钮样式
                            Widget.ButtonStyle.newLightBuilder(getBaseContext())
                                    .setButtonSelector(Color.WHITE, Color.WHITE) // 按钮的选择器。
                                    .build())
                    .build();
        }
    }


    /**
     * toast, myStart and myFinish implement MyHttp.ProgressListener.
     */
    @Override
    public void toast(final String message) {
        Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void myStart() {
        //创建view，手动添加到activity的view中，保证activity切换时自动消失
        if (progressView.getParent() != null) {
            ((ViewGroup) (progressView.getParent())).removeView(progressView);
        }
        // The removal above keeps addView from throwing when myStart runs again before myFinish,
        // since a view can have only one parent.
        parent.addView(progressView);
    }

    @Override
    public void myFinish() {
        // Removing a view that is not attached leaves the content frame unchanged.
        parent.removeView(progressView);
    }

    private ViewGroup parent;
    private View progressView;
}
