// Stand-in for the Durban crop library (com.yanzhenjie.durban), served only built on android.support: the
// crop screen hands back the same files at once, as RESULT_OK to the activity's onActivityResult.
package com.yanzhenjie.durban;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public class Durban {
    private static final String KEY_RESULT = "durban_result";
    private final Activity activity;
    private final ArrayList<String> paths = new ArrayList<>();
    private int requestCode;

    private Durban(Activity activity) {
        this.activity = activity;
    }

    public static Durban with(Activity activity) {
        return new Durban(activity);
    }

    public static ArrayList<String> parseResult(Intent data) {
        ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(KEY_RESULT);
        return list == null ? new ArrayList<>() : list;
    }

    public Durban title(String title) {
        return this;
    }

    public Durban statusBarColor(int color) {
        return this;
    }

    public Durban toolBarColor(int color) {
        return this;
    }

    public Durban navigationBarColor(int color) {
        return this;
    }

    public Durban inputImagePaths(String... imagePaths) {
        paths.addAll(Arrays.asList(imagePaths));
        return this;
    }

    public Durban aspectRatio(float x, float y) {
        return this;
    }

    public Durban compressFormat(int format) {
        return this;
    }

    public Durban compressQuality(int quality) {
        return this;
    }

    public Durban gesture(int gesture) {
        return this;
    }

    public Durban controller(Controller controller) {
        return this;
    }

    public Durban requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Intent data = new Intent().putStringArrayListExtra(KEY_RESULT, paths);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                // Reflection is needed because onActivityResult is protected; invoke still reaches
                // the activity's override, as if a crop screen had finished.
                Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                result.setAccessible(true);
                result.invoke(activity, requestCode, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
