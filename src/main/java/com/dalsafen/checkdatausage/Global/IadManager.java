/*
 * Keeps at most one preloaded interstitial ad in the static loadedInterstitial.
 * LoadInterstitialsAds starts an asynchronous load whose callback stores the ad and attaches show
 * callbacks, or clears the field on failure. ShowGoogleInterstitialsAds shows and drops the stored
 * ad, runs the caller's callback and starts the next load, so loading and showing alternate around
 * the shared field.
 */
package com.dalsafen.checkdatausage.Global;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalsafen.checkdatausage.R;

public class IadManager {

   /**
    * Null whenever no ad is ready: before the first load completes, after a failed load, and right
    * after a show.
    */
   public static InterstitialAd loadedInterstitial;
   public static AdRequest adRequest = new AdRequest.Builder().build();

    public static void LoadInterstitialsAds(Context context, boolean showProgressDialog)  {

            // Each load builds a fresh request, replacing the shared one built at class
            // initialisation.
            adRequest = new AdRequest.Builder().build();

            InterstitialAd.load(context, context.getString(R.string.ad_interstitial_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        loadedInterstitial = interstitialAd;
                        // The full-screen callbacks capture the context passed to this load and
                        // raise toasts only when GlobalVariable.IsDebug is set.
                        loadedInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                if (GlobalVariable.IsDebug) {
                                    Toast.makeText(context, "dismiss constant", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                if (GlobalVariable.IsDebug) {
                                    Toast.makeText(context, "error after load" + adError.getCode(), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();

                                if (GlobalVariable.IsDebug) {
                                    Toast.makeText(context, "show", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the field here makes the next show call skip straight to its
                        // callback.
                        loadedInterstitial = null;
                    }
                });
    }

    /**
     * When an ad is loaded, context must be an Activity or the cast throws ClassCastException. A
     * shown ad is cleared, since an interstitial shows once; the next load starts right after show
     * and sets loadedInterstitial once it completes. The callback runs once the ad is shown or
     * skipped.
     */
    public static void ShowGoogleInterstitialsAds(Context context, boolean fromviews, Runnable callback)  {

        if (loadedInterstitial != null) {
            loadedInterstitial.show((Activity) context);
            loadedInterstitial = null;
        }
        // Runs synchronously right after show() is called and before the ad is dismissed, whether
        // or not an ad was available.
        if (callback != null) {
            callback.run();
        }
        // Each show triggers a load even when nothing was shown, so an earlier failed load is
        // retried here.
        LoadInterstitialsAds(context, true);


    }

}
