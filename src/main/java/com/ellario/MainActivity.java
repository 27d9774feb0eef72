/*
 * Sets up the main screen of activity_main: a set of CardViews, each of which starts one activity
 * class, with interstitial ads, a banner and an in-app review prompt around that navigation.
 * onCreate does the setup in order. It asks the shared Admob helper to load an interstitial,
 * initializes MobileAds, loads the banner in R.id.adView, starts the Play review request, and then
 * attaches click listeners to the cards. Every listener takes the same path: it asks
 * Admob.Instance() whether an interstitial is loaded and checks the static counter pos, then
 * either shows the ad and navigates once it is closed, or navigates at once. pos and Change_it are
 * static, so the ad cadence is shared by all cards and by every instance of this activity in the
 * process.
 */
package com.ellario;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

public class MainActivity extends AppCompatActivity {

    /**
     * Log tag used by every onAdFailedToLoad and onAdClosed callback below.
     */
    private static String TAG = "Admobe";
    /**
     * Divisor for the ad cadence: an interstitial is offered only when pos % Change_it == 0, so
     * the value 2 means every second navigation and 1 would mean every click. It is public, static
     * and mutable, and it must stay non-zero, because % by zero throws ArithmeticException on the
     * next card click.
     */
    public static int Change_it = 2;
    /**
     * Count of navigations started from this screen, shared by all cards and kept across activity
     * instances while the process lives. It starts at 0, so the first click with a loaded ad shows
     * it. If it ever wraps from Integer.MAX_VALUE, which is odd, to Integer.MIN_VALUE, which is
     * even, the alternation with Change_it 2 carries on.
     */
    public static int pos;
    /**
     * Reassigned to each card in turn in onCreate, so after setup it holds only the last card,
     * R.id.words. None of the listeners read it.
     */
    CardView btn1;
    CardView btn2;

    /**
     * Play in-app review client, created in onCreate and used both to request the ReviewInfo and
     * to launch the flow with it.
     */
    private ReviewManager manager;
    /**
     * Set only inside the requestReviewFlow completion callback when that task succeeds. It stays
     * null if the request fails or has not finished yet.
     */
    private ReviewInfo reviewInfo;


    /**
     * Banner declared in the activity_main layout, looked up by R.id.adView and given one
     * AdRequest in onCreate.
     */
    private AdView mAdView;

