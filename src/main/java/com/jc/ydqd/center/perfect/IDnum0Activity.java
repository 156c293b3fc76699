/*
 * Takes or picks one image for slot 0 of IDnumberActivity and returns its path. IDnumberActivity
 * starts it with request code 8000, and the SimpleCameraViewCall uses the same code with cropping
 * off. Each of the three callbacks puts the path under "id0", sets result code 8000 and finishes;
 * IDnumberActivity then reads "id0" and uploads the file.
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

public class IDnum0Activity extends BaseActivity {

    private ImageView showCamera;

    private SimpleCameraViewCall cameraViewCall;

    private String id0;

    @Override
    public void back(View view) {
        // Back sets no result, so IDnumberActivity gets null data and leaves slot 0 unchanged.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idnum0);
        cameraViewCall = new SimpleCameraViewCall();
        // Must stay 8000 to match the request code IDnumberActivity uses for slot 0, since the
        // callbacks filter on it.
        cameraViewCall.requestCode = 8000;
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
        if (requestCode == 8000 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> pathList = Durban.parseResult(data);
            // An empty list returns without finishing, so the user can try again.
            if (pathList.size() == 0) {
                return;
            }
            id0 = pathList.get(0);
            Intent i = new Intent();
            i.putExtra("id0", id0);
            setResult(8000, i);
            finish();
        }
    }

    @Override
    public void onCameraCallback(int requestCode, String path) {
        super.onCameraCallback(requestCode, path);
        if (requestCode == 8000) {
            id0 = path;
            Intent i = new Intent();
            i.putExtra("id0", id0);
            setResult(8000, i);
            finish();
        }
    }

    @Override
    public void onAlbumCallback(int requestCode, String path) {
        super.onAlbumCallback(requestCode, path);
        if (requestCode == 8000) {
            id0 = path;
            Intent i = new Intent();
            i.putExtra("id0", id0);
            setResult(8000, i);
            finish();
        }
    }

}
