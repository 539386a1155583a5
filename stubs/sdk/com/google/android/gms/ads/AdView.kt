// Stand-in for the ad SDK: no ad network here; the banner view stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    private var adSize: AdSize? = null

    fun setAdSize(adSize: AdSize) {
        this.adSize = adSize
    }

    /** No network: nothing is loaded. */
    fun loadAd(request: AdRequest) {}
}
