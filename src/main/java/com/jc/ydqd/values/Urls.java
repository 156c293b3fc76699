/*
 * Builds the app's backend addresses from one host that is read once from a system property. The
 * three private bases differ only by port and path: one for resources and .do endpoints, one for
 * web pages and one for the service. Methods append fixed paths, and a few also append caller ids
 * as query strings. The APP_ constants and the other numeric strings are plain codes, not
 * addresses, and have no tie to the bases. The public roots are non-final, so methods that read
 * them see a reassignment at call time, while fields built from them at class load and methods
 * built on the private bases keep the load-time values.
 */
package com.jc.ydqd.values;

import com.jc.ydqd.utils.HLog;

public class Urls {

    /** The backend's host; runs and tests point it at this machine with -Dydqd.host=127.0.0.1. */
    private static final String host = System.getProperty("ydqd.host", "203.0.113.10");

    /**
     * Ends in a slash, so each path appended to it or to manageRoot starts without one.
     */
    private static final String resourceUrl = "http://" + host + ":10020/";

    /**
     * Ends in a slash after webpage, so page methods append bare file names such as question.jsp.
     */
    private static final String pageUrl = "http://" + host + ":10030/pages/webpage/";

    /**
     * Unlike the other two bases it has no trailing slash, so anything appended to serviceRoot
     * needs its own separator.
     */
    private static final String serviceUrl = "http://" + host + ":10030/service";

    /**
     * Starts equal to resourceUrl but can be reassigned; each .do method reads it at call time,
     * whereas methods built on resourceUrl do not follow the change.
     */
    public static String manageRoot = resourceUrl;


    public static String pageRoot = pageUrl;
    public static String serviceRoot = serviceUrl;

    /**
     * Concatenated once when the class loads, so a later change to pageRoot leaves it as it was;
     * share() reads pageRoot on each call instead.
     */
    public static String share_url = pageRoot + "feb_activity_reg";
    /**
     * This and mobilePageRoot use their own ports on the same host and do not follow any of the
     * reassignable roots.
     */
    public static String share_img_url = "http://" + host + ":80/resource/img/share_img.png";
    public static String mobilePageRoot = "http://" + host + ":8081/mobile/pages/webpage/";


    /* service相关接口 */
    public static final String WEB_PROBLEM = pageUrl + "question.jsp";

    /**
     * The codes from here to RECHARGE_TYPE_LIST are four-digit strings listed out of numeric
     * order; where two constants share a code they cannot be told apart by value, as with 1073
     * below.
     */
    public static final String APP_PW_LOGIN = "1001";//密码登录
    public static final String APP_YZM_LOGIN = "1002";//验证码登录
    public static final String APP_SET_PW = "1003";//设置密码接口
    public static final String APP_SEND_MAP_CODE = "1004";//获取图形验证码
    public static final String APP_SEND_SMS_CODE = "1005";//短信验证码接口
    public static final String APP_ALTER_HEAD = "1006";//上传头像和图集   设置我的服务作用传送图集
    public static final String APP_SHIMING_APPROVE = "1007";//实名制认证
    public static final String APP_USER_SIGE = "1008";//实名制认证  触发信用页面
    public static final String APP_FAVORITE_CLIENT = "1010";//添加收藏
    public static final String APP_REMOVE_FAVORITE = "1011";//删除我的收藏
    public static final String APP_HOME_LIST = "1012";//首页列表显示
    public static final String APP_SEARCH_CONDITION = "1013";//搜索条件筛选栏
    public static final String APP_GET_APPLY_INFO = "1014";//获取申请信息
    public static final String APP_GRAB_APPLY = "1015";//抢单接口
    public static final String APP_SUBSTITUTION_REQUEST = "1016";//填写代付申请接口
    public static final String APP_SUBSTITUTION_SUBMIT = "1017";//申请代付提交接口
    public static final String APP_GET_USER_SIDN_INFO = "1024";
    public static final String APP_GET_APPLY_LIST = "1027";//获取抢单/代付列表(我要抢单/我要代付 入口)
    public static final String APP_GET_USER_APPROVE_INFO = "1028";
    public static final String APP_MY_FAVORITE = "1009"; //常用服务列表
    public static final String APP_GET_BALANCEANDLEVEL_INFO = "1035";//获取余额和等级信息
    public static final String APP_GET_NEWS_LIST = "1034";//获取消息列表
    public static final String APP_GET_ME_INFO = "1071";//获取我的信息
    public static final String APP_GET_TURNTABLE_INFO = "1072";//获取转盘信息

