/*
 * Shows a screen of phrase cards that read their text aloud in Italian through the Android
 * text-to-speech engine, with a banner ad loaded at the top. onCreate inflates the layout, starts
 * the ads SDK and requests the banner. Then, for each card in turn, it finds the view, replaces
 * the shared speech field with a new engine set to Italian, and attaches a click listener. Every
 * listener reads the speech field at the moment of the tap, so all cards speak through the engine
 * created last, and onDestroy shuts that engine down. A tap loads the card's string resource, sets
 * pitch 0.7 and rate 0.5, and speaks it, cutting off whatever was playing.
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

public class hospital extends AppCompatActivity {

    /**
     * Reused for every card in turn and only holds a view long enough to attach that card's
     * listener, so after onCreate it refers to the last card found.
     */
    CardView card;
    /**
     * Shared by all click listeners and by onDestroy. onCreate reassigns it once per card, and the
     * listeners read it when tapped, so the value that stays is the engine built for the final
     * card.
     */
    TextToSpeech speech;
    /**
     * The banner taken from the layout; it is loaded once in onCreate and kept only in this field.
     */
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below; without the inflated layout those lookups
        // return null and the setOnClickListener calls would throw.
        setContentView(R.layout.activity_hospital);
        // getSupportActionBar() returns null when the activity's theme supplies no action bar, so
        // this line depends on a theme that has one.
        getSupportActionBar().setTitle(R.string.ghospital);// titulli
        //reklama
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for initialization to finish; the
            // ad request below is sent straight after the call returns.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Nothing here sets an ad size or ad unit on this view, so loadAd depends on the layout
        // declaring both.
        mAdView = findViewById(R.id.adView);
        // A default request with no extras or targeting added.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);


        // bad
        card = findViewById(R.id.bad);
        // No shutdown comes before this first engine because the field is still null at this
        // point, and calling shutdown on it would throw. The constructor returns at once and binds
        // to the engine asynchronously, so onInit runs later.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // The status passed in is SUCCESS or ERROR, so the language is set only when the
                // engine came up. The value setLanguage returns, which reports a missing or
                // unsupported language, is ignored.
                if(i!= TextToSpeech.ERROR){
                    // The callback reads the speech field when it runs rather than the engine it
                    // was registered on, so it sets Italian on whichever engine the field holds at
                    // that moment.
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        // The listener is bound to this card's view now, but the engine it speaks with is looked
        // up from the field on every tap.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The string is fetched on each tap, so it follows whatever resources the current
                // configuration selects.
                String t2Speak = getString(R.string.bad);
                // Pitch and rate are stored on the engine and used for utterances queued after
                // these calls, so they are set before speak() and apply to this tap. A pitch of 0.7
                // is lower than the normal 1.0, and a rate of 0.5 is half the normal speed.
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                // QUEUE_FLUSH drops anything playing or queued, so tapping a second card cuts the
                // first phrase short. The null third argument passes no extra parameters.
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

        // zelemi-perkujdesjen

        card = findViewById(R.id.gonurse);
        // Nothing uses the previous engine once the field moves on, so it is shut down first;
        // the one left in the field is shut down in onDestroy.
        speech.shutdown();
        // Second engine, again set to Italian once bound. From here on, each block repeats the
        // same sequence for another card: shut down the old engine, create a new one, attach a
        // listener.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each card speaks the string whose name matches its view id, here gonurse for
                // gonurse.
                String t2Speak = getString(R.string.gonurse);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

        // zelemi-spitali

        card = findViewById(R.id.gohospital);
        // Shutdown releases this engine's connection. The listeners attached above never held this
        // object, only the field, so they keep working through the replacement.
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.gohospital);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });




              // shendeti

        card = findViewById(R.id.health);
        // Across the whole method, 17 engines are created for 17 cards. Sixteen are shut down here
        // in onCreate, each just before its replacement, and the seventeenth in onDestroy.
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.health);
                // Pitch and rate are reapplied on every tap. Because all cards share one engine,
                // this keeps them at 0.7 and 0.5 for every phrase, and nothing else in the class
                // changes them.
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // sigurimi

        card = findViewById(R.id.sigurim);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.sigurim);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

                      // kart

        card = findViewById(R.id.kart);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.kart);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);

            }
        });

              // leterdoktori

        card = findViewById(R.id.leterdoktori);
        speech.shutdown();
        // Each engine is built from the application context rather than the activity, so the
        // engine's binding is not tied to this screen's context.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.leterdoktori);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);

            }
        });

              // pain

        card = findViewById(R.id.pain);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.pain);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // kick

        card = findViewById(R.id.kick);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like every other card, the kick card speaks only after the shared engine has
                // finished binding and been given its language.
                String t2Speak = getString(R.string.kick);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // crash

        card = findViewById(R.id.crash);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.crash);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // bike

        card = findViewById(R.id.bike);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.bike);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // painhere

        card = findViewById(R.id.painhere);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.painhere);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // dogkick

        card = findViewById(R.id.dogkick);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.dogkick);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // week

        card = findViewById(R.id.week);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This card is the one place where the string name differs from the view id: the
                // week view speaks R.string._1weekpain.
                String t2Speak = getString(R.string._1weekpain);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // paintouch

        card = findViewById(R.id.paintouch);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.paintouch);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // graduallypain

        card = findViewById(R.id.graduallypain);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.graduallypain);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

              // bloody

        card = findViewById(R.id.bloody);
        speech.shutdown();
        // This is the engine that survives onCreate. Every card's listener speaks through it, and
        // onDestroy releases it.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("it", "IT"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.bloody);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                // A tap on any card, including this last one, immediately replaces any phrase
                // still being spoken.
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

    }

    @Override
    protected void onDestroy() {
        // Only the engine built for the last card is still open at this point. It is shut down
        // before super.onDestroy so the activity does not leave an engine connection open.
        speech.shutdown();
        super.onDestroy();
    }
}
