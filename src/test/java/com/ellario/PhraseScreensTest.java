/*
 * Checks four phrase screens opened from their home cards: each must set the expected title and
 * speech locale, speak the tapped card's phrase, and shut its speech engine on destroy. check
 * holds the shared steps; each test names its card ids, title, locale and expected strings.
 */
package com.ellario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PhraseScreensTest {

    /**
     * Opens the screen from its home card, checks its title, then taps two cards and checks what
     * each speaks; closing the screen shuts its speech engine down.
     */
    private void check(int homeCard, Class<? extends AppCompatActivity> screenClass, String title, Locale locale,
                       int card1, int phrase1, int card2, int phrase2) {
        AppCompatActivity screen = MainActivityTest.open(MainActivityTest.launch(), homeCard, screenClass);
        assertEquals(title, screen.getSupportActionBar().getTitle());
        // The screen's engine is taken as the last TextToSpeech created, which holds because the
        // screen was started just before.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Reporting SUCCESS to the screen's init listener is what should make it choose the
        // language checked next.
        speech.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(locale, speech.getCurrentLanguage());

        screen.findViewById(card1).performClick();
        // Each tap must speak the text of its string resource, resolved in the screen's context.
        assertEquals(screen.getString(phrase1), speech.getLastSpokenText());
        screen.findViewById(card2).performClick();
        assertEquals(screen.getString(phrase2), speech.getLastSpokenText());
        assertFalse(speech.isShutdown());
        // Destroying directly through instrumentation must make the screen shut the engine down.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
        assertTrue(speech.isShutdown());
    }

    @Test
    public void hospitalSpeaksItalian() {
        check(R.id.spital, hospital.class, "Spitali", new Locale("it", "IT"),
                R.id.week, R.string._1weekpain, R.id.gonurse, R.string.gonurse);
    }

    @Test
    public void hotelSpeaksGerman() {
        check(R.id.hotel, hotel.class, "Hoteli", new Locale("de", "DE"),
                R.id.glas, R.string.glass, R.id.toilet, R.string.toilet);
    }

    @Test
    public void talkSpeaksItalian() {
        check(R.id.biseda, talk.class, "Biseda", new Locale("it", "IT"),
                R.id.ak, R.string.alk, R.id.qe, R.string.ttw);
    }

    @Test
    public void timeSpeaksItalian() {
        check(R.id.time, time.class, "Koha", new Locale("it", "IT"),
                R.id.grey, R.string.sorry, R.id.orange, R.string._2daysbefore);
    }
}
