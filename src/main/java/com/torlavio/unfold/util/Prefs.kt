/*
 * Keeps app-wide settings in a private SharedPreferences file named "prefs". Most of them are
 * properties delegated to key-based preference helpers, and the eye-drop color history is stored
 * as a Gson JSON string. Each property access reads from or writes to that one shared file.
 */
package com.torlavio.unfold.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torlavio.unfold.app
import com.torlavio.unfold.storage.intPreference
import com.torlavio.unfold.storage.stringPreference
import com.torlavio.unfold.storage.stringSetPreference

@Deprecated("Please use `UnfoldPreferences` or `AuthenticationPreferences` which are accessible via the DI graph.")
object Prefs {

    private val sharedPref by lazy { app.getSharedPreferences("prefs", Context.MODE_PRIVATE) }
    private val gson by lazy { Gson() }

    /**
     * Returns a fresh editor on every access, so each write must be finished with its own apply.
     */
    private val editor
        get() = sharedPref.edit()

    var previousBuild: Int by sharedPref.intPreference("previous_build")

    var currentBuild: Int by sharedPref.intPreference("current_build")

    var packs: MutableSet<String> by sharedPref.stringSetPreference("packs", mutableSetOf("cs1"))

    var countFilterTutorial: Int by sharedPref.intPreference("count_filter_tutorial", 3)

    var benefitItems: Set<String> by sharedPref.stringSetPreference("benefit_items")

    var authorization: String? by sharedPref.stringPreference("authorization")

    var squarespaceUserId: String? by sharedPref.stringPreference("squarespace_user_id")

    var eyeDropRecentColors: List<String>
        get() {
            val type = object : TypeToken<List<String>>() {}.type
            // A missing key yields an empty list rather than null.
            val json = sharedPref.getString("eye_drop_recent_colors", null) ?: return listOf()
            return gson.fromJson<List<String>>(json, type)
        }
        set(value) {
            editor.putString("eye_drop_recent_colors", gson.toJson(value)).apply()
        }
}
