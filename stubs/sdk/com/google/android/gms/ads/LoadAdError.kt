// Stand-in for the ad SDK: the error handed to a failed ad load.
package com.google.android.gms.ads

class LoadAdError(val message: String)
