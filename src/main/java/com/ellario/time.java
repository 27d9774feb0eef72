/*
 * Shows a screen of cards that each read one string resource aloud in Italian, with a banner ad
 * loaded from the layout. onCreate starts the ads SDK and requests one ad. For each card it then
 * looks up the view, shuts down the engine held in tts, creates a new TextToSpeech and attaches a
 * click listener that speaks the card's string slowly and at lowered pitch. The listeners and init
 * callbacks all read the shared tts field when they run, so once onCreate returns every card
 * speaks through the engine made last. onDestroy shuts that engine down.
 */
package com.ellario;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;

public class time extends AppCompatActivity {
    /**
     * Points at each card in turn while listeners are attached; after onCreate it holds the last
     * one looked up, and nothing reads it later.
     */
    CardView speakCard;
    /**
     * Shared engine reached by every listener and init callback at call time; each card block
     * replaces it, and the last value is released in onDestroy.
     */
    TextToSpeech tts;
    /**
     * The banner from the layout; only onCreate touches it.
     */
    private AdView mAdView;

    /**
     * Order matters: the layout is set before any findViewById, the ads are started before the
     * cards, and each card block shuts down the engine the block before it created before
     * assigning a new one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view id looked up below must exist in activity_time; a missing one gives null and
        // the next setOnClickListener throws.
        setContentView(R.layout.activity_time);
        // Requires a theme with an action bar, as getSupportActionBar returns null otherwise and
        // this call would throw.
        getSupportActionBar().setTitle(R.string.time);
        // The empty callback means nothing waits on initialization; the ad request follows at
        // once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // Default request with no extra options; success or failure of the load is not observed,
        // since no listener is set on the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        // The first block differs from the rest only in having no engine to shut down, because tts
        // is still null here.
        speakCard = findViewById(R.id.grey);
        // Binding to the engine is asynchronous: onInit runs some time after the constructor
        // returns, and speak calls made before then do not play.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Only ERROR skips setup; any other status sets the language on whatever engine
                // the tts field holds when the callback fires, which may be a newer one than the
                // engine that reported.
                if(status != TextToSpeech.ERROR) {
                    // The return value of setLanguage is ignored, so nothing here reacts when
                    // Italian voice data is unavailable.
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        // Keeps no engine of its own; the tts field is read on each click, so this card also ends
        // up speaking through the engine from the last block.
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read per click, so the text follows the resource chosen for the current
                // configuration.
                String textToSpeech = getString(R.string.sorry);
                // Pitch and rate are set before speak(), so they apply to this utterance too. With
                // 1.0 as normal, 0.7 is 70% of normal pitch and 0.5 is half speed.
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                // QUEUE_FLUSH discards anything playing or queued, so a tap on another card
                // interrupts the phrase in progress; the null argument passes no extra parameters.
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Each later block repeats the first with a different view id and string id: aim speakCard
        // at the next card, swap the engine, attach the listener.
        speakCard = findViewById(R.id.vit);
        // Nothing uses the previous engine once the field moves on, so it is shut down first;
        // the one left in the field is shut down in onDestroy.
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        // Pitch 0.7 and rate 0.5 are set again on every click because the settings live on the
        // shared engine, not on the card.
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.howtimeisit);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.lila);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.is9);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // The engine shut down here is the one the block above created, which no listener keeps,
        // since listeners go through the field.
        speakCard = findViewById(R.id.red);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.is1);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.gren);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.is1_1);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

        speakCard = findViewById(R.id.blue);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.is8);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // To remove a card, delete its whole block; leaving the shutdown without the new engine
        // after it would hand every listener a shut-down engine.
        speakCard = findViewById(R.id.colori);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.is1_3);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.gul);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.is2pa);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.svart);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.whathowur);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Adding a card means copying a block and changing both ids; the view id and the string id
        // are independent, so both must be set.
        speakCard = findViewById(R.id.ljus);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.is4);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.orange);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like the other cards, this one speaks only the string named here; the view and
                // string ids are paired solely inside this block.
                String textToSpeech = getString(R.string._2daysbefore);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Blocks do not depend on each other's views, so their order only decides which engine
        // ends up last in tts.
        speakCard = findViewById(R.id.silver);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.whatdays);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.rosa);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.whatmonth);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.ind);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string id is fixed in code; nothing computes the spoken text from the
                // current date or time.
                String textToSpeech = getString(R.string.whatdayistoday);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.guld);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.todayis22);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Up to this point each new engine is temporary; only the one created in the final block
        // below survives onCreate.
        speakCard = findViewById(R.id.mork);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.beforeweek);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Final block: its engine is the one every card speaks through and the one onDestroy
        // releases.
        speakCard = findViewById(R.id.beige);
        tts.shutdown();
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String textToSpeech = getString(R.string.beforemonth);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                // Flushing the queue also cuts any phrase started by this same card, so tapping it
                // twice restarts the phrase.
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
    }

    /**
     * Shuts down only the engine in tts; the others were shut down in onCreate as each was
     * replaced. Release happens before super.onDestroy is called.
     */
    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }
}
