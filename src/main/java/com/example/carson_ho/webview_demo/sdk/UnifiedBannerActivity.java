/*
 * The container FrameLayout is built once in the constructor but attached only when the first ad
 * is ready. Each loadAd first destroys the previous ad and empties the container, then loads a new
 * ad with the parameters from initAdParams. closeBanner and onAdClose empty the container but
 * leave it attached, ready for the next ad.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * Shows the banner ad in one FrameLayout at the bottom of the activity's content view. It is
 * added on the first successful load and reused afterwards.
 */
public class UnifiedBannerActivity {
    private static final String TAG = "Banner";
    private Activity activity;
    private AdParams adParams;
    private FrameLayout container;
    private UnifiedVivoBannerAd vivoBannerAd;

    public UnifiedBannerActivity(Activity activity){
        this.activity = activity;
        container = new FrameLayout(activity);
    }

    /**
     * This must run before loadAd, which passes adParams to each new ad object.
     */
    public void initAdParams() {
        adParams = new AdParams.Builder(Constants.BannerID).build();
    }

    public void loadAd() {
        // Clearing first keeps at most one banner in the container, even when loadAd is called
        // while one is showing.
        closeBanner();
        vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    public void closeBanner() {
        Log.d(TAG, "closeBanner");
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        container.removeAllViews();
    }

    private UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdReady(View adView) {
            Log.d(TAG, "onAdReady");
            // Emptying before adding keeps a single child even if a ready callback arrives while
            // an older view is still there.
            container.removeAllViews();
            container.addView(adView);
            //容器只需添加一次
            if (container.getParent() == null) {
                // The container takes the full width and its own height, pinned bottom-centre over
                // whatever the activity already shows.
                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                fl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
                activity.addContentView(container, fl);
            }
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
            container.removeAllViews();
        }
    };
}
