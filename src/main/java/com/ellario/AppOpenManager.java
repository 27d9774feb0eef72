/*
 * Keeps one app-open ad loaded and shows it whenever the process comes back to the foreground. The
 * activity callbacks record the last started activity, and onStart either starts a load or adds an
 * AppOpenAdView over that activity's content. Closing the ad removes the view and loads the next.
 * currentActivity and appOpenAd are the state these callbacks share.
 */
package com.ellario;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback;
import com.google.android.gms.ads.appopen.AppOpenAdView;

/**
 * Shows the app-open ad over the activity in front each time the process comes to the
 * foreground. AppOpenManager_LifecycleAdapter forwards the process's ON_START to onStart.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private final Application application;
    /**
     * Cleared only when that same activity is destroyed, so destroying one in the background keeps
     * the front one.
     */
    private Activity currentActivity;
    /**
     * Package-private so tests can seed or read it; null means no ad is ready.
     */
    AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The first foreground only starts a load; the loaded ad is shown on the next foreground.
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        final ViewGroup content = currentActivity.findViewById(android.R.id.content);
        final AppOpenAdView adView = new AppOpenAdView(currentActivity);
        adView.setAppOpenAdPresentationCallback(new AppOpenAdPresentationCallback() {
            @Override
            public void onAppOpenAdClosed() {
                // One ad is shown once; the next is loaded for the next time the app comes back.
                content.removeView(adView);
                appOpenAd = null;
                fetchAd();
            }
        });
        adView.setAppOpenAd(appOpenAd);
        // Added last, so it draws above the activity's own views.
        content.addView(adView);
    }

    private void fetchAd() {
        // Only a successful load sets appOpenAd; otherwise it stays null and the next foreground
        // tries again.
        AppOpenAd.load(application, application.getString(R.string.app_open), new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAppOpenAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
