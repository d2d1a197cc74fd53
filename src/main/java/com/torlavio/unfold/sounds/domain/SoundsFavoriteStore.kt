package com.torlavio.unfold.sounds.domain

/**
 * The ids of the tracks the user marked as favourites, for the active sounds provider.
 */
interface SoundsFavoriteStore {

    suspend fun getFavorites(): List<String>

    suspend fun addFavorite(trackId: String)

    suspend fun removeFavorite(trackId: String)
}
