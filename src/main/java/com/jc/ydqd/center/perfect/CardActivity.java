/*
 * Lets the user take or pick one photo and returns its file path to the screen that started it.
 * The SimpleCameraViewCall is set up with request code 8001 and no cropping, and showCamera opens
 * its dialog. The cropper result, the camera callback and the album callback each store the path,
 * return it under "zizhi1" with result code 8001, and finish.
 */
package com.jc.ydqd.center.perfect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;

public class CardActivity extends BaseActivity {

    private ImageView showCamera;

    private SimpleCameraViewCall cameraViewCall;

    private String zizhi1;

    @Override
    public void back(View view) {
        // Back finishes with no result set, so the caller receives no data.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        cameraViewCall = new SimpleCameraViewCall();
        // 8001 is the filter for every callback and also the result code returned, so the caller
        // has to check for 8001, not RESULT_OK.
        cameraViewCall.requestCode = 8001;
        cameraViewCall.isCrop = false;
        setCamreaViewInit(cameraViewCall);
        showCamera = findViewById(R.id.showCamera);
    }

    public void showCamera(View view) {
        cameraViewCall.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8001 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> pathList = Durban.parseResult(data);
            // With no path in the result the screen stays open instead of returning an empty
            // value.
            if (pathList.size() == 0) {
                return;
            }
            zizhi1 = pathList.get(0);

            Intent i = new Intent();
            i.putExtra("zizhi1", zizhi1);
            setResult(8001, i);
            finish();
        }
    }

    @Override
    public void onCameraCallback(int requestCode, String path) {
        super.onCameraCallback(requestCode, path);
        if (requestCode == 8001) {
            zizhi1 = path;
            Intent i = new Intent();
            i.putExtra("zizhi1", zizhi1);
            setResult(8001, i);
            finish();
        }
    }

    @Override
    public void onAlbumCallback(int requestCode, String path) {
        super.onAlbumCallback(requestCode, path);
        if (requestCode == 8001) {
            zizhi1 = path;
            Intent i = new Intent();
            i.putExtra("zizhi1", zizhi1);
            setResult(8001, i);
            finish();
        }
    }
}
