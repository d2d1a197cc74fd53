package com.torlavio.unfold.developersettings.data.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The switches of the developer settings screen, kept in their own preferences file. Each one is
 * off until a developer turns it on.
 */
@Singleton
class DeveloperSettingsRepository @Inject constructor(
    @ApplicationContext context: Context
) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Template ids, versions and the like shown over the catalog items.
     */
    fun shouldDisplayDebugInfo(): Boolean = preferences.getBoolean(KEY_DISPLAY_DEBUG_INFO, false)

    /**
     * SDUI screens come from the bundled files only, never from the content service.
     */
    fun shouldForceLocalSdui(): Boolean = preferences.getBoolean(KEY_FORCE_LOCAL_SDUI, false)

    /**
     * The app's services are reached on their staging hosts instead of production.
     */
    fun shouldUseStagingApis(): Boolean = preferences.getBoolean(KEY_USE_STAGING_APIS, false)

    private companion object {
        const val PREFERENCES_NAME = "developer_settings"
        const val KEY_DISPLAY_DEBUG_INFO = "display_debug_info"
        const val KEY_FORCE_LOCAL_SDUI = "force_local_sdui"
        const val KEY_USE_STAGING_APIS = "use_staging_apis"
    }
}
