package com.torlavio.unfold.util.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.torlavio.unfold.util.Prefs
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

    /** Whether the user has left the onboarding once (its exit is tracked once). */
    var onboardingViewed: Boolean
        get() = sharedPreferences.getBoolean(KEY_ONBOARDING_VIEWED, false)
        set(value) = sharedPreferences.edit { putBoolean(KEY_ONBOARDING_VIEWED, value) }

    /**
     * The benefits of the plans bought on this device, in the legacy `Prefs` file, where the members
     * dialog writes them.
     */
    var benefitItems: Set<String>
        get() = Prefs.benefitItems
        set(value) {
            Prefs.benefitItems = value
        }

    /**
     * The ids of the packs owned on this device (the free pack "cs1" by default), in the legacy
     * `Prefs` file, where `Products.addToOwned` writes them.
     */
    val packs: Set<String> get() = Prefs.packs.toSet()

    private companion object {
        const val KEY_ROOT_ACCESS_REPORTED = "root_access_reported"
        const val KEY_ONBOARDING_VIEWED = "onboarding_viewed"
    }
}
