/*
 * Loads a native express ad 320 wide with video policy 1. The view the SDK returns goes into a
 * single FrameLayout that is attached to the Activity's content once and reused for later ads.
 * Screen size comes from DisplayMetrics in the constructor and sets the container and ad heights.
 * Each loadAd destroys the previous ad view before requesting a new one. Closing an ad only
 * empties the container and leaves it attached. The media listener tracks whether the ad's video
 * is playing.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

public class UnifiedNativeExpressActivity {

    private static final String TAG = "Native";
    private Activity activity;

    /**
     * mWidth is passed as the express width in loadAd; the screen defaults below are replaced in
     * the constructor.
     */
    private int mWidth = 320;//UI设置宽高
    private int mHeight = 300;
    private int ScreenWidth = 1280;
    private int ScreenHeight = 720;
    private float ScreenDensity = 1;
    private boolean autoWidth;
    private boolean autoHeight;
    private int videoPolicy;
    private boolean isPlaying = false;
    private boolean containerError = false;
    private FrameLayout container;
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;

    public UnifiedNativeExpressActivity(Activity activity){
        this.activity = activity;
        // Created once per wrapper so every ad shown reuses the same parent view.
        container = new FrameLayout(activity);
        DisplayMetrics dm = this.activity.getResources().getDisplayMetrics();
        ScreenDensity = dm.density;
        Log.e(TAG, "ScreenDensity:" + ScreenDensity);
        setScreenSize(dm.widthPixels, dm.heightPixels);
    }

    public void setScreenSize(int width, int height) {
        Log.e(TAG, "ScreenWidth:" + width + " ScreenHeight:" + height);
        ScreenWidth = width;
        ScreenHeight = height;
    }

    public int getScreenWidth() {
        return ScreenWidth;
    }

    public int getScreenHeight() {
        return ScreenHeight;
    }

    public void loadAd() {

        // Destroying the old view and clearing the container keeps only one ad view in the
        // container at a time.
        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            container.removeAllViews();
        }

        AdParams.Builder builder = new AdParams.Builder(Constants.NativeID);
        builder.setVideoPolicy(1);
        builder.setNativeExpressWidth(mWidth);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }
    private UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView adView) {
            Log.e(TAG, "广告加载成功");
            if (adView != null) {
                // Container params: wrap width, full screen height, a 50 px top margin, centred at
                // the top. The ad view inside gets the screen height minus 100, so a 720 px screen
                // gives a 720 px container and a 620 px ad.
                FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, getScreenHeight());
                nativeExpressView = adView;
                nativeExpressView.setMediaListener(mediaListener);
                container.removeAllViews();
                container.addView(adView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, getScreenHeight() - 100));

                fl.topMargin = 50;
                fl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                //容器只需添加一次，之后的广告复用该容器
                if (container.getParent() == null) {
                    // Adding a view that already has a parent throws IllegalStateException, which
                    // is why this runs only while the container has no parent.
                    activity.addContentView(container, fl);
                }
            }
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.e(TAG, "广告加载失败:" + error.toString());
        }

        @Override
        public void onAdClick(VivoNativeExpressView adView) {
            Log.e(TAG, "广告被点击");

        }

        @Override
        public void onAdShow(VivoNativeExpressView adView) {
            Log.e(TAG, "广告曝光");
        }

        @Override
        public void onAdClose(VivoNativeExpressView adView) {
            Log.e(TAG, "广告被关闭");
            // Only the children are removed; the container stays in the layout for the next ad.
            container.removeAllViews();
        }
    };
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
            // isPlaying follows play and pause events only; start, completion and errors leave it
            // unchanged.
            isPlaying = false;
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
            isPlaying = true;
        }

        @Override
        public void onVideoError(VivoAdError error) {
            Log.i(TAG, "onVideoError:" + error.getCode() + "  " + error.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {
            Log.i(TAG, "onVideoCached................");
        }
    };
}
