// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig of firebase-config (not served by the
// registry): a config that holds the defaults the app sets from its XML resource and fetches nothing, so every
// getter answers from those defaults, else with the static default of its type (false, 0, "").
package com.google.firebase.remoteconfig

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {

    private val defaults = LinkedHashMap<String, String>()

    @Volatile
    private var settings = FirebaseRemoteConfigSettings.Builder().build()

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = synchronized(defaults) { defaults.mapValues { Value(it.value) } }

    fun getBoolean(key: String): Boolean = getValue(key).asBoolean()

    fun getLong(key: String): Long = getValue(key).asLong()

    fun getDouble(key: String): Double = getValue(key).asDouble()

    fun getString(key: String): String = getValue(key).asString()

    fun getValue(key: String): FirebaseRemoteConfigValue = Value(synchronized(defaults) { defaults[key] })

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Reads a `<defaultsMap>` of `<entry><key/><value/></entry>` from the application's resources. */
    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val context = applicationContext() ?: return Tasks.forResult(null)
        val read = LinkedHashMap<String, String>()
        context.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) read[key!!] = value ?: ""
                        if (parser.name == "entry") { key = null; value = null }
                        tag = null
                    }
                }
            }
        }
        // This merges the new values into any defaults already set, whereas the SDK's
        // setDefaultsAsync replaces the whole defaults set; the task returned here is also already
        // complete.
        synchronized(defaults) { defaults.putAll(read) }
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(values: Map<String, Any>): Task<Void?> {
        synchronized(defaults) { values.forEach { (k, v) -> defaults[k] = v.toString() } }
        return Tasks.forResult(null)
    }

    /** There is no config server here: nothing new is activated, and the defaults stay in force. */
    fun fetchAndActivate(): Task<Boolean> {
        Log.d(TAG, "fetchAndActivate: no config server, keeping the defaults")
        return Tasks.forResult(false)
    }

    private class Value(private val raw: String?) : FirebaseRemoteConfigValue {
        override fun asString(): String = raw ?: ""
        /**
         * In this stub, a value that is neither true nor false in form gives false, whereas the
         * SDK's value throws IllegalArgumentException.
         */
        override fun asBoolean(): Boolean = raw?.trim()?.lowercase() in TRUE_VALUES
        /**
         * In this stub, a value that is not a number gives 0 from getValue(key).asLong(), whereas
         * the SDK's value throws IllegalArgumentException; only getLong gives 0 in both.
         */
        override fun asLong(): Long = raw?.trim()?.toLongOrNull() ?: 0L
        override fun asDouble(): Double = raw?.trim()?.toDoubleOrNull() ?: 0.0
        override fun getSource(): Int = if (raw == null) VALUE_SOURCE_STATIC else VALUE_SOURCE_DEFAULT
    }

    companion object {
        private const val TAG = "FirebaseRemoteConfig"
        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared

        /** The application the process runs, as Firebase's own components reach it. */
        @SuppressLint("PrivateApi")
        private fun applicationContext(): Context? = runCatching {
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
        }.getOrNull()
    }
}

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
    fun asDouble(): Double
    fun getSource(): Int
}

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 12 * 60 * 60L

        fun setMinimumFetchIntervalInSeconds(seconds: Long): Builder = apply { minimumFetchIntervalInSeconds = seconds }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
