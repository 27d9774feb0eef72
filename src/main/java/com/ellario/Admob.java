/*
 * Wraps Google Mobile Ads interstitials behind a lazily created singleton obtained through
 * Instance(). Callers initialize the SDK with initializeAdmobAds, then loadInterstitialAd builds a
 * fresh InterstitialAd for an activity and starts loading it, and showInterstial attaches a
 * listener and shows the ad only once loading has finished. The current ad object and its unit id
 * are shared state, replaced on every load.
 */
package com.ellario;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Admob {
    private static String TAG = "Admobe";
    private static Admob instance = null;
    AdRequest adRequest = new AdRequest.Builder().build();
    AdView mAdView;
    private boolean testMode = true;

    String INTER_ID;
    public InterstitialAd mInterstitialAd ;
    private Admob(){
        if (testMode) {
            //Test Ads
            INTER_ID = String.valueOf(R.string.interstitial);

        }else {
            //Real Ads

            INTER_ID = String.valueOf(R.string.interstitial);
        }
    }
    public static Admob Instance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }
    public void initializeAdmobAds(Activity context){
        MobileAds.initialize(context);
    }




    public void loadInterstitialAd(final Activity mContext)
    {
        mInterstitialAd = new InterstitialAd(mContext);
        // Resolve the resource to the actual ad unit id string
        INTER_ID = mContext.getString(R.string.interstitial);
        mInterstitialAd.setAdUnitId(INTER_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


    }

    /**
     * Needs an earlier loadInterstitialAd call, since mInterstitialAd is null until then; the
     * listener is attached even when the ad has not loaded.
     */
    public void showInterstial(AdListener listner)
    {
        mInterstitialAd.setAdListener(listner);

        if (this.mInterstitialAd.isLoaded()) {
            this.mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }


    }

    /**
     * Returns false when no ad object exists yet.
     */
    public boolean isInteratilLoaded()
    {
        boolean ret = false;
        if (mInterstitialAd!=null)
        ret = mInterstitialAd.isLoaded();

        return ret;
    }
}
