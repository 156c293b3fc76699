/*
 * Requests runtime permissions through AndPermission and reports the outcome to a PermListener.
 * Each request uses request code 101 and shows the library's rationale dialog when one is asked
 * for. A grant calls succ; a refusal shows a short toast with the given message and then calls
 * fail. Overloads without a message use a fixed default text.
 */
package com.jc.ydqd.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;

public class PermissionUtils {

    /**
     * Activity variant, chosen whenever the argument's static type is Activity; its body matches
     * the Context variant below.
     */
    public static void checkPermission(final Activity context, String[] permissions,final PermListener permListener,String msg){
        AndPermission.with(context)
                .requestCode(101)
                .permission(permissions)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(context,rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        permListener.succ();
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // The toast comes before fail, so the user sees msg whatever fail does.
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        permListener.fail();
                    }
                })
                .start();
    }
    /**
     * The two-argument forms supply the default refusal message.
     */
    public static void checkPermission(Activity context, String[] permissions,final PermListener permListener){
        checkPermission(context,permissions,permListener,"您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！");
    }

    /**
     * Context variant; the same Context also hosts the rationale dialog and the toast.
     */
    public static void checkPermission(final Context context, String[] permissions,final PermListener permListener,String msg){
        AndPermission.with(context)
                .requestCode(101)
                .permission(permissions)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(context,rationale).show();
                    }
                })
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantedPermissions) {
                        permListener.succ();
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        permListener.fail();
                    }
                })
                .start();
    }
    public static void checkPermission(Context context, String[] permissions,final PermListener permListener){
        checkPermission(context,permissions,permListener,"您拒绝了我们必要的一些权限，已经没法愉快的玩耍了，请在设置中授权！");
    }

    /**
     * One of these methods is called for each result the library delivers.
     */
    public interface PermListener{
        void succ();
        void fail();
    }
}
