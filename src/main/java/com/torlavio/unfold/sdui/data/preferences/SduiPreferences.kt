/*
 * Stores a one-way promo-dismissed flag and a cached screens schema version in a private
 * SharedPreferences file, and every suspend accessor moves onto the IO dispatcher before reading
 * or writing.
 */
package com.torlavio.unfold.sdui.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.torlavio.unfold.storage.booleanPreference
import com.torlavio.unfold.storage.stringPreference
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.withContext

@Reusable
class SduiPreferences @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * Opened lazily, so the file is first loaded inside one of the IO-dispatched calls below
     * rather than at injection.
     */
    private val preferences: SharedPreferences by lazy { context.getSharedPreferences("sdui_preferences", Context.MODE_PRIVATE) }

    private var wasBiositesPromoDismissed by preferences.booleanPreference("was_biosites_promo_dismissed")

    /**
     * Inside the same-named functions below, the bare name resolves to this property, not a
     * recursive call.
     */
    private var cachedScreensSchemaVersion by preferences.stringPreference("cached_screens_schema_version")

    /**
     * Nothing in this class sets the flag back to false.
     */
    suspend fun biositesPromoWasDismissed() = withContext(dispatchers.io) {
        wasBiositesPromoDismissed = true
    }

    suspend fun cachedScreensSchemaVersion(value: String?) = withContext(dispatchers.io) {
        cachedScreensSchemaVersion = value
    }

    suspend fun cachedScreensSchemaVersion(): String? = withContext(dispatchers.io) {
        cachedScreensSchemaVersion
    }

    suspend fun wasBiositesPromoDismissed(): Boolean = withContext(dispatchers.io) {
        wasBiositesPromoDismissed
    }
}
