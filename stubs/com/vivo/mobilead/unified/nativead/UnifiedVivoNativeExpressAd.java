// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAdView;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;
    private VivoNativeExpressView adView;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        StubAdView.load(adParams, listener::onAdFailed, () -> {
            // A tap closes this view without calling onAdClick, unlike the vivo SDK.
            adView = new VivoNativeExpressView(activity, () -> listener.onAdClose(adView));
            listener.onAdReady(adView);
            listener.onAdShow(adView);
        });
    }
}