    public static final String APP_GET_CUSTOMER_SERVICE_INFO = "1033";//获取客服信息
    public static final String APP_GET_TYPE_APPLY_LIST = "1036";//获取申请列表详情下的页面数据
    public static final String APP_GET_REFUND_DESC = "1040";//获取退款说明
    public static final String APP_GET_MY_SUBSTITUTION_LIST = "1041";//获取我的抢单记录
    public static final String APP_GET_MY_SUBSTITUTION_INFO = "1042";//获取我的抢单申请明细
    public static final String APP_GET_WELCOME_IMG = "1038";//获取欢迎页图片
    public static final String APP_GET_VERSION_INFO = "1039";//获取版本信息
    public static final String APP_SHARE_SET_PRICE = "1045";//设置分享费用
    public static final String APP_GET_JLW_USER_LIST = "1067";//获取经纪人列表
    public static final String APP_USER_INFO_CHECK_DETAFAL = "1069";//实名认证
    public static final String APP_GET_USER_ACCOUNT_LOG = "1063";//信用额度记录
    public static final String APP_GET_USER_JOIN_VOUCHERS_LIST = "1066";//获取代金券定义列表
    public static final String APP_GET_LOAN_REFUND_REASON = "1031";//获取退款原因接口
    public static final String APP_GET_LOAN_REFUND_REASON_NEW = "1074";
    public static final String APP_GET_QUEUE_INFO = "1079";//获取队列信息
    public static final String APP_GET_APPLY_LIST_BY_QUEUE_AND_TURNTABLE = "1077";//获取补款申请列表（拉单页面、想搜索，新的）
    /**
     * Holds the same 1073 as APP_OPEN_QUEUE, so a comparison by value treats the two as one.
     */
    public static final String APP_OPEN_QUEUE_OR_TURNTABLE = "1073";//打开转盘或队列页面
    public static final String APP_START_TURNTABLE = "1070";//发起抽奖
    public static final String APP_PUSH_PAY = "1051";//确认支付补款
    public static final String APP_PUSH_PAY_ = "1078";//确认支付补款 给用户使用
    public static final String APP_GET_VOUCHERS_INFO = "1065";//获取优惠卷信息
    public static final String APP_SAVE_JD = "1047";//保存交单
    public static final String APP_GET_JD = "1046";//获取交单
    public static final String APP_SET_USER_JOIN = "1048";//设置用户参数
    public static final String APP_GET_DIC = "1049";//获取字典
    public static final String APP_USER_DEVICE = "1052";
    public static final String APP_MY_COMPLAIN_LIST_INFO = "1053";//投诉记录
    public static final String APP_GET_COMPLAIN_INFO = "1056";//获取投诉详情
    public static final String APP_SAVE_COMPLAIN_INFO = "1055";//保存投诉信息
    public static final String remove_complain = "1057";//取消投诉
    public static final String APP_GET_HD_LOGIN_STATUS = "1058";//获取登录状态
    public static final String APP_SAVE_PUSH_INFO = "1032";//保存推送信息状态
    public static final String APP_OPEN_QUEUE = "1073";//打开队列（在队列页面）
    public static final String APP_GET_USER_MESSAGE_NOTIFY = "1307";//获取用户的消息弹出层
    public static final String APP_GET_DIAL_STATUS = "1068";//获取拨号状态
    public static final String START_DIAL = "1075";//开始拨打

    public static final String RECHARGE_TYPE_LIST = "1097";//充值列表


    /**
     * Like the other manageRoot methods, the address is rebuilt on each call, so it reflects
     * manageRoot as it stands at that moment.
     */
    public static String newShimingApprove() {
        return manageRoot + "app/me/newShimingApprove.do";
    }

