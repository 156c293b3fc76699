/*
 * Takes or picks one image for slot 2 of IDnumberActivity and returns its path. IDnumberActivity
 * starts it with request code 8002, and the SimpleCameraViewCall is set to the same code without
 * cropping. Each callback puts the path under "id2", sets result code 8002 and finishes, after
 * which IDnumberActivity reads "id2" and uploads the file.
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

public class IDnum2Activity extends BaseActivity {

    private ImageView showCamera;

    private SimpleCameraViewCall cameraViewCall;

    private String id2;

    @Override
    public void back(View view) {
        // Back sets no result, so IDnumberActivity gets null data and slot 2 stays unchanged.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idnum2);
        cameraViewCall = new SimpleCameraViewCall();
        // Kept equal to the 8002 that IDnumberActivity uses for slot 2, because all three
        // callbacks filter on it.
        cameraViewCall.requestCode = 8002;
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
        if (requestCode == 8002 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> pathList = Durban.parseResult(data);
            // An empty list leaves the screen open so the user can pick again.
            if (pathList.size() == 0) {
                return;
            }
            id2 = pathList.get(0);
            Intent i = new Intent();
            i.putExtra("id2", id2);
            setResult(8002, i);
            finish();
        }
    }

    @Override
    public void onCameraCallback(int requestCode, String path) {
        super.onCameraCallback(requestCode, path);
        if (requestCode == 8002) {
            id2 = path;
            Intent i = new Intent();
            i.putExtra("id2", id2);
            setResult(8002, i);
            finish();
        }
    }

    @Override
    public void onAlbumCallback(int requestCode, String path) {
        super.onAlbumCallback(requestCode, path);
        if (requestCode == 8002) {
            id2 = path;
            Intent i = new Intent();
            i.putExtra("id2", id2);
            setResult(8002, i);
            finish();
        }
    }

}
