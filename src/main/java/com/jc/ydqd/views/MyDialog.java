package com.jc.ydqd.views;

import android.content.Context;
import android.view.ViewGroup;

/**
 * An overlay dialog over the given decor view. SettingActivity only creates it.
 */
public class MyDialog {
    private final Context context;
    private final ViewGroup viewGroup;
    private final boolean cancelable;

    public MyDialog(Context context, ViewGroup viewGroup, boolean cancelable) {
        this.context = context;
        this.viewGroup = viewGroup;
        this.cancelable = cancelable;
    }
}
