// Stand-in for Album's single-image gallery request: "picks" the image the setting names (see Album).
package com.yanzhenjie.album.api;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.api.widget.Widget;

import java.util.ArrayList;

public class ImageSingleWrapper {
    private int requestCode;
    private Action<ArrayList<AlbumFile>> onResult;
    private Action<String> onCancel;

    /**
     * The widget and the camera flag below are dropped because no gallery screen is shown; the
     * library styles its gallery with them.
     */
    public ImageSingleWrapper widget(Widget widget) {
        return this;
    }

    public ImageSingleWrapper camera(boolean camera) {
        return this;
    }

    public ImageSingleWrapper requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ImageSingleWrapper onResult(Action<ArrayList<AlbumFile>> onResult) {
        this.onResult = onResult;
        return this;
    }

    public ImageSingleWrapper onCancel(Action<String> onCancel) {
        this.onCancel = onCancel;
        return this;
    }

    public void start() {
        Album.deliver(requestCode, onResult, onCancel, file -> {
            ArrayList<AlbumFile> list = new ArrayList<>();
            list.add(new AlbumFile(file.getAbsolutePath(), file.length()));
            return list;
        });
    }
}
