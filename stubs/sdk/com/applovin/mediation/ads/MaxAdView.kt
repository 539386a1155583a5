// Stand-in for the mediation ad SDK: no ad network here; the banner view stays empty.
package com.applovin.mediation.ads

import android.content.Context
import android.widget.FrameLayout

/**
 * loadAd and stopAutoRefresh do nothing in this stub, so no banner ever loads, unlike the SDK.
 */
class MaxAdView(adUnitId: String, context: Context) : FrameLayout(context) {
    /** No network: nothing is loaded. */
    fun loadAd() {}

    fun stopAutoRefresh() {}
}
