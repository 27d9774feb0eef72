/*
 * Shows a screen of phrase cards that read their text aloud in German through the Android
 * text-to-speech engine, under a banner ad. onCreate inflates the layout, initializes the ads SDK
 * and loads the banner. Then, for each card, it finds the view, swaps the shared speech field for
 * a fresh engine set to German, and attaches a click listener. Listeners read the field when
 * tapped, so all cards use the engine created last, which onDestroy releases. A tap fetches the
 * card's string, applies pitch 0.7 and rate 0.5, and speaks it, flushing any earlier phrase.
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

public class hotel extends AppCompatActivity {

    /**
     * Holds one card view at a time while its listener is attached; after onCreate it refers to
     * the last card found.
     */
    CardView card;
    /**
     * The single engine the listeners speak through. It is replaced once per card in onCreate, and
     * only its final value is ever used for speech.
     */
    TextToSpeech speech;
    /**
     * The layout's banner view, loaded once during onCreate.
     */
    private AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById lookups below, or they return null
        // and attaching listeners fails.
        setContentView(R.layout.activity_hotel);
        // Relies on the theme providing an action bar, since getSupportActionBar() is null
        // otherwise.
        getSupportActionBar().setTitle(R.string.hoteleee);
        //reklame
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // An empty completion callback, so the banner request goes out without waiting for the
            // SDK to report that it is ready.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // loadAd needs an ad size and unit on the view; none are set in this code, so they must
        // come from the layout.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);


              // rommen e hotelit

        card = findViewById(R.id.rom);
        // The field is still null here, so this first block skips the shutdown the later blocks
        // begin with; calling it now would throw. The engine binds in the background and reports
        // through onInit.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                // Only a SUCCESS status leads to setting German. The setLanguage return value,
                // which would signal missing voice data or an unsupported language, goes
                // unchecked.
                if(i!= TextToSpeech.ERROR){
                    // Reads the field at callback time, so the German locale goes to whatever
                    // engine the field holds when binding completes.
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        // The view is captured now, while the engine is fetched from the field on each tap.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fetched on every tap from the current resources.
                String t2Speak = getString(R.string.rom);
                // These settings apply to utterances queued after this point, so they come before
                // speak() and affect this tap. 0.7 lowers the pitch from the normal 1.0, and 0.5
                // halves the speaking rate.
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                // QUEUE_FLUSH stops any phrase still playing before this one starts. The null
                // argument means no extra speech parameters.
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });



                // glass

        card = findViewById(R.id.glas);
        // Nothing uses the previous engine once the field moves on, so it is shut down first;
        // the one left in the field is shut down in onDestroy.
        speech.shutdown();
        // Second of the repeated blocks: each one retires the previous engine, builds a new German
        // one and wires one more card.
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only card whose string name differs from its view id: the glas view speaks
                // R.string.glass.
                String t2Speak = getString(R.string.glass);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

             // ndriconi

        card = findViewById(R.id.light);
        // The listener attached just above refers only to the field, so shutting down the engine
        // it was built alongside does not break it.
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.light);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // rezervo

        card = findViewById(R.id.rezervo);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Elsewhere the view id and string name match, as rezervo does here.
                String t2Speak = getString(R.string.rezervo);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);



            }
        });

            // tryeza

        card = findViewById(R.id.table);
        // The engine is created from the application context, not the activity, so its binding
        // does not hold onto this screen's context.
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.table);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // peshqit

        card = findViewById(R.id.pesh);
        // The pattern continues: 16 cards produce 16 engines, 15 of which are shut down inside
        // onCreate and the last in onDestroy.
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.pesh);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);



            }
        });

            // embelsirat

        card = findViewById(R.id.sweet);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.sweet);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // urdheroni

        card = findViewById(R.id.order);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.order);
                // Pitch and rate are reset on each tap. Since every card shares one engine, this
                // keeps all phrases at the same lowered pitch and half speed.
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // pita

        card = findViewById(R.id.pita);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.pita);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // pjata

        card = findViewById(R.id.pjata);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.pjata);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // karrota

        card = findViewById(R.id.carrot);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.carrot);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // qepa

        card = findViewById(R.id.onion);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.onion);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // pure

        card = findViewById(R.id.mash);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.mash);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // tuallet

        card = findViewById(R.id.toilet);
        // Each create-then-attach pair must follow the shutdown of the previous engine, so that
        // only one engine is open when onCreate ends.
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.toilet);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // bunjo

        card = findViewById(R.id.bathrom);
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.bathrom);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });

            // pirgu

        card = findViewById(R.id.pirg);
        // Last engine of the method; every card on this screen speaks through it for as long as
        // the activity lives.
        speech.shutdown();
        speech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if(i!= TextToSpeech.ERROR){
                    speech.setLanguage(new Locale("de", "DE"));

                }
            }
        });
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String t2Speak = getString(R.string.pirg);
                speech.setPitch(0.7f);
                speech.setSpeechRate(0.5f);
                // As with every card, a second tap replays the phrase from the start, because
                // QUEUE_FLUSH discards the one in progress.
                speech.speak(t2Speak, TextToSpeech.QUEUE_FLUSH,null);


            }
        });


    }


    @Override
    protected void onDestroy() {
        // Releases the one engine still open, the one built for the last card, before the activity
        // is torn down.
        speech.shutdown();
        super.onDestroy();
    }
}
