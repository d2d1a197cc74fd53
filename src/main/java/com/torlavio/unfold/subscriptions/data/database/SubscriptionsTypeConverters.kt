/*
 * Room type converters that turn a two-level string map into a Gson JSON string for storage and
 * back; a null map is stored as an empty string.
 */
package com.torlavio.unfold.subscriptions.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.HashMap
import kotlin.jvm.JvmStatic

object SubscriptionsTypeConverters {
    @JvmStatic
    private val gson = Gson()

    @TypeConverter
    @JvmStatic
    fun mapToString(value: HashMap<String, HashMap<String, String>>?): String = when (value) {
        null -> ""
        else -> gson.toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun stringToMap(value: String): HashMap<String, HashMap<String, String>> {
        val type = object : TypeToken<HashMap<String, HashMap<String, String>>>() {}.type
        // If Gson returns null for the stored text, an empty map is returned instead, so callers
        // never receive null.
        return gson.fromJson(value, type) ?: HashMap()
    }

}
