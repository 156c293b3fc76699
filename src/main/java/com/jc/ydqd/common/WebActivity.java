package com.jc.ydqd.common;

import com.jc.ydqd.pay.WechatThirdH5PayActivity;

/**
 * The web page screen that some 25 callers open with "TITLE" and "serviceUrl": the same screen as
 * WechatThirdH5PayActivity, which shows the title, loads the address and serves the pages' bridge.
 */
public class WebActivity extends WechatThirdH5PayActivity {
}