    public static String uploadImage() {
        return manageRoot + "app/uploadImage.do";
    }

    /*密码登录请求地址*/
    public static  String login_password() {
        return manageRoot + "app/login/pwLogin.do";
    }
    /*验证码登录请求地址*/
    public static  String login_code() {
        return manageRoot + "app/login/yzmLogin.do";
    }
    /*获取验证码*/
    public static  String getImageCode() {
        return manageRoot + "app/login/sendMapCode.do";
    }
    /*App 支付*/
    public static String pay() {
        return manageRoot + "app/aliPaySign.do";
    }
    /* --- 产品推送相关接口 --- */
    public static String pay_tuisong() {
        return manageRoot + "app/aliPaySignByPush.do";
    }
    /* --- 申请退单相关接口 ---- */
    public static String tuidan() {
        return manageRoot + "app/order/refundOrderApply.do";
    }
    /* --- 图片和录音上传接口 --- */
    public static String uploadPic() {
        return manageRoot + "app/me/uploadPic.do";
    }

    public static String uploadRecord() {
        return manageRoot + "app/me/uploadRecording.do";
    }

    /*发送验证码*/
    public static  String getcode() {
        return manageRoot + "app/login/sendSMSCode.do";
    }
    /*微信APP支付 */
    public static String wx_pay() {
        return manageRoot + "app/wxAliPaySignByPush.do";
    }
    /*微信APP支付 (无push)*/
    public static String wx_pay_free() {
        return manageRoot + "app/wxAliPaySign.do";
    }
    /*支付宝 补款支付*/
    public static String pay_diff() {
        return manageRoot + "app/aliPayFillPriceSign.do";
    }
    /*微信 补款支付*/
    public static String wx_pay_diff() {
        return manageRoot + "app/wxAliPaySignFillPrice.do";
    }
    /*获取通话记录*/
    public static  String getPushCallRecord() {
        return manageRoot + "app/order/getPushCallRecord.do";
    }

    /*设置订单锁定状态*/
    public static String unlock() {
        return manageRoot + "app/dialing/setOrderLock.do";
    }
    /* --- 拨打电话相关接口 --- */
    public static String get_phone_num() {
        return manageRoot + "app/dialing/getVPhone.do";
    }


    /* --- Web相关接口 --- */
    public static String details_query(String aid) {
        // The aid is appended as given, with no URL encoding, so a value holding & or # changes
        // the query rather than the id.
        return manageRoot + "creditreference/isCredit?aid=" + aid;
    }

    //支付宝支付的第三方网址
    public static String thirdAliPay() {
        // Logs the address through HLog on each call, then returns it; it is built from
        // resourceUrl, so reassigning manageRoot does not move it.
        HLog.d("第三方支付宝支付接口："+ resourceUrl +"unionPay/iNowPay_h5");
        return resourceUrl +"unionPay/iNowPay_h5";
    }
    //微信支付的第三方网址
    public static String thirdWXPay() {
        HLog.d("第三方微信支付接口："+ resourceUrl +"unionPay/thirdH5Pay");
        return resourceUrl +"unionPay/thirdH5Pay";
    }
    /**
     * Builds the card list query with the userId appended raw, and logs the result before
     * returning it.
     */
    public static String cardList(String userId) {
        String params =resourceUrl +"union/cardList?userId="+userId;
        HLog.d("卡列表信息接口："+params);
        return params;
    }
    public static String pingjia() {
        // Like the other pageRoot methods, reads pageRoot at call time, so it follows a
        // reassignment of that root.
        return pageRoot + "evaluation.jsp";
    }

    public static String jump() {
        return pageRoot + "newxyk/chadui.jsp";
    }
    public static String dial() {
        return pageRoot + "newxyk/zhuanpan.jsp";
    }
    public static String boon() {
        return pageRoot + "newxyk/welfare_rules.jsp";
    }
    public static String push_rule() {
        return pageRoot + "newxyk/vippush.jsp?123";
    }
    public static String kefu() {
        return pageRoot + "member.jsp";
    }
    public static String dengji() {
        return pageRoot + "level.jsp";
    }
    public static String wenti() {
        return pageRoot + "question.jsp";
    }
    public static String tuifei() {
        return pageRoot + "refund.jsp";
    }
    public static String chanpinjieshao() {
        return pageRoot + "product.jsp";
    }
    public static String guizejieshao() {
        return pageRoot + "push_rule.jsp";
    }

