// Stand-in for the vivo union SDK: keeps the app id and logs the sign-in.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static String appId;

    public static void initSdk(Context context, String appId, boolean debug) {
        VivoUnionSDK.appId = appId;
        Log.i(TAG, "initSdk " + appId);
    }

    public static void login(Activity activity) {
        if (appId == null) {
            Log.e(TAG, "login refused: initSdk first");
            return;
        }
        // Only logs; the vivo union SDK opens its account sign-in.
        Log.i(TAG, "login " + appId);
    }
}
