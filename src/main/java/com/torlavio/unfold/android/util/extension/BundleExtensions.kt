package com.torlavio.unfold.android.util.extension

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A bundle with room for [capacity] entries, filled by [block]. */
inline fun buildBundle(capacity: Int = 0, block: Bundle.() -> Unit): Bundle =
    Bundle(capacity).apply(block)

/** Puts any value that a bundle can hold under [key]. */
fun Bundle.putValue(key: String, value: Any?) {
    putAll(bundleOf(key to value))
}

@Suppress("DEPRECATION", "UNCHECKED_CAST")
private fun <T> Bundle?.readValue(key: String, defaultValue: T?, property: KProperty<*>): T {
    return if (this != null && containsKey(key)) get(key) as T else defaultValue as T
}

/**
 * A value kept in the fragment's arguments under [key] (the property's name when null); reads
 * [defaultValue] (or [default], its other name) when the arguments hold none.
 */
fun <T> fragmentArgs(key: String? = null, defaultValue: T? = null, default: T? = defaultValue): ReadWriteProperty<Fragment, T> =
    object : ReadWriteProperty<Fragment, T> {
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
            thisRef.arguments.readValue(key ?: property.name, default, property)

        override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
            val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
            arguments.putValue(key ?: property.name, value)
        }
    }

/**
 * A value kept in the intent's extras under [key] (the property's name when null); reads
 * [defaultValue] (or [default], its other name) when the extras hold none.
 */
fun <T> intentExtras(key: String? = null, defaultValue: T? = null, default: T? = defaultValue): ReadWriteProperty<Intent, T> =
    object : ReadWriteProperty<Intent, T> {
        override fun getValue(thisRef: Intent, property: KProperty<*>): T =
            thisRef.extras.readValue(key ?: property.name, default, property)

        override fun setValue(thisRef: Intent, property: KProperty<*>, value: T) {
            thisRef.putExtras(bundleOf((key ?: property.name) to value))
        }
    }

/** A value kept in the bundle under [key] (the property's name when null). */
fun <T> bundleDelegate(key: String? = null, initialValue: T? = null): ReadWriteProperty<Bundle, T> =
    object : ReadWriteProperty<Bundle, T> {
        override fun getValue(thisRef: Bundle, property: KProperty<*>): T =
            thisRef.readValue(key ?: property.name, initialValue, property)

        override fun setValue(thisRef: Bundle, property: KProperty<*>, value: T) {
            thisRef.putValue(key ?: property.name, value)
        }
    }

/**
 * A value kept in the saved state handle under [key] (the property's name when null); reads
 * [defaultValue] when the handle holds none.
 */
fun <T> SavedStateHandle.savedState(key: String? = null, defaultValue: T? = null): ReadWriteProperty<Any?, T> {
    val handle = this
    return object : ReadWriteProperty<Any?, T> {
        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val name = key ?: property.name
            return if (handle.contains(name)) handle.get<Any?>(name) as T else defaultValue as T
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            handle[key ?: property.name] = value
        }
    }
}

/** The same as [SavedStateHandle.savedState], with the handle passed in. */
fun <T> savedState(savedStateHandle: SavedStateHandle, defaultValue: T? = null): ReadWriteProperty<Any?, T> =
    savedStateHandle.savedState(null, defaultValue)
