package com.torlavio.unfold.backgroundpicker.eyedrop

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * The colors last picked with the eye drop, newest first, kept as a JSON list of color strings
 * under the key that `Prefs.eyeDropRecentColors` reads.
 */
class RecentColorStore @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    var eyeDropRecentColors: List<String>
        get() {
            val json = sharedPreferences.getString(KEY_EYE_DROP_RECENT_COLORS, null) ?: return listOf()
            return gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
        }
        set(value) {
            sharedPreferences.edit().putString(KEY_EYE_DROP_RECENT_COLORS, gson.toJson(value)).apply()
        }

    private companion object {
        const val KEY_EYE_DROP_RECENT_COLORS = "eye_drop_recent_colors"
    }
}
