/*
 * One lazily created instance is shared, and the label set by init names the SharedPreferences
 * file that every read uses, so init must come first. Loading overwrites the keys the asset names
 * and leaves other keys as they were.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Label settings: init copies assets/<label>.properties into the SharedPreferences named after the
 * label, and labelValue reads a key from there as a switch or as a whole number.
 */
public class LabelUtil {
    private static final String TAG = "LabelUtil";
    private static LabelUtil instance;
    private String label;

    public static LabelUtil getInstance() {
        if (instance == null) {
            instance = new LabelUtil();
        }
        return instance;
    }

    public void init(Context context, String label) {
        // The label is stored before the asset is opened, so a missing file only logs below and
        // reads still go to this label's preferences with whatever they held.
        this.label = label;
        try (InputStream in = context.getAssets().open(label + ".properties")) {
            Properties properties = new Properties();
            properties.load(in);
            SharedPreferences.Editor editor = preferences(context).edit();
            for (String key : properties.stringPropertyNames()) {
                editor.putString(key, properties.getProperty(key));
            }
            // apply updates the in-memory preferences at once, so reads right after init see the
            // new values.
            editor.apply();
        } catch (IOException e) {
            Log.e(TAG, "no settings for label " + label, e);
        }
    }

    /**
     * On when the key is set and is neither "0" nor "false".
     */
    public boolean labelValue(Context context, String key) {
        String value = preferences(context).getString(key, null);
        // Matches are exact and case-sensitive: "1" and "yes" are on, "0" and "false" are off, but
        // "False" is on.
        return value != null && !value.equals("0") && !value.equals("false");
    }

    /**
     * The key as a whole number, or defaultValue when it is unset or not a number.
     */
    public int labelValue(Context context, String key, int defaultValue) {
        try {
            // An unset key gives null, which parseInt rejects just like "yes", " 2" or a number
            // past int range, so all of these fall to the default; "2" gives 2.
            return Integer.parseInt(preferences(context).getString(key, null));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(label, Context.MODE_PRIVATE);
    }
}
