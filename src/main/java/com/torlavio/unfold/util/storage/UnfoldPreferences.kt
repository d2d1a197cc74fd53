package com.torlavio.unfold.util.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.torlavio.unfold.storage.stringSetPreference
import javax.inject.Inject

/**
 * The app's stored settings, read and written through the DI graph (see the deprecated
 * `util.Prefs`). Values that aren't plain types are kept as JSON through [gson].
 */
class UnfoldPreferences @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    /** Whether the device's root access has been reported once already. */
    var rootAccessReported: Boolean
        get() = sharedPreferences.getBoolean(KEY_ROOT_ACCESS_REPORTED, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_ROOT_ACCESS_REPORTED, value) }

    /** The benefits of the plans bought on this device, kept under the key the legacy `Prefs` uses. */
    var benefitItems: Set<String> by sharedPreferences.stringSetPreference(KEY_BENEFIT_ITEMS)

    private companion object {
        const val KEY_ROOT_ACCESS_REPORTED = "root_access_reported"
        const val KEY_BENEFIT_ITEMS = "benefit_items"
    }
}
