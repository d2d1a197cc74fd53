/*
 * Tracks whether the device has internet access and publishes it as a flow that replays the latest
 * state. Calling init registers a default-network callback and emits a snapshot of the current
 * state. After that, the callback's onAvailable and onLost launch emissions of Connected or
 * Disconnected on the injected scope. currentNetworkState and hasNetworkConnection query the
 * system on each call and do not read the flow.
 */
package com.torlavio.unfold.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class LiveNetworkConnectivityManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val scope: CoroutineScope
) : NetworkConnectivityManager {

    /**
     * With replay 1, a new collector at once gets the last emitted state. DROP_OLDEST lets emit go
     * on without suspending by discarding the oldest buffered value.
     */
    override val networkState: MutableSharedFlow<NetworkConnectivityManager.State> = MutableSharedFlow(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val currentNetworkState: NetworkConnectivityManager.State
        get() {
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

            // A missing active network or missing capabilities falls to Disconnected, so only a
            // network that reports the INTERNET capability counts as Connected.
            return if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
                NetworkConnectivityManager.State.Connected
            else
                NetworkConnectivityManager.State.Disconnected
        }

    override fun hasNetworkConnection(): Boolean = currentNetworkState.isConnected()

    private val connectivityManager: ConnectivityManager by lazy {
        // The service is fetched on first use, and the non-null assertion throws if the system
        // returns none.
        context.getSystemService(ConnectivityManager::class.java)!!
    }

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The system invokes these callbacks outside any coroutine, so the suspending emit is
            // launched in the injected scope.
            scope.launch {
                // onAvailable emits Connected for any new default network without checking its
                // capabilities.
                this@LiveNetworkConnectivityManager.networkState
                    .emit(NetworkConnectivityManager.State.Connected)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            scope.launch {
                this@LiveNetworkConnectivityManager.networkState
                    .emit(NetworkConnectivityManager.State.Disconnected)
            }
        }
    }

    override suspend fun init(): Boolean {
        connectivityManager.registerDefaultNetworkCallback(callback)
        // The snapshot is emitted after registration, so a change that lands just after the
        // snapshot still reaches the flow.
        networkState.emit(currentNetworkState)
        return true
    }
}
