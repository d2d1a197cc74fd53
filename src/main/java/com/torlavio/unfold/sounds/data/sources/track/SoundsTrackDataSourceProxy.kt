/*
 * Chooses the track source the same way as the filter proxy, reading the flag on each call. A
 * filter's tracks therefore come from the provider that is active at that moment, whichever
 * provider built the filter. Lazy keeps a single instance of each source, and that instance holds
 * the Epidemic Sound paging cursors between calls.
 */
package com.torlavio.unfold.sounds.data.sources.track

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Track
import dagger.Lazy
import javax.inject.Inject

/**
 * The tracks of the active provider: Audiio CDN when its integration is on, Epidemic Sound
 * otherwise.
 */
class SoundsTrackDataSourceProxy @Inject constructor(
    private val audiioCdnTrackDataSource: Lazy<AudiioCdnTrackDataSource>,
    private val epidemicSoundsTrackDataSource: Lazy<EpidemicSoundsTrackDataSource>,
    private val featureConfigProvider: RemoteFeatureConfigProvider
) : SoundsTrackDataSource {

    /**
     * A getter rather than a stored value, so a flag change applies from the next call.
     */
    private val source: SoundsTrackDataSource
        get() = if (featureConfigProvider.isUnfoldMobileAudiioIntegrationEnabled()) {
            audiioCdnTrackDataSource.get()
        } else {
            epidemicSoundsTrackDataSource.get()
        }

    override suspend fun getFirstPageOfTracks(filter: Filter): List<Track> = source.getFirstPageOfTracks(filter)

    override suspend fun getNextPageOfTracks(filter: Filter): List<Track> = source.getNextPageOfTracks(filter)

    override suspend fun getTrackStreamUrl(track: Track): String = source.getTrackStreamUrl(track)

    override suspend fun getAllowlist(): List<String> = source.getAllowlist()
}
