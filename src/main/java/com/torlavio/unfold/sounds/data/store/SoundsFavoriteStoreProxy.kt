/*
 * Picks the store by the same flag as the data source proxies. The favourites filter and the add
 * and remove calls therefore use the list of the provider whose tracks are shown.
 */
package com.torlavio.unfold.sounds.data.store

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.domain.SoundsFavoriteStore
import dagger.Lazy
import javax.inject.Inject

/**
 * Hands each call to the favourites of the provider the feature config makes active.
 */
class SoundsFavoriteStoreProxy @Inject constructor(
    private val audioCdnFavorites: Lazy<SharedPreferencesAudioCdnFavoriteStore>,
    private val epidemicSoundsFavorites: Lazy<SharedPreferencesEpidemicSoundsFavoriteStore>,
    private val featureConfigProvider: RemoteFeatureConfigProvider
) : SoundsFavoriteStore {

    /**
     * Evaluated on each call; Lazy creates each store only when it is first chosen.
     */
    private val store: SoundsFavoriteStore
        get() = if (featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
            audioCdnFavorites.get()
        } else {
            epidemicSoundsFavorites.get()
        }

    override suspend fun getFavorites(): List<String> = store.getFavorites()

    override suspend fun addFavorite(trackId: String) = store.addFavorite(trackId)

    override suspend fun removeFavorite(trackId: String) = store.removeFavorite(trackId)
}
