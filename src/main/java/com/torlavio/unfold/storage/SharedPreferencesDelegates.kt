package com.torlavio.unfold.storage

import android.content.SharedPreferences

/**
 * Properties kept in [SharedPreferences] under a key; a key that was never written reads as the
 * default.
 */
fun SharedPreferences.intPreference(key: String, default: Int = 0): PreferencesDelegate<Int> =
    PreferencesDelegate(this, key, default, { prefs, k, fallback -> prefs.getInt(k, fallback) }, { editor, k, value -> editor.putInt(k, value) })

fun SharedPreferences.booleanPreference(key: String, default: Boolean = false): PreferencesDelegate<Boolean> =
    PreferencesDelegate(this, key, default, { prefs, k, fallback -> prefs.getBoolean(k, fallback) }, { editor, k, value -> editor.putBoolean(k, value) })

fun SharedPreferences.stringPreference(key: String, default: String? = null): PreferencesDelegate<String?> =
    PreferencesDelegate(this, key, default, { prefs, k, fallback -> prefs.getString(k, fallback) }, { editor, k, value -> editor.putString(k, value) })

/**
 * A set of strings; the set read is a copy, so changing it changes nothing until it is written back.
 */
@Suppress("UNCHECKED_CAST")
fun <S : Set<String>> SharedPreferences.stringSetPreference(key: String, default: S): PreferencesDelegate<S> =
    PreferencesDelegate(
        this, key, default,
        { prefs, k, fallback -> prefs.getStringSet(k, null)?.toMutableSet() as S? ?: fallback },
        { editor, k, value -> editor.putStringSet(k, value) }
    )

fun <S : Set<String>> SharedPreferences.stringSetPreference(key: String): PreferencesDelegate<S> =
    @Suppress("UNCHECKED_CAST")
    stringSetPreference(key, mutableSetOf<String>() as S)
