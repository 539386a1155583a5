// Stand-in for the ad SDK: no ad network here; an ad request carries nothing.
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
