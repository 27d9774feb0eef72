/*
 * Tests the home screen as the launcher starts it: its banner and labelled cards, each card
 * opening its screen and counting in MainActivity.pos, an interstitial holding every other
 * navigation until closed, and a toast when the review request fails. launch and open are shared
 * with PhraseScreensTest and StartApp, and pos is static, so it is reset before each test.
 */
package com.ellario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.ArgumentCaptor;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Each home card and the screen it opens. */
    static final Object[][] CARDS = {
            {R.id.foods, foods.class}, {R.id.alfabeti, alphabet.class}, {R.id.color, colors.class},
            {R.id.hello, hello.class}, {R.id.moti, weather.class}, {R.id.dyqan, store.class},
            {R.id.sport, sport.class}, {R.id.biseda, talk.class}, {R.id.spital, hospital.class},
            {R.id.number, numbers.class}, {R.id.problemet, problems.class}, {R.id.udhetime, travel.class},
            {R.id.pyetje, question.class}, {R.id.feelings, feelings.class}, {R.id.hotel, hotel.class},
            {R.id.vegla, work.class}, {R.id.restorant, restorant.class}, {R.id.time, time.class},
            {R.id.calendar, calendar.class}, {R.id.animals, animals.class}, {R.id.school, school.class},
            {R.id.words, words.class},
    };

    /** Starts the manifest's launcher activity as the device would. */
    static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ellario");
        // Fails early if the merged manifest's launcher is not MainActivity.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps a home card and starts the screen it asked for. */
    static <T extends Activity> T open(MainActivity home, int card, Class<T> screen) {
        home.findViewById(card).performClick();
        // Robolectric returns and consumes the intent the click started, so each later call sees
        // only newer starts.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from that intent gives the screen the same extras the home screen sent.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Before
    public void resetCounter() {
        MainActivity.pos = 0;
    }

    @Test
    public void homeShowsBannerAndCardsAndAsksForInterstitial() {
        MainActivity home = launch();
        assertTrue(home.findViewById(R.id.adView) instanceof AdView);
        for (Object[] card : CARDS) {
            CardView view = home.findViewById((Integer) card[0]);
            // Each card's first child must be a TextView with a non-empty label; later tests
            // compare titles with it.
            assertFalse(((TextView) view.getChildAt(0)).getText().toString().isEmpty());
        }
        assertEquals("ca-app-pub-3940256099942544/1033173712", Admob.Instance().mInterstitialAd.getAdUnitId());
        // Right after launch the interstitial must exist with this unit id but not report loaded.
        assertFalse(Admob.Instance().isInteratilLoaded());
    }

    @Test
    public void everyCardOpensItsScreenWithItsTitle() {
        MainActivity home = launch();
        int pos = 0;
        for (Object[] card : CARDS) {
            @SuppressWarnings("unchecked")
            AppCompatActivity screen = open(home, (Integer) card[0], (Class<AppCompatActivity>) card[1]);
            // Every opened card adds one to pos, e.g. after the third card it is 3.
            assertEquals(++pos, MainActivity.pos);
            CardView view = home.findViewById((Integer) card[0]);
            // The screen's title must equal the card's label text.
            assertEquals(((TextView) view.getChildAt(0)).getText(), screen.getSupportActionBar().getTitle());
        }
    }

    @Test
    public void loadedInterstitialHoldsEveryOtherNavigationUntilClosed() {
        MainActivity home = launch();
        InterstitialAd ad = mock(InterstitialAd.class);
        when(ad.isLoaded()).thenReturn(true);
        // A mock that reports loaded replaces the singleton's interstitial, so the first tap
        // should show it.
        Admob.Instance().mInterstitialAd = ad;

        home.findViewById(R.id.hotel).performClick();
        verify(ad).show();
        assertNull(shadowOf(home).getNextStartedActivity());
        // While the ad is showing, nothing starts and pos stays 0.
        assertEquals(0, MainActivity.pos);

        ArgumentCaptor<AdListener> listener = ArgumentCaptor.forClass(AdListener.class);
        verify(ad).setAdListener(listener.capture());
        // A load failure reported to the listener must not release the held navigation.
        listener.getValue().onAdFailedToLoad(3);
        assertNull(shadowOf(home).getNextStartedActivity());
        listener.getValue().onAdClosed();
        assertEquals(hotel.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, MainActivity.pos);
        // Closing the ad starts the held screen, counts it, and a new interstitial replaces the
        // shown one.
        assertNotSame(ad, Admob.Instance().mInterstitialAd);

        InterstitialAd second = mock(InterstitialAd.class);
        when(second.isLoaded()).thenReturn(true);
        Admob.Instance().mInterstitialAd = second;
        home.findViewById(R.id.school).performClick();
        // With pos now 1, the next tap skips even a loaded ad and opens its screen directly.
        verify(second, never()).show();
        assertEquals(school.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, MainActivity.pos);
    }

    @Test
    public void reviewRequestThatFailsShowsToast() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication())
                .declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        launch();
        // The failure arrives asynchronously, so the loop waits up to 100 rounds of 50 ms, about 5
        // s, idling the main looper each time so the toast can be posted.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("failed", ShadowToast.getTextOfLatestToast());
    }
}
