// Stand-in for Album's camera request: "takes" the image the setting names (see Album).
package com.yanzhenjie.album.api;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;

public class ImageCameraWrapper {
    private int requestCode;
    private Action<String> onResult;
    private Action<String> onCancel;

    public ImageCameraWrapper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ImageCameraWrapper onResult(Action<String> onResult) {
        this.onResult = onResult;
        return this;
    }

    public ImageCameraWrapper onCancel(Action<String> onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    /**
     * Unlike Album, no camera opens; Album.deliver posts the named file's absolute path later.
     */
    public void start() {
        Album.deliver(requestCode, onResult, onCancel, file -> file.getAbsolutePath());
    }
}
