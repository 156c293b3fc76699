// Stand-in for AutoLayout's AutoUtils. Layouts here are in dp (see AutoLayoutActivity), so a view
// already has its screen size and autoSize leaves it as it is.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {
    public static void autoSize(View view) {
    }
}
