/*
 * Shows a screen of cards that each read one string resource aloud in Italian, with a banner ad
 * loaded from the layout. onCreate loads the layout, starts the ads SDK and requests one ad. It
 * then runs the same block once per card: look up the card, shut down the engine held in tts,
 * create a new TextToSpeech, and attach a click listener that speaks the card's string slowly and
 * at lowered pitch. Every listener and init callback reads the shared tts field when it runs
 * rather than keeping an engine, so after onCreate all of them act on the last engine created.
 * onDestroy shuts that engine down.
 */
package com.ellario;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Locale;

public class talk extends AppCompatActivity {
    /**
     * Reassigned to each card in turn during onCreate; once a card has its listener the field no
     * longer matters to it, so after setup it simply holds the last card looked up.
     */
    CardView speakCard;
    /**
     * The one engine every click listener and init callback reaches through this field, reading it
     * when they run; onCreate replaces it once per card and leaves the last engine here for
     * onDestroy to release.
     */
    TextToSpeech tts;
    private AdView mAdView;

    /**
     * Builds the screen in a fixed order: layout first, since every findViewById below needs it,
     * then title and ads, then the card blocks, each of which shuts down the engine the previous
     * block created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A view id absent from this layout makes findViewById return null, and the
        // setOnClickListener call after it would then throw a NullPointerException.
        setContentView(R.layout.activity_talk);
        // Needs a theme that supplies an action bar; otherwise getSupportActionBar returns null
        // and this call throws.
        getSupportActionBar().setTitle(R.string.ttalk);
        // The completion callback does nothing, so loading the ad below does not wait for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        // A default request with no extra options; the load runs in the background and its outcome
        // is not observed, since no listener is set on the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        speakCard = findViewById(R.id.cpb);
        // The engine binds asynchronously: the constructor returns at once and onInit runs later,
        // so a speak call that arrives before binding finishes does not play.
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // ERROR is the only status treated as failure; on any other status the language is
                // set, and on failure nothing is configured.
                if(status != TextToSpeech.ERROR) {
                    // The callback reads the tts field when it fires, so if a later block has
                    // already replaced the field, this sets Italian on the newer engine rather
                    // than on the one that reported the status; the result of setLanguage is not
                    // checked.
                    tts.setLanguage(new Locale("it", "IT"));
                }
            }
        });
        // The listener holds no engine of its own; it resolves tts on each click, which after
        // onCreate is always the engine from the final block.
        speakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Looked up on every click, so it follows the resource for the device's current
                // configuration.
                String textToSpeech = getString(R.string.cpb);
                // Pitch and rate are set before speak(), so they apply to this utterance too. With
                // 1.0 as normal, 0.7 is 70% of normal pitch and 0.5 is half speed.
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                // QUEUE_FLUSH drops whatever is playing or queued, so tapping a second card cuts
                // the first phrase short; null passes no extra parameters.
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Each block from here repeats the first with another view id and string id: point
        // speakCard at the next card, replace the engine, attach the listener.
        speakCard = findViewById(R.id.ckkm);
        // Nothing uses the previous engine once the field moves on, so it is shut down first;
        // the one left in the field is shut down in onDestroy.
        tts.shutdown();
        // From this assignment on, the cpb listener above also speaks through this newer engine,
        // because it reads the field at click time.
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
                // Every card sets pitch and rate again before speaking, since the engine is shared
                // and these settings stay on it between calls.
                String textToSpeech = getString(R.string.ckkm);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.ttak);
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
                String textToSpeech = getString(R.string.ttak);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // The shutdown in each block targets the engine the block before created, which no
        // listener keeps, since listeners go through the field.
        speakCard = findViewById(R.id.ak);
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
                String textToSpeech = getString(R.string.alk);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.km);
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
                String textToSpeech = getString(R.string.km);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.ty);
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
                String textToSpeech = getString(R.string.ty);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.th);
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
                String textToSpeech = getString(R.string.th);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.we);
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
                String textToSpeech = getString(R.string.we);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.bbw);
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
                String textToSpeech = getString(R.string.bbw);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // To drop a card, remove its whole block; keeping the shutdown without the new engine
        // after it would leave tts holding a shut-down engine for every listener.
        speakCard = findViewById(R.id.tak);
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
                String textToSpeech = getString(R.string.tak);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.aw);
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
                String textToSpeech = getString(R.string.aw);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.po);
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
                String textToSpeech = getString(R.string.po);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.qe);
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
                String textToSpeech = getString(R.string.ttw);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Adding a card means copying a block and changing its view and string ids; the listener
        // needs no engine of its own, since the shared field serves it.
        speakCard = findViewById(R.id.ll);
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
                String textToSpeech = getString(R.string.ll);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        speakCard = findViewById(R.id.text);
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
                String textToSpeech = getString(R.string.text);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Final block: the engine created here is the one all cards speak through and the one
        // onDestroy shuts down.
        speakCard = findViewById(R.id.zz);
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
                String textToSpeech = getString(R.string.zz);
                tts.setPitch(0.7f);
                tts.setSpeechRate(0.5f);
                tts.speak(textToSpeech, TextToSpeech.QUEUE_FLUSH, null);
            }
        });

    }

    /**
     * Releases the engine left by the last card block; the earlier engines were shut down in
     * onCreate as each was replaced, and this release happens before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        tts.shutdown();
        super.onDestroy();
    }
}
