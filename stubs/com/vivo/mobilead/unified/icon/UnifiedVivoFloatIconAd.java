// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAdView;

public class UnifiedVivoFloatIconAd {
    private final AdParams adParams;
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        StubAdView.load(adParams, listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity) {
        // A tap closes this placeholder without calling onAdClick, unlike the vivo SDK.
        new StubAdView(activity, Color.rgb(200, 90, 0), listener::onAdClose).showOn(activity);
        listener.onAdShow();
    }
}
