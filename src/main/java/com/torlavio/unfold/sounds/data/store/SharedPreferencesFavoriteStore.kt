/*
 * Each operation reads the whole array and writes it back on the given dispatcher; subclasses only
 * choose the key.
 */
package com.torlavio.unfold.sounds.data.store

import android.content.SharedPreferences
import com.google.gson.Gson
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Keeps the favourite track ids as a JSON array under one preferences key, most recent last.
 */
abstract class SharedPreferencesFavoriteStore(
    private val preferences: SharedPreferences,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher,
    private val key: String
) : SoundsFavoriteStore {

    override suspend fun getFavorites(): List<String> = withContext(dispatcher) { read() }

    override suspend fun addFavorite(trackId: String) = withContext(dispatcher) {
        val favorites = read()
        // Duplicates are skipped, so each id appears once and keeps its first position.
        if (trackId !in favorites) write(favorites + trackId)
    }

    override suspend fun removeFavorite(trackId: String) = withContext(dispatcher) {
        // List minus removes only the first match, and since addFavorite keeps ids unique, that
        // match is the only one.
        write(read() - trackId)
    }

    private fun read(): List<String> {
        val json = preferences.getString(key, null) ?: return emptyList()
        // A missing key or a JSON null gives an empty list.
        return gson.fromJson(json, Array<String>::class.java)?.toList() ?: emptyList()
    }

    private fun write(favorites: List<String>) {
        // apply updates the in-memory value at once and writes to disk asynchronously, so the next
        // read already sees the change.
        preferences.edit().putString(key, gson.toJson(favorites)).apply()
    }
}
