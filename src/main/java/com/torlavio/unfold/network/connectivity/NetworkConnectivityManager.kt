/*
 * Defines the connectivity contract: a synchronous state snapshot, a flow of state changes, and a
 * derived history that pairs each state with the one before it.
 */
package com.torlavio.unfold.network.connectivity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.runningFold

interface NetworkConnectivityManager {

    enum class State {
        Connected,
        Disconnected
    }

    data class History(
        val previous: State? = null,
        val current: State? = null
    ) {

        fun hasRecoveredConnection() = previous.isDisconnected() && current.isConnected()
    }

    val currentNetworkState: State

    val networkState: Flow<State>

    /**
     * runningFold first emits an empty History, then one per state. For example, Disconnected then
     * Connected gives (null, Disconnected) and then (Disconnected, Connected), and only the last
     * satisfies hasRecoveredConnection.
     */
    val runningHistory get() = networkState.runningFold(History()) { acc, state ->
        History(
            previous = acc.current,
            current = state
        )
    }

    fun hasNetworkConnection(): Boolean

    suspend fun init(): Boolean
}
