/*
 * Publishes the running Application through a static field when it is created, before any
 * activity.
 */
package com.example.carson_ho.webview_demo;

import android.app.Application;

public class MainApplication extends Application {
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
