/*
 * Tracks whether the device has internet access, combining a one-off check with a network
 * callback. The callback is registered in onActive, when the first observer becomes active, and
 * unregistered in onInactive, when none remain. Each activation therefore registers it afresh and
 * re-reads the current state.
 */
package com.zendador.add_ons.livedata

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import jp.eplus.backyard.utils.NetworkUtil

/** Emits the connection state when observed, then true or false on each change. */
class ConnectionLiveData(private val context: Context) : LiveData<Boolean>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        // postValue, because ConnectivityManager runs the callback on its own thread; the value is
        // handed over to the main thread.
        override fun onAvailable(network: Network) = postValue(true)

        override fun onLost(network: Network) = postValue(false)
    }

    override fun onActive() {
        // Set synchronously, since onActive runs on the main thread, so an observer sees a state
        // before any callback fires.
        value = NetworkUtil.isConnectedToInternet(context)
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback
        )
    }

    override fun onInactive() = connectivityManager.unregisterNetworkCallback(callback)
}
