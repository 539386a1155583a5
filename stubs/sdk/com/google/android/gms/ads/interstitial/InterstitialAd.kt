// Stand-in for the ad SDK: no ad network here; the "interstitial" loads at once and closes as soon as it is shown.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

abstract class InterstitialAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** Nothing is shown: posts the dismissal so the caller's next step runs. */
    fun show(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            val ad = object : InterstitialAd() {}
            // Always succeeds and ignores adUnitId, unlike the real SDK, which can fail.
            Handler(Looper.getMainLooper()).post { callback.onAdLoaded(ad) }
        }
    }
}
