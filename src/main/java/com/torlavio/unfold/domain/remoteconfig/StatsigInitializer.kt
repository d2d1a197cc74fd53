package com.torlavio.unfold.domain.remoteconfig

import android.app.Application
import android.content.pm.PackageManager
import com.lorroza.android.tracker2.InstallationIdProvider
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.network.connectivity.NetworkConnectivityManager
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts the remote feature flags and experiments for this installation and the signed-in user.
 * Without a client key in the manifest or without a connection it does not start, and the flags
 * keep their local defaults.
 */
class StatsigInitializer @Inject constructor(
    private val application: Lazy<Application>,
    private val buildConfigProvider: Lazy<BuildConfigProvider>,
    private val installationIdProvider: Lazy<InstallationIdProvider>,
    private val preferences: Lazy<AuthenticationPreferences>,
    private val networkConnectivityManager: Lazy<NetworkConnectivityManager>,
    private val coroutineScope: CoroutineScope,
) {

    /** True when the flags were fetched and are the remote ones. */
    suspend fun init(): Boolean {
        val sdkKey = clientKey() ?: return false.also { logger.i("No client key, remote flags off") }
        if (!networkConnectivityManager.get().hasNetworkConnection()) return false
        return runCatching {
            Statsig.initialize(application.get(), sdkKey, userOf(preferences.get().squarespaceUserId))
            Statsig.isInitialized()
        }.onFailure { logger.e(it) }.getOrDefault(false)
    }

    /** The flags follow the account: a sign-in or sign-out fetches the new user's values. */
    fun updateUser(squarespaceUserId: String?) {
        if (!Statsig.isInitialized()) return
        coroutineScope.launch {
            runCatching { Statsig.updateUser(userOf(squarespaceUserId)) }.onFailure { logger.e(it) }
        }
    }

    private fun userOf(squarespaceUserId: String?) = StatsigUser(
        userID = squarespaceUserId,
        appVersion = buildConfigProvider.get().versionName(),
        customIDs = mapOf(INSTALLATION_ID to installationIdProvider.get().installationId),
    )

    private fun clientKey(): String? {
        val app = application.get()
        val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString(CLIENT_KEY_META_DATA)?.takeIf { it.isNotBlank() }
    }

    private val logger get() = Timber.tag(LOG_TAG)

    private companion object {
        const val LOG_TAG = "StatsigInitializer"
        const val CLIENT_KEY_META_DATA = "com.statsig.sdk.CLIENT_KEY"
        const val INSTALLATION_ID = "installationID"
    }
}
