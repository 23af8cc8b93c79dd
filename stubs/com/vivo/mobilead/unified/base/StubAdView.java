// Stand-in for the vivo ad SDK: the load answer and placeholder view that every stand-in ad shares.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.function.Consumer;

public class StubAdView extends TextView {

    public StubAdView(Context context, int color, Runnable onClose) {
        super(context);
        setText("AD");
        setTextColor(Color.WHITE);
        setBackgroundColor(color);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> {
            destroy();
            onClose.run();
        });
    }

    /** Answers on the calling thread's looper, which it needs: a failure when the id is empty, else ready. */
    public static void load(AdParams adParams, Consumer<VivoAdError> failed, Runnable ready) {
        new Handler().post(() -> {
            if (TextUtils.isEmpty(adParams.getPositionId())) {
                failed.accept(new VivoAdError(402, "position id is empty"));
            } else {
                ready.run();
            }
        });
    }

    public void showOn(Activity activity) {
        activity.addContentView(this, new FrameLayout.LayoutParams(300, 300, Gravity.CENTER));
    }

    public void destroy() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
