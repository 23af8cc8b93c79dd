/*
 * Loads a floating icon ad for the position in Constants.IconID and shows it as soon as the
 * listener reports it ready. initAdParams must run before loadAd, since loadAd passes the built
 * params to the ad object. Closing the ad turns Constants.iconFlag off for two minutes, and during
 * that time loadAd does nothing.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity {
    private static final String TAG = "IconNative";
    private Activity activity;
    private AdParams adParams;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    public UnifiedFloatIconActivity(Activity activity){
        this.activity = activity;
    }

    public void initAdParams() {
        adParams = new AdParams.Builder(Constants.IconID).build();
    }

    public void loadAd() {//加载icon
        if (!Constants.iconFlag)
            return;
        // Each call makes a new ad object and drops the reference to the previous one.
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showAd();//展示
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            //关闭后两分钟内不再展示贴边广告
            if (Constants.iconFlag){
                Constants.iconFlag = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Constants.iconFlag = true;
                    }
                },120000);
            }
        }

    };

    public void showAd() {
        // Guards against showAd being called before any loadAd.
        if (vivoFloatIconAd != null) {//广告加载成功后再show
            vivoFloatIconAd.showAd(activity);
        }
    }

}