    public static String tuisongfuwu() {
        return pageRoot + "protocol_order.jsp";
    }
    /**
     * Both referer constants hold the same string; unionPayUrl is fixed to resourceUrl at class
     * load and does not follow manageRoot.
     */
    public static final String thirdH5PayReferer = "https://pay.ipaynow.cn/";
    /**
     * Three-digit codes, separate from the four-digit APP_ codes above.
     */
    public static final String searchIsPay = "510";
    public static final String searchPay = "511";
    public static final String refererUrl = "https://pay.ipaynow.cn/";
    public static final String unionPayUrl = resourceUrl;
    public static String share() {
        return pageRoot + "feb_activity_share";
    }
    public static String saveComplainFile() {
        return manageRoot + "app/saveComplainFile.do";
    }
    public static String viprights() {
        return pageRoot + "newxyk/viprights.jsp";
    }
    public static String pay_shuoming() {
        return pageRoot + "rechargeDesc.jsp";
    }
    public static String pay_xieyi() {
        return pageRoot + "rechargeProtocol.jsp";
    }

    public static String bohao_xieyi() {
        return pageRoot + "protocol_dial.jsp";
    }
    public static String taodan_rule() {
        return pageRoot + "newxyk/taodan.jsp";
    }

    public static String protocol_platform() {
        return pageRoot + "protocol_platform.jsp";
    }

    public static String privacy_platform() {
        return pageRoot + "privacy_platform.jsp";
    }
    /**
     * The key becomes a route after #/ and aid follows it, so both sit in the URL fragment, which
     * browsers keep on the client rather than send to the server; key report and aid 42 give a
     * tail of index.jsp#/report?aid=42.
     */
    public static String details_qurey(String key, String aid) {
        return pageRoot + "xykWEB/index.jsp#/" + key + "?aid=" + aid;
    }
    /* --- 1 排队 2 拨打 --- */
    public static String isOrder(String userId) {
        // This and the next two methods build GET-style queries on resourceUrl with the ids
        // appended raw.
        return resourceUrl + "vn/isOrder?userId=" + userId;
    }
    /* --- 1 排队 2 拨打 --- */
    public static String placeOder(String userId, String callee) {
        // callee follows userId after an &, so userId u1 and callee 555 give
        // vn/placeOder?userId=u1&callee=555.
        return resourceUrl + "vn/placeOder?userId=" + userId + "&callee=" + callee;
    }
    /* --- 1 取消排队及拨打 --- */
    public static String cancelOrder(String userId) {
        return resourceUrl + "vn/cancelOrder?userId=" + userId;
    }
    /* --- 1 计时上传，累计收费  --- */
    public static String Count() {
        // Returns a fixed path on resourceUrl and takes no arguments, so any data must travel in
        // the request the caller builds.
        return resourceUrl + "leesky/tiantong/lol";
    }
    /* --- 1 绑定银联卡 --- */
    public static String bindUnionCard() {
        // Only the address is built here; nothing in this class makes bindUnionCard precede
        // bindUnionCardConfirm, or paymentOrder precede paymentOrderConfirm.
        return resourceUrl + "union/bind";
    }
    /* --- 1 绑定银联卡二次确认 --- */
    public static String bindUnionCardConfirm() {
        return resourceUrl + "union/bindConfirm";
    }
    /* --- 1 计算下单价格 --- */
    public static String orderPrice() {
        return resourceUrl + "vn/orderPrice";
    }
    /* --- 1 银联卡支付 --- */
    public static String paymentOrder() {
        return resourceUrl + "unionPay/payment2UnionPay";
    }
    /* --- 1 银联卡支付确认 --- */
    public static String paymentOrderConfirm() {
        return resourceUrl + "unionPay/paymentConfirm";
    }

}
