/*
 * Backs a delegated property with one SharedPreferences key. Reads pass the key and default to the
 * supplied getter. Writes open an editor, let the setter stage the value, and then save it
 * asynchronously with apply.
 */
package com.torlavio.unfold.storage

import android.content.SharedPreferences
import kotlin.reflect.KProperty

class PreferencesDelegate<T>(private val sharedPreferences: SharedPreferences,
                             private val key: String,
                             private val defaultValue: T,
                             private val getter: (SharedPreferences, String, T) -> T,
                             private val setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor
) {
    operator fun getValue(thisRef: Any?, prop: KProperty<*>): T {
        return getter(sharedPreferences, key, defaultValue)
    }

    /**
     * Each assignment opens its own editor and applies it, so separate writes are never grouped
     * together.
     */
    operator fun setValue(thisRef: Any?, prop: KProperty<*>, value: T) {
        sharedPreferences.edit().also {
            setter(it, key, value)
        }.apply()
    }
}