    /**
     * Runs the whole screen setup. Each listener it registers captures MainActivity.this and reads
     * the static pos and Change_it at click time, not at registration time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Asks the shared Admob instance to start loading an interstitial with this activity as
        // context. The click handlers show one only when isInteratilLoaded() reports it ready. In
        // the shown code, new loads are requested only here and in each onAdClosed callback.
        Admob.Instance().loadInterstitialAd(this);

        // Initialization starts with an empty completion listener, so nothing in onCreate waits
        // for it. The banner request and the review request below run as soon as this call
        // returns.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        // One default AdRequest with no extra options, built once and handed to the layout banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);


        //reviews

        manager = ReviewManagerFactory.create(MainActivity.this);

        // Asks Play for a ReviewInfo asynchronously. The result arrives on the listener below,
        // after onCreate has returned and the cards are already wired.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(Task<ReviewInfo> task) {
                // The review flow is launched right away on each successful request. It is
                // therefore attempted every time onCreate runs, including when a configuration
                // change recreates the activity.
                if (task.isSuccessful()) {
                    reviewInfo = task.getResult();
                    // launchReviewFlow needs both this activity and the ReviewInfo just obtained.
                    // The ReviewInfo is also kept in the field.
                    Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                    // The success listener has an empty body, so once the flow finishes, control
                    // stays on this screen and nothing further happens.
                    flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                        }
                    });
                } else {
                    // On a failed request the user sees a short toast and reviewInfo keeps its
                    // null value. No retry is made.
                    Toast.makeText(MainActivity.this, "failed", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //btns

        btn1 = findViewById(R.id.foods);
        // Card R.id.foods opens the foods activity. Its handler is the pattern every card in this
        // method repeats, differing only in view id and destination class. An ad is offered only
        // if the Admob instance reports one loaded and pos is a multiple of Change_it. In every
        // other case, pos is bumped and the destination starts at once.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both conditions must hold for the ad. Trace with Change_it 2 and an ad ready
                // each time. At pos 0, 0 % 2 == 0, so the ad shows and closing it makes pos 1. On
                // the next click, 1 % 2 == 1, so it navigates directly and makes pos 2. The click
                // after that shows an ad again.
                if (Admob.Instance().isInteratilLoaded()) {
                    // This if has no braces: the showInterstial call is its only statement, and
                    // the else below pairs with it, not with the isInteratilLoaded check.
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            // This callback only logs the error code. It neither increments pos
                            // nor starts the destination; in this listener, those steps happen
                            // only in onAdClosed.
                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            // Runs when the user dismisses the interstitial. The order is: request
                            // a new interstitial first, so a later eligible click can find one
                            // ready; then advance pos past the multiple; then start the
                            // destination.
                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                // With pos at 0 before the ad, this makes it 1, so the next click
                                // on any card falls into the no-ad branch.
                                pos++;
                                // The Intent is built from MainActivity.this because, inside the
                                // anonymous AdListener, a plain this would be the listener, not a
                                // Context.
                                Intent i = new Intent(MainActivity.this, foods.class);
                                startActivity(i);
                            }
                        });
                    else {
                        // An ad is loaded but this click is off-cadence, for example pos 1 with
                        // Change_it 2. No ad is shown, and pos becomes 2, so the following click
                        // is eligible again.
                        pos++;
                        Intent i = new Intent(MainActivity.this, foods.class);
                        startActivity(i);
                    }

                } else {
                    // No interstitial is ready. Navigation never waits for an ad, but pos still
                    // advances: a click at pos 0 with nothing loaded leaves pos at 1, so the next
                    // click skips the ad even if one has loaded meanwhile.
                    pos++;
                    Intent i = new Intent(MainActivity.this, foods.class);
                    startActivity(i);
                }

            }
        });
        // Card R.id.alfabeti opens the alphabet activity through the same ad gate. pos is the same
        // static counter, so opening foods first at pos 0 makes this card's first click a no-ad
        // one.
        btn1 = findViewById(R.id.alfabeti);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                // Each card's closed callback requests the next interstitial here.
                                // Without this call, the isInteratilLoaded check on every card
                                // would depend only on the single load started in onCreate.
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, alphabet.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, alphabet.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, alphabet.class);
                    startActivity(i);
                }


            }
        });


        // Card R.id.color opens the colors activity. Because the listener reads pos at click time,
        // the outcome depends on how many navigations any card has made before.
        btn1 = findViewById(R.id.color);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, colors.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, colors.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, colors.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.hello opens the hello activity. Example with Change_it 2: after three earlier
        // navigations pos is 3, and 3 % 2 == 1, so this click navigates directly and pos becomes
        // 4.
        btn1 = findViewById(R.id.hello);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, hello.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, hello.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, hello.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.moti opens the weather activity. The id and the destination class have
        // different names, so the pairing is defined only by this block.
        btn1 = findViewById(R.id.moti);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, weather.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, weather.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, weather.class);
                    startActivity(i);
                }
            }
        });
        // Card R.id.dyqan opens the store activity. The same id receives a second
        // setOnClickListener further down, with the same destination, and a View keeps only its
        // latest click listener, so that later block is the one that handles clicks.
        btn1 = findViewById(R.id.dyqan);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, store.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, store.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, store.class);
                    startActivity(i);
                }
            }
        });
        // Card R.id.sport opens the sport activity. Like dyqan, this id gets a second listener
        // later in onCreate, and that later listener is the one that handles clicks.
        btn1 = findViewById(R.id.sport);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, sport.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, sport.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, sport.class);
                    startActivity(i);
                }

            }
        });
        // Second registration on R.id.dyqan. setOnClickListener replaces the earlier listener, so
        // this block runs when the store card is clicked, with the same gate and destination.
        btn1 = findViewById(R.id.dyqan);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, store.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, store.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, store.class);
                    startActivity(i);
                }

            }
        });
        // Card R.id.biseda opens the talk activity through the shared gate. Nothing specific to
        // this card is kept between clicks; only the static pos carries over.
        btn1 = findViewById(R.id.biseda);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, talk.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, talk.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, talk.class);
                    startActivity(i);
                }


            }
        });
        // Second listener for R.id.sport, replacing the one set above. It also opens the sport
        // activity after the same pos and isInteratilLoaded checks.
        btn1 = findViewById(R.id.sport);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, sport.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, sport.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, sport.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.spital opens the hospital activity. On each branch that reaches startActivity,
        // pos is incremented exactly once just before it, so one navigation counts as one step of
        // the cadence.
        btn1 = findViewById(R.id.spital);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, hospital.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, hospital.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, hospital.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.number opens the numbers activity. When the ad branch is taken, startActivity
        // waits for onAdClosed, so the interstitial comes before this screen opens.
        btn1 = findViewById(R.id.number);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, numbers.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, numbers.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, numbers.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.problemet opens the problems activity. If Change_it were 3 instead, ads would
        // fall on pos 0, 3 and 6, with two direct navigations between offered ads.
        btn1 = findViewById(R.id.problemet);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, problems.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, problems.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, problems.class);
                    startActivity(i);
                }
            }
        });
        // Card R.id.udhetime opens the travel activity. A fresh anonymous AdListener is created
        // for each eligible click and passed to showInterstial; it captures MainActivity.this for
        // the reload and the Intent.
        btn1 = findViewById(R.id.udhetime);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, travel.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, travel.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, travel.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.pyetje opens the question activity. If Admob reports no ad ready, this click
        // never reaches showInterstial and goes straight to the outer else branch.
        btn1 = findViewById(R.id.pyetje);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, question.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, question.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, question.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.feelings opens the feelings activity. The ad branch defers both the pos
        // increment and the navigation until the interstitial is dismissed.
        btn1 = findViewById(R.id.feelings);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, feelings.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, feelings.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, feelings.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.hotel opens the hotel activity. The failure callback logs i, the error code
        // passed to onAdFailedToLoad, under the TAG log tag.
        btn1 = findViewById(R.id.hotel);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, hotel.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, hotel.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, hotel.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.vegla opens the work activity. As with moti, the id name does not match the
        // destination class, so the pairing is defined only by this block.
        btn1 = findViewById(R.id.vegla);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, work.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, work.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, work.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.restorant opens the restorant activity. Here the destination class name
        // matches the view id.
        btn1 = findViewById(R.id.restorant);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, restorant.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, restorant.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, restorant.class);
                    startActivity(i);
                }



            }
        });
        // Card R.id.time opens the time activity. Worked step: at pos 6 with an ad ready, 6 % 2 ==
        // 0, so the interstitial shows and pos becomes 7 when it closes.
        btn1 = findViewById(R.id.time);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, time.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, time.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, time.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.calendar opens the calendar activity. The reload in its onAdClosed passes
        // MainActivity.this, the same context onCreate used for the first load.
        btn1 = findViewById(R.id.calendar);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, calendar.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, calendar.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, calendar.class);
                    startActivity(i);
                }


            }
        });
        // Card R.id.animals opens the animals activity. To add a card, copy one of these blocks
        // with a new id and class, and keep pos++ on every branch that navigates so the shared
        // cadence stays consistent.
        btn1 = findViewById(R.id.animals);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, animals.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, animals.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, animals.class);
                    startActivity(i);
                }

            }
        });
        // Card R.id.school opens the school activity. The closed callback logs before pos++ and
        // startActivity, so that log line marks the moment the ad was dismissed.
        btn1 = findViewById(R.id.school);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, school.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, school.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, school.class);
                    startActivity(i);
                }


            }
        });
        // Last card, R.id.words, opens the words activity. btn1 is left pointing at this view when
        // onCreate ends.
        btn1 = findViewById(R.id.words);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Admob.Instance().isInteratilLoaded()) {
                    if (pos % Change_it == 0)
                        Admob.Instance().showInterstial(new AdListener() {

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.d(TAG, "onAdFailedToLoad: " + i);
                            }

                            @Override
                            public void onAdClosed() {
                                Admob.Instance().loadInterstitialAd(MainActivity.this);
                                Log.d(TAG, "onAdClosed: ");
                                pos++;
                                Intent i = new Intent(MainActivity.this, words.class);
                                startActivity(i);
                            }
                        });
                    else {
                        pos++;
                        Intent i = new Intent(MainActivity.this, words.class);
                        startActivity(i);
                    }
                } else {
                    pos++;
                    Intent i = new Intent(MainActivity.this, words.class);
                    startActivity(i);
                }


            }
        });
    }
}
