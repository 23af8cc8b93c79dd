/*
 * Wires the ad wrappers together and drives them from timers switched on by LabelUtil label
 * values. The constructor builds each wrapper for one Activity, prepares the float icon ad and
 * calls initLabel. initLabel starts a 5-second icon timer. One second later it reads the labels to
 * decide whether a repeating native ad timer runs and whether SDK init and login are delayed. The
 * Timer handles live in static Constants fields, so each setter cancels any timer from an earlier
 * call before making its own. Timer tasks run off the UI thread, so each ad or SDK call they make
 * is posted through runOnUiThread.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.example.carson_ho.webview_demo.MainApplication;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Timer;
import java.util.TimerTask;

public class ADManager {
    private  Activity mActivity;
    private Context mContext;
    private boolean banben;
    RewardVideoActivity rewardVideoActivity;
    UnifiedBannerActivity unifiedBannerActivity;//模板
    UnifiedFloatIconActivity unifiedFloatIconActivity;//悬浮图标
    UnifiedNativeExpressActivity unifiedNativeExpressActivity;
    InterstitiaActivity interstitiaActivity;
    /**
     * Only the float icon ad is initialised here; reward, interstitial and banner ads need their
     * init method called before their show method. banben is passed only to the reward wrapper.
     */
    public ADManager(Activity activity, Context context, boolean banben){
        this.mActivity = activity;
        this.mContext = context;
        this.banben = banben;
        rewardVideoActivity = new RewardVideoActivity(activity,banben);
        unifiedBannerActivity = new UnifiedBannerActivity(activity);
        unifiedFloatIconActivity = new UnifiedFloatIconActivity(activity);
        unifiedNativeExpressActivity = new UnifiedNativeExpressActivity(activity);
        interstitiaActivity = new InterstitiaActivity(activity);

        // initIcon must come before initLabel, because the icon timer that initLabel starts calls
        // showIcon, which loads with the icon params built here.
        initIcon();
        initLabel();
    }
    /**
     * 初始化视频广告
     */
    public void initReward(){
        rewardVideoActivity.initAD();
    }
    /**
     * 展示视频广告
     */
    public void showReward(){
        rewardVideoActivity.rewardAdShow();
    }
    /**
     * 初始化插屏
     * */
    public void initInters(){
        interstitiaActivity.initAD();
    }
    /**
     * 展示插屏
     * */
    public void showInters(){
        interstitiaActivity.loadVieoAd();
    }
    /***
     * 初始化模板
     */
    public void initBanner(){
        unifiedBannerActivity.initAdParams();
    }
    /***
     * 展示模板
     */
    public void showBanner(){
        unifiedBannerActivity.loadAd();
    }
    public void closeBanner(){
        unifiedBannerActivity.closeBanner();
    }
    /**
     * 展示原生模板
     */
    public void showNative(){
        unifiedNativeExpressActivity.loadAd();
    }
    /***
     * 初始化悬浮图标广告
     */
    public void initIcon(){
        unifiedFloatIconActivity.initAdParams();
    }
    /**
     * 展示悬浮图标广告
     */
    public void showIcon(){
        unifiedFloatIconActivity.loadAd();
    }

    /**
     * These three are set only when the cp label is true; otherwise they stay 0, so a true csh
     * label then makes the init timer fire with no delay.
     */
    int tlsj;//套路展示时间
    int sj;//套路间隔时间
    int cshTime;//初始化时间
    /**
     * 初始化标签
     */
    public void initLabel(){
        Log.e("计时器","初始化标签");
        LabelUtil.getInstance().init(MainApplication.application,Constants.biaoqian);
        setIconTimer();
        //套路时间
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // When cp is true, the three timings are read as seconds and the native ad timer
                // starts; the SDK init step in setLogoTimer runs either way.
                if (LabelUtil.getInstance().labelValue(mContext,"cp")){
                    //套路展示时间
                    tlsj = LabelUtil.getInstance().labelValue(mContext,"cptlsj",30);
                  //套路间隔时间
                    sj = LabelUtil.getInstance().labelValue(mContext,"cpsj",10);
                    //初始化时间
                    cshTime = LabelUtil.getInstance().labelValue(mContext,"csh",30);
                    Log.e("qygad","套路："+tlsj+" 间隔时间："+sj+"    初始化时间:"+cshTime);
                    setTimer();
                }
                //设置初始化sdk定时器
                setLogoTimer();
            }
        };
        //1秒后获取时间
        handler.postDelayed(runnable,1000);
    }
    
    /***
     * 设置套路定时器
     */
    public void setTimer(){
        // Example: tlsj 30 and sj 10 make t3 fire once at 30 s, after which t4 shows a native ad
        // at once and then every 10 s (40 s, 50 s, and so on).
        if (Constants.t3 != null){
            Constants.t3.cancel();
        }
        Constants.t3 = new Timer();
        Constants.t3.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    //设置一个定时器
                    if (Constants.t4 != null){
                        Constants.t4.cancel();
                    }
                    Constants.t4 = new Timer();
                    // If sj is 0 or negative, Timer.schedule throws IllegalArgumentException for
                    // the period, the empty catch swallows it, and no native ads repeat.
                    Constants.t4.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            //展示广告
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showNative();
                                }
                            });
                        }
                    },0,sj*1000);
                }catch (Exception e){

                }
            }
        },tlsj * 1000);
    }

    /***
     * 设置图标定时器
     */
    public void setIconTimer(){
        if (Constants.t1 != null){
            Constants.t1.cancel();
        }
        Constants.t1 = new Timer();
        // Fires once 5 s after initLabel; the icon is shown only if the icon label is true at that
        // moment, and loadAd itself also skips while Constants.iconFlag is false.
        Constants.t1.schedule(new TimerTask() {
            @Override
            public void run() {
                if (LabelUtil.getInstance().labelValue(mContext,"icon")){
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showIcon();
                        }
                    });
                }
            }
        },5000);
    }

    /***
     * 设置初始化sdk定时器
     */
    public void setLogoTimer(){
        // With the csh label true, initSdk and login wait cshTime seconds on t2; otherwise they
        // are posted to the UI thread right away. Both paths run init before login.
        if (LabelUtil.getInstance().labelValue(mContext,"csh")){
            if (Constants.t2 != null){
                Constants.t2.cancel();
            }
            Constants.t2 = new Timer();
            Constants.t2.schedule(new TimerTask() {
                @Override
                public void run() {
                    //初始化
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            VivoUnionSDK.initSdk(mContext,Constants.APP_ID,false);
                            VivoUnionSDK.login(mActivity);
                        }
                    });
                }
            },cshTime * 1000);
        }else{
            //初始化
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VivoUnionSDK.initSdk(mContext,Constants.APP_ID,false);
                    VivoUnionSDK.login(mActivity);
                }
            });
        }
    }
}
