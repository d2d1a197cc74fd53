/*
 * Maps between the sounds module's domain Track and the persisted models Track held by
 * TrackRepository. Lookups, listings and the mapped source are tied to one active provider. That
 * provider is chosen from a remote feature flag, read on first use and then kept. storeTrack
 * upserts by provider track id: it creates a row when no local match exists and otherwise updates
 * the matching row.
 */
package com.torlavio.unfold.data.sounds

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

class OrmLiteSoundsDatabaseBridge @Inject constructor(
    private val repository: TrackRepository,
    private val featureConfigProvider: RemoteFeatureConfigProvider
) : SoundsDatabaseBridge {

    /**
     * requireNotNull throws IllegalArgumentException when providerTrackId, title or tier is null.
     * Null artist, genre and mood lists become empty, and a null cover URL becomes an empty
     * string. The source comes from the current flag rather than from stored data.
     */
    private fun asDomainEntity(track: com.torlavio.unfold.models.sounds.Track): Track {
        return Track(
            id = requireNotNull(track.providerTrackId),
            title = requireNotNull(track.title),
            length = track.length,
            bpm = Bpm(track.bpm),
            hasVocals = track.hasVocals,
            isExplicit = track.isExplicit,
            mainArtists = track.mainArtists ?: emptyList(),
            genres = track.genres ?: emptyList(),
            moods = track.moods ?: emptyList(),
            coverArtUrl = track.coverArtUrl.orEmpty(),
            downloadUrl = track.downloadUrl,
            streamUrl = track.trackFilePath,
            tier = requireNotNull(track.tier),
            source = getActiveTrackSource()
        )
    }

    /**
     * Reads the same flag as getActiveTrackSource, so the two agree: enabled gives the AUDIIO_CDN
     * pair, disabled the Epidemic Sound pair.
     */
    private fun getActiveProvider(): SoundsProvider {
        return if (isAudiioProviderEnabled) {
            SoundsProvider.AUDIIO_CDN
        } else {
            SoundsProvider.EPIDEMIC_SOUND
        }
    }

    private fun getActiveTrackSource(): Track.Source {
        return if (isAudiioProviderEnabled) {
            Track.Source.AUDIIO_CDN
        } else {
            Track.Source.EPIDEMIC_SOUNDS
        }
    }

    private suspend fun retrieveLocalTrack(id: String): com.torlavio.unfold.models.sounds.Track? {
        return repository.byProviderId(
            provider = getActiveProvider(),
            providerTrackId = id
        )
    }

    override suspend fun cleanAbandonedData() {
        repository.cleanAbandonedData()
    }

    override suspend fun retrieveTrack(id: String): Track? {
        return retrieveLocalTrack(id)?.let(::asDomainEntity)
    }

    /**
     * Tracks stored without a providerTrackId are left out.
     */
    override suspend fun getAllTracksIdsForCurrentProvider(): List<String> {
        return repository
            .allTracksForProvider(getActiveProvider())
            .mapNotNull { it.providerTrackId }
    }

    override suspend fun purgeUnlicensedTracks(allowlist: List<String>) {
        repository.purgeUnlicensedMusic(allowlist = allowlist)
    }

    override suspend fun storeTrack(track: Track) {
        val id = track.id
        // Matching uses the active provider, so a row stored under the other provider is not
        // found, and a new row is created.
        val localTrack = retrieveLocalTrack(id)
        val former = com.torlavio.unfold.models.sounds.Track(track)
        if (localTrack == null) {
            repository.create(former)
        } else {
            // Copying the local primary key makes the update target the existing local row.
            former.id = localTrack.id
            repository.update(former)
        }
    }

    // UTILS

    // Read once from the remote config and cached for the lifetime of this bridge.
    private val isAudiioProviderEnabled by lazy {
        // Kotlin's default lazy is synchronized, so concurrent first reads query the config only
        // once.
        featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()
    }

}
