// Stand-in for the ad SDK: a native ad; the placeholders the loader hands out read "Sponsored".
package com.google.android.gms.ads.nativead

abstract class NativeAd {
    open val headline: String? get() = null

    open fun destroy() {}

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(ad: NativeAd)
    }
}

/** The ad the stand-in loader delivers. */
internal class PlaceholderNativeAd : NativeAd() {
    var isDestroyed = false
        private set

    override val headline: String? get() = "Sponsored"

    override fun destroy() {
        isDestroyed = true
    }
}
