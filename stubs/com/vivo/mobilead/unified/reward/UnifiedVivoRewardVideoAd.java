// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StubAdView;

public class UnifiedVivoRewardVideoAd {
    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        StubAdView.load(adParams, listener::onAdFailed, listener::onAdReady);
    }

    public void showAd(Activity activity) {
        // A click reports the reward with no video played; the vivo SDK plays one first.
        new StubAdView(activity, Color.rgb(190, 30, 30), () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        }).showOn(activity);
        listener.onAdShow();
    }
}
