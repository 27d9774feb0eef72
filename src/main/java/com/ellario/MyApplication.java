/*
 * Holds the AppOpenManager in a package-private field, keeping it reachable for the process's life
 * and for tests.
 */
package com.ellario;

import android.app.Application;

/**
 * The app's process: it creates the one AppOpenManager when the process starts.
 */
public class MyApplication extends Application {

    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
