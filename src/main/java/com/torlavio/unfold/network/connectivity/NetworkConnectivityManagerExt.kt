/*
 * Null-tolerant checks, so a missing state, such as History's initial nulls, is neither connected
 * nor disconnected.
 */
package com.torlavio.unfold.network.connectivity

fun NetworkConnectivityManager.State?.isConnected() = this == NetworkConnectivityManager.State.Connected

fun NetworkConnectivityManager.State?.isDisconnected() = this == NetworkConnectivityManager.State.Disconnected
