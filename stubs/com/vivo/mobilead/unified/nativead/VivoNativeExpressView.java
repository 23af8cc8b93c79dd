// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.StubAdView;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class VivoNativeExpressView extends StubAdView {
    // The placeholder plays no video, so nothing is reported to it.
    private MediaListener mediaListener;

    public VivoNativeExpressView(Context context, Runnable onClose) {
        super(context, Color.rgb(30, 90, 200), onClose);
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }
}
