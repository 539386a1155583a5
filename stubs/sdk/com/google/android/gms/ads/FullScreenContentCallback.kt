// Stand-in for the ad SDK: callback for a full-screen ad closing.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
}
