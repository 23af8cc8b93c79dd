/*
 * Holds static settings shared by the SDK wrappers: the app and label identifiers, ad position
 * ids, the local page url, and the Timer handles and icon flag that ADManager and
 * UnifiedFloatIconActivity read and replace.
 */
package com.example.carson_ho.webview_demo.sdk;

import java.util.Timer;

public class Constants {
    //渠道
    public static String APP_ID = "YOUR_VIVO_APP_ID";
    public static String biaoqian = "tkrcmm_fstkxcr_10_vivo_apk_20211207";
    //广告位id
    //视频id
    public static String RewardID = "";
    //插屏id
    public static String InterstitiaID = "YOUR_INTERSTITIAL_POSITION_ID";
    //模板id
    public static String BannerID = "";
    //图标id
    public static String IconID = "YOUR_ICON_POSITION_ID";
    //原生id
    public static String NativeID = "YOUR_NATIVE_POSITION_ID";
    //原生图集id
    public static String ImageID = "YOUR_IMAGE_POSITION_ID";
    //开屏广告
    public static String splashId = "YOUR_SPLASH_POSITION_ID";
    //定时器
    public static Timer t1 = null;//图标定时器
    /**
     * Set false for 120 s after the float icon ad is closed; loadAd returns early while it is
     * false.
     */
    public static boolean iconFlag = true;//角标
    public static Timer t2 = null;//初始化sdk定时器
    public static Timer t3 = null;//套路定时器
    public static Timer t4 = null;//间隔时间定时器
    public static String url = "file:///tkrcmm_fstkxcr_10_vivo_apk_20211207/web1/index.html";
    public static String MediaID = "YOUR_MEDIA_POSITION_ID";
}
