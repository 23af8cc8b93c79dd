// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAdView;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private StubAdView adView;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        // Answers locally on the next looper turn; the vivo SDK requests the ad over the network.
        StubAdView.load(adParams, listener::onAdFailed, () -> {
            adView = new StubAdView(activity, Color.rgb(0, 130, 60), listener::onAdClose);
            listener.onAdReady(adView);
            listener.onAdShow();
        });
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }
}
