// Stand-in for the ad SDK: no ad network here; hands out placeholder native ads on the main looper.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.PlaceholderNativeAd

class AdLoader private constructor(private val listener: NativeAd.OnNativeAdLoadedListener?) {

    class Builder(context: Context, adUnitId: String) {
        private var listener: NativeAd.OnNativeAdLoadedListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder {
            this.listener = listener
            return this
        }

        fun build(): AdLoader = AdLoader(listener)
    }

    /** Posts one callback per ad, delivering [maxNumberOfAds] new placeholder ads. */
    fun loadAds(request: AdRequest, maxNumberOfAds: Int) {
        val target = listener ?: return
        val handler = Handler(Looper.getMainLooper())
        // Always delivers exactly maxNumberOfAds ads and never fails, whatever the request; the
        // SDK may return fewer ads or report an error.
        repeat(maxNumberOfAds) {
            handler.post { target.onNativeAdLoaded(PlaceholderNativeAd()) }
        }
    }
}
