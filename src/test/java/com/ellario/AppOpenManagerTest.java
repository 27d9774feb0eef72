/*
 * Drives AppOpenManager through real foregrounding: starting MainActivity under Robolectric
 * dispatches the process ON_START, while AppOpenAd's static methods are mocked so loads are only
 * recorded. Each test must assign home, since teardown stops it. Setup and teardown bracket every
 * test so the static mock and the manager's observer do not carry into the next one.
 */
package com.ellario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback;
import com.google.android.gms.ads.appopen.AppOpenAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {

    private MyApplication application;
    private MockedStatic<AppOpenAd> loads;
    private ActivityController<MainActivity> home;

    @Before
    public void startProcessLifecycle() {
        application = (MyApplication) RuntimeEnvironment.getApplication();
        // Starting this provider sets up ProcessLifecycleOwner, so activity starts reach the
        // manager as process ON_START.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        loads = mockStatic(AppOpenAd.class);
    }

    @After
    public void stopProcessLifecycle() {
        // Stopping the activity and idling a second lets the process lifecycle's delayed stop run;
        // the observer is removed because ProcessLifecycleOwner is process-wide and would keep
        // this test's manager.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(application.appOpenManager);
        loads.close();
    }

    /**
     * Counts loads made with this application and the unit id literal, which R.string.app_open
     * must resolve to.
     */
    private void verifyLoads(int count) {
        loads.verify(() -> AppOpenAd.load(eq(application), eq("ca-app-pub-3940256099942544/3419835294"),
                any(AdRequest.class), anyInt(), any(AppOpenAd.AppOpenAdLoadCallback.class)), times(count));
    }

    @Test
    public void foregroundWithoutAdLoadsOne() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        ArgumentCaptor<AppOpenAd.AppOpenAdLoadCallback> callback =
                ArgumentCaptor.forClass(AppOpenAd.AppOpenAdLoadCallback.class);
        // Default times(1): the first foreground makes exactly one load, whose callback is
        // captured.
        loads.verify(() -> AppOpenAd.load(eq(application), eq("ca-app-pub-3940256099942544/3419835294"),
                any(AdRequest.class), anyInt(), callback.capture()));

        AppOpenAd ad = mock(AppOpenAd.class);
        // Delivering an ad through the captured callback must store it in the manager.
        callback.getValue().onAppOpenAdLoaded(ad);
        assertSame(ad, application.appOpenManager.appOpenAd);
    }

    @Test
    public void foregroundWithLoadedAdShowsItThenLoadsNext() throws Exception {
        // Seeding the ad before setup makes the first foreground take the show branch, so no load
        // is made.
        application.appOpenManager.appOpenAd = mock(AppOpenAd.class);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        verifyLoads(0);

        // The ad is shown over the activity in front: the last view on its content.
        ViewGroup content = home.get().findViewById(android.R.id.content);
        AppOpenAdView shown = (AppOpenAdView) content.getChildAt(content.getChildCount() - 1);
        Field presentation = null;
        // The presentation callback that onStart set is found by its field type and called as on
        // close.
        for (Field f : AppOpenAdView.class.getDeclaredFields()) {
            if (f.getType() == AppOpenAdPresentationCallback.class) presentation = f;
        }
        presentation.setAccessible(true);
        ((AppOpenAdPresentationCallback) presentation.get(shown)).onAppOpenAdClosed();

        // -1 means the ad view was removed from content.
        assertEquals(-1, content.indexOfChild(shown));
        assertNull(application.appOpenManager.appOpenAd);
        verifyLoads(1);
    }
}
