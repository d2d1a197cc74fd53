package com.torlavio.unfold.sounds.data.store

import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import javax.inject.Inject

/**
 * Drops the favourites whose track has no record on the device, so every favourite can be shown.
 */
class RemoveIncompleteFavouritesUseCase @Inject constructor(
    private val favouritesStore: SoundsFavoriteStore,
    private val databaseBridge: SoundsDatabaseBridge
) {

    suspend fun execute() {
        favouritesStore.getFavorites()
            .filter { databaseBridge.retrieveTrack(it) == null }
            .forEach { favouritesStore.removeFavorite(it) }
    }
}
