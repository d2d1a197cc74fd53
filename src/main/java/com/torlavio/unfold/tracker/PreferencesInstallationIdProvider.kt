package com.torlavio.unfold.tracker

import android.content.Context
import androidx.core.content.edit
import com.lorroza.android.tracker2.InstallationIdProvider
import java.util.UUID

/**
 * A random id made on first use and kept until the app's data is cleared, so it names this
 * installation and nothing else.
 */
class PreferencesInstallationIdProvider(context: Context) : InstallationIdProvider {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override val installationId: String by lazy {
        synchronized(this) {
            preferences.getString(KEY_INSTALLATION_ID, null)
                ?: UUID.randomUUID().toString().also { id ->
                    preferences.edit { putString(KEY_INSTALLATION_ID, id) }
                }
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "installation"
        const val KEY_INSTALLATION_ID = "installation_id"
    }
}
