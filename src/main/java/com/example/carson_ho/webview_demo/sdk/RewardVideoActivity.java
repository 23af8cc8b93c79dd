/*
 * initAD builds parameters from Constants.RewardID, creates the ad and starts loading at once.
 * onAdReady sets loaded, and rewardAdShow shows only while loaded is set, clearing it first. A
 * failed load leaves it false, so show calls only log until initAD loads again.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Loads the reward video ad in initAD; rewardAdShow shows it once it is loaded.
 */
public class RewardVideoActivity {
    private static final String TAG = "RewardVideo";
    private Activity activity;
    private boolean banben;
    /**
     * Example: ready sets it true, the first rewardAdShow shows and clears it, and a second call
     * logs "not loaded" until the next initAD is ready.
     */
    private boolean loaded = false;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    public RewardVideoActivity(Activity activity, boolean banben){
        this.activity = activity;
        this.banben = banben;
    }

    public void initAD() {//加载视频
        AdParams adParams = new AdParams.Builder(Constants.RewardID).build();
        // A second initAD replaces the ad object; the listener is shared, so its ready sets the
        // same flag.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.loadAd();
    }

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            loaded = true;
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

        @Override
        public void onRewardVerify() {
            // Only logged; nothing in this class hands out a reward.
            Log.d(TAG, "onRewardVerify");
        }
    };

    public void rewardAdShow() {
        if (loaded) {//广告加载成功后再show，每次加载只展示一次
            loaded = false;
            vivoRewardVideoAd.showAd(activity);
        } else {
            Log.d(TAG, "rewardAdShow: not loaded");
        }
    }
}
