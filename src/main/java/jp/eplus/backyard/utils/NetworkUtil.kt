/*
 * Tells whether an active network exists and reports itself connected; with no active network the
 * answer is false.
 */
package jp.eplus.backyard.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    fun isConnectedToInternet(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
