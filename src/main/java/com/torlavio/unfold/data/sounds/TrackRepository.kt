/*
 * Declares track data access on top of the base repository, plus the table and column names for
 * the track table. Besides the base operations it adds lookup by provider and provider track ID, a
 * per-provider listing, a cleanup that returns a count, and a purge driven by an allowlist of
 * strings.
 */
package com.torlavio.unfold.data.sounds

import com.torlavio.unfold.data.BaseRepository
import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.models.sounds.Track

interface TrackRepository : BaseRepository<Track, Int> {

    suspend fun byProviderId(provider: SoundsProvider, providerTrackId: String): Track?
    suspend fun allTracksForProvider(provider: SoundsProvider): List<Track>
    /**
     * Callers that omit the argument get provider cleaning, since the default is true.
     */
    suspend fun cleanAbandonedData(doProviderCleaning: Boolean = true): Int
    suspend fun purgeUnlicensedMusic(allowlist: List<String>)

    companion object {
        // Table and column names kept as constants so query builders and mappings can refer to the
        // same strings.
        const val TABLE_NAME = "track"

        const val COLUMN_ID = "id"
        const val COLUMN_PROVIDER = "provider"
        const val COLUMN_PROVIDER_TRACK_ID = "provider_track_id"
        const val COLUMN_TITLE = "title"
        const val COLUMN_MAIN_ARTISTS = "main_artists"
        const val COLUMN_LENGTH = "length"
        const val COLUMN_COVER_ART_URL = "cover_art_url"
        const val COLUMN_IS_EXPLICIT = "is_explicit"
        const val COLUMN_TIER = "tier"
        const val COLUMN_DOWNLOAD_URL = "download_url"
        const val COLUMN_BPM = "bpm"
        const val COLUMN_GENRES = "genres"
        const val COLUMN_HAS_VOCALS = "has_vocals"
        const val COLUMN_MOODS = "moods"
        const val COLUMN_TRACK_FILE_PATH = "track_file_path"
    }

}
