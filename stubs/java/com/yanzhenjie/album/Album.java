// Stand-in for the Album library (com.yanzhenjie.album), served only built on android.support: the
// device's camera and gallery. Both hand back the image file that the setting ydqd.album.image names
// (for runs and tests), and cancel when none is set.
package com.yanzhenjie.album;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.api.ImageCameraWrapper;
import com.yanzhenjie.album.api.ImageSingleWrapper;

import java.io.File;

public class Album {
    public static Camera camera(Activity activity) {
        return new Camera();
    }

    public static Choice image(Activity activity) {
        return new Choice();
    }

    public static class Camera {
        public ImageCameraWrapper image() {
            return new ImageCameraWrapper();
        }
    }

    public static class Choice {
        public ImageSingleWrapper singleChoice() {
            return new ImageSingleWrapper();
        }
    }

    /** Posts the picked file to onResult, or "cancel" to onCancel when no image is set. */
    public static <T> void deliver(int requestCode, Action<T> onResult, Action<String> onCancel,
                                   java.util.function.Function<File, T> result) {
        String path = System.getProperty("ydqd.album.image");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (path != null && new File(path).isFile()) {
                if (onResult != null) onResult.onAction(requestCode, result.apply(new File(path)));
            } else if (onCancel != null) {
                onCancel.onAction(requestCode, "cancel");
            }
        });
    }
}
