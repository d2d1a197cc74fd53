/*
 * Declares the contract for keyed config lookups, listing enabled keys, initialising, and
 * notifying when data has loaded.
 */
package com.torlavio.unfold.config

interface RemoteConfig {
    fun getBoolean(key: String): Boolean
    fun getEnabled(): List<String>
    fun getLong(key: String): Long
    fun getString(key: String): String
    fun init()
    interface OnDataLoadedCallback {
        fun onRemoteConfigDataLoaded(config: RemoteConfig)
    }
}
