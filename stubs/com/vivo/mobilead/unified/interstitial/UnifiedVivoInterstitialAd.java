// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAdView;

public class UnifiedVivoInterstitialAd {
    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadVideoAd() {
        StubAdView.load(adParams, listener::onAdFailed, listener::onAdReady);
    }

    public void showVideoAd(Activity activity) {
        // A tap closes this placeholder without calling onAdClick, unlike the vivo SDK.
        new StubAdView(activity, Color.rgb(120, 40, 160), listener::onAdClose).showOn(activity);
        listener.onAdShow();
    }
}
