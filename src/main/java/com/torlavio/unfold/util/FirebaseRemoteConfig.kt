/*
 * Exposes the Firebase Remote Config singleton through the RemoteConfig interface. init sets a
 * one-hour minimum fetch interval and bundled XML defaults, then fetches and activates. When that
 * finishes, whether it succeeds or fails, the injected callback receives this instance so it can
 * read values. The getters read straight from Firebase and keep no state of their own.
 */
package com.torlavio.unfold.util

import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.torlavio.unfold.R
import com.torlavio.unfold.config.RemoteConfig
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRemoteConfig @Inject constructor(
    private val onDataLoadedCallback: RemoteConfig.OnDataLoadedCallback
) : RemoteConfig {

    override fun getBoolean(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)

    /**
     * Returns the keys whose value parses as true; toBoolean accepts only "true", ignoring case,
     * so values such as "1" or "yes" are left out.
     */
    override fun getEnabled(): List<String> {
        return Firebase.remoteConfig.all.filter { (_, config) -> config.asString().toBoolean() }.map { it.key }
    }

    override fun getLong(key: String): Long = Firebase.remoteConfig.getLong(key)

    override fun getString(key: String): String = Firebase.remoteConfig.getString(key)

    override fun init() {
        Firebase.remoteConfig.apply {
            setConfigSettingsAsync(
                remoteConfigSettings {
                    // A fetch within 3600 seconds of the last one is served from the cache.
                    minimumFetchIntervalInSeconds = TimeUnit.HOURS.toSeconds(1)
                }
            )
            setDefaultsAsync(R.xml.remote_config_defaults)
        }.fetchAndActivate()
            .addOnCompleteListener(::onFetchComplete)
    }

    private fun onFetchComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            // The result is true when newly fetched values were activated, and false when nothing
            // new was activated.
            val updated = task.result
            Timber.d("Remote config params updated: $updated")
        } else {
            Timber.e(RuntimeException("Remote config fetch failed", task.exception))
        }

        // This call is outside the if/else, so dependents proceed after a failure as well, reading
        // cached or default values.
        onDataLoadedCallback.onRemoteConfigDataLoaded(this)
    }
}
