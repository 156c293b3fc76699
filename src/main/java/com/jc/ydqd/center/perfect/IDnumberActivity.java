/*
 * Shows three ID images, lets the user replace the ones the caller allows, uploads each new pick,
 * and returns the uploaded addresses. Starting values come from intent extras. Each picker screen
 * (IDnum0/1/2Activity) returns a path, which onActivityResult stores, uploads through upImage and
 * displays. ok returns result code 4001 only when all three slots have an address, either from a
 * finished upload or, for a slot that cannot be picked again, copied from its displayed value.
 */
package com.jc.ydqd.center.perfect;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jc.ydqd.R;
import com.jc.ydqd.base.BaseActivity;
import com.jc.ydqd.utils.MyHttp;
import com.jc.ydqd.values.Urls;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class IDnumberActivity extends BaseActivity {

    /**
     * id0..id2 hold what is displayed, either a path or an address. id0_..id2_ hold the address
     * returned by an upload; a new pick clears its slot's, and only a successful upload sets it.
     */
    String id0, id1, id2,
            id0_, id1_, id2_;

    ImageView id0_image, id1_image, id2_image;
    TextView msg;

    @Override
    public void back(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idnumber);
        initView();
        // The caller must start this screen with extras; a missing idN key leaves that slot null,
        // and ok rejects the screen until that slot is picked.
        id0 = getIntent().getExtras().getString("id0");
        id1 = getIntent().getExtras().getString("id1");
        id2 = getIntent().getExtras().getString("id2");
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("id_msg"))) {
            msg.setText(getIntent().getExtras().getString("id_msg"));
            msg.setVisibility(View.VISIBLE);
        }
        // Any non-empty "shenhetongguo" extra hides the ok button, so the screen cannot return a
        // result.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shenhetongguo"))) {
            findViewById(R.id.ok).setVisibility(View.GONE);
        }
        showImage();
    }

    /**
     * Each slot is reloaded from its current value, whether a local path or an address, with its
     * own placeholder image.
     */
    public void showImage() {
        Glide.with(this).load(id0).placeholder(R.mipmap.center_idnum_0).into(id0_image);
        Glide.with(this).load(id1).placeholder(R.mipmap.center_idnum_1).into(id1_image);
        Glide.with(this).load(id2).placeholder(R.mipmap.center_idnum_2).into(id2_image);
    }

    private void initView() {
        id0_image = findViewById(R.id.id0);
        id1_image = findViewById(R.id.id1);
        id2_image = findViewById(R.id.id2);
        msg = findViewById(R.id.msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with back sets no result, so data is null and nothing changes; only the
        // request code is checked, not the result code.
        if (data == null) return;
        if (requestCode == 8000) {
            id0 = data.getStringExtra("id0");
            id0_ = null;
            upImage(0);
        }
        if (requestCode == 8001) {
            id1 = data.getStringExtra("id1");
            id1_ = null;
            upImage(1);
        }
        if (requestCode == 8002) {
            id2 = data.getStringExtra("id2");
            id2_ = null;
            upImage(2);
        }
        // The local path is displayed at once, while the upload completes later.
        showImage();
    }

    public void upImage(int index) {
        String path = "";
        switch (index) {
            case 0:
                path = id0;
                break;
            case 1:
                path = id1;
                break;
            case 2:
                path = id2;
                break;
            default:
                path = "";
                break;
        }
        // The "json" part is always an empty object, and the image goes as the file field
        // "imgData".
        PostRequest<String> request = null;
        try {
            request = OkGo.<String>post(Urls.uploadImage())
                    .params("json", "{}")
                    .params("imgData", new File(path));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback fills only the address slot for index; the displayed value stays the local
        // path.
        request.execute(new MyHttp.MyStringCallback(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject json = new JSONObject(response.body());
                    String urlPath = json.getJSONObject("result").getString("url");
                    switch (index) {
                        case 0:
                            id0_ = urlPath;
                            break;
                        case 1:
                            id1_ = urlPath;
                            break;
                        case 2:
                            id2_ = urlPath;
                            break;
                    }
                } catch (JSONException e) {
                    onError(response);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                toast("上传失败,请重新选择,完成上传");
            }
        });
    }

    public void ok(View view) {
        if (id0 != null && id1 != null && id2 != null) {
        } else {
            toast("请完整选择图片");
            return;
        }
        // Images that cannot be picked again keep their existing address
        if (TextUtils.isEmpty(getIntent().getExtras().getString("id1_is_click")))
            id1_ = id1;
        if (TextUtils.isEmpty(getIntent().getExtras().getString("id0_is_click")))
            id0_ = id0;
        if (TextUtils.isEmpty(getIntent().getExtras().getString("id2_is_click")))
            id2_ = id2;
        // A slot whose upload failed or is still running has a null address, so ok shows the
        // failure toast and stays open until that upload completes or the image is picked again.
        if (id0_ != null && id1_ != null && id2_ != null) {
            Intent intent = new Intent();
            intent.putExtra("id0", id0);
            intent.putExtra("id1", id1);
            intent.putExtra("id2", id2);
            intent.putExtra("id0_", id0_);
            intent.putExtra("id1_", id1_);
            intent.putExtra("id2_", id2_);
            // The displayed values and the addresses are both returned; for copied slots the two
            // are equal.
            setResult(4001, intent);
            finish();
        } else {
            toast("上传失败,请重新选择,完成上传");
        }
    }


    /**
     * A slot can be picked only when its "idN_is_click" extra is non-empty, the same test ok uses
     * in reverse to decide which slots keep their existing address.
     */
    public void idnum0(View view) {
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("id0_is_click")))
            startActivityForResult(new Intent(this, IDnum0Activity.class), 8000);
    }

    public void idnum1(View view) {
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("id1_is_click")))
            startActivityForResult(new Intent(this, IDnum1Activity.class), 8001);

    }

    public void idnum2(View view) {
        if (!TextUtils.isEmpty(getIntent().getExtras().getString("id2_is_click")))
            startActivityForResult(new Intent(this, IDnum2Activity.class), 8002);

    }
}
