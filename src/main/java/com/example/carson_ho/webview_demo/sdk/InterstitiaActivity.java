/*
 * initAD builds the parameters from Constants.InterstitiaID. Each loadVieoAd then makes a fresh ad
 * object, keeps it in vivoInterstitialAd and starts its load, and the listener shows that object
 * from onAdReady on the held activity. Failure, click, show and close are only logged and nothing
 * retries, so another try needs another loadVieoAd.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/**
 * Loads the video interstitial and shows it as soon as it is ready. initAD must run before
 * loadVieoAd.
 */
public class InterstitiaActivity {
    private static final String TAG = "Interstitial";
    private Activity activity;
    private AdParams adParams;
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    public InterstitiaActivity(Activity activity){
        this.activity = activity;
    }

    public void initAD() {
        adParams = new AdParams.Builder(Constants.InterstitiaID).build();
    }

    public void loadVieoAd() {//加载视频插屏
        // The listener field is set while the object is built, so it is already non-null here;
        // adParams is still null unless initAD ran first.
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, adParams, interstitialAdListener);
        vivoInterstitialAd.loadVideoAd();
    }

    private UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            vivoInterstitialAd.showVideoAd(activity);//展示
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }
    };
}
