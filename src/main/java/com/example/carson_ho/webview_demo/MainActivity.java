/*
 * Builds an ADManager for itself in onCreate and sets no content view, so android.R.id.content
 * starts with no children.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;

import com.example.carson_ho.webview_demo.sdk.ADManager;

public class MainActivity extends Activity {
    ADManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = new ADManager(this, this, false);
    }
}
