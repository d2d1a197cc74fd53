/*
 * Persists a track in the ORMLite "track" table, filled from a domain track entity by the
 * secondary constructor. ORMLite uses the no-argument constructor and sets the annotated fields
 * itself when reading rows. Artist, genre and mood lists are stored as serialized blobs, the tier
 * as its enum ordinal and the provider as its string value. Equality and hashing cover every
 * column, the generated id included.
 */
package com.torlavio.unfold.models.sounds

import com.j256.ormlite.field.DataType
import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable
import com.torlavio.unfold.sounds.domain.entities.Track.Source
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import java.io.Serializable

@DatabaseTable(tableName = "track")
class Track() : Serializable {

    /**
     * Stays 0 until ORMLite inserts the row and assigns the generated key.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    var id = 0

    @DatabaseField(columnName = "provider_track_id")
    var providerTrackId: String? = null

    @DatabaseField(columnName = "title")
    var title: String? = null

    @DatabaseField(columnName = "length")
    var length = 0

    @DatabaseField(columnName = "bpm")
    var bpm = 0

    @DatabaseField(columnName = "has_vocals")
    var hasVocals = false

    @DatabaseField(columnName = "is_explicit")
    var isExplicit = false

    /**
     * SERIALIZABLE stores the whole list as one Java-serialized blob, so it cannot be queried by
     * element, and the field type must itself be Serializable, hence ArrayList.
     */
    @DatabaseField(columnName = "main_artists", dataType = DataType.SERIALIZABLE)
    var mainArtists: ArrayList<String>? = null

    @DatabaseField(columnName = "genres", dataType = DataType.SERIALIZABLE)
    var genres: ArrayList<String>? = null

    @DatabaseField(columnName = "moods", dataType = DataType.SERIALIZABLE)
    var moods: ArrayList<String>? = null

    @DatabaseField(columnName = "cover_art_url")
    var coverArtUrl: String? = null

    @DatabaseField(columnName = "download_url")
    var downloadUrl: String? = null

    @DatabaseField(columnName = "track_file_path")
    var trackFilePath: String? = null

    /**
     * Stored as the enum ordinal, so reordering TrackTier constants changes how existing rows read
     * back.
     */
    @DatabaseField(columnName = "tier", dataType = DataType.ENUM_INTEGER)
    var tier: TrackTier? = null

    @DatabaseField(columnName = "provider", dataType = DataType.ENUM_TO_STRING)
    var provider: SoundsProvider? = null

    constructor(entity: com.torlavio.unfold.sounds.domain.entities.Track) : this() {
        // Yields null for a null streamUrl, or for an Epidemic Sound streamUrl beginning with
        // "http"; an Audiio CDN streamUrl is kept whatever it starts with.
        val filePath = entity.streamUrl.takeUnless {
            it == null ||
            (entity.source == Source.EPIDEMIC_SOUNDS && it.startsWith("http")) // A remote stream URL is not a local file path
        }
        providerTrackId = entity.id
        title = entity.title
        length = entity.length
        bpm = entity.bpm.value
        hasVocals = entity.hasVocals
        isExplicit = entity.isExplicit
        // Copies the entity's lists into new ArrayLists, which the serialized columns need.
        mainArtists = ArrayList(entity.mainArtists)
        genres = ArrayList(entity.genres)
        moods = ArrayList(entity.moods)
        coverArtUrl = entity.coverArtUrl
        downloadUrl = entity.downloadUrl
        trackFilePath = filePath
        tier = entity.tier
        provider = SoundsProvider.fromTrackSource(entity.source)
    }

    /**
     * Compares every column, id and trackFilePath included, so an unsaved copy differs from its
     * saved row, as does a copy that has no local file.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Track

        if (id != other.id) return false
        if (providerTrackId != other.providerTrackId) return false
        if (title != other.title) return false
        if (length != other.length) return false
        if (bpm != other.bpm) return false
        if (hasVocals != other.hasVocals) return false
        if (isExplicit != other.isExplicit) return false
        if (mainArtists != other.mainArtists) return false
        if (genres != other.genres) return false
        if (moods != other.moods) return false
        if (coverArtUrl != other.coverArtUrl) return false
        if (downloadUrl != other.downloadUrl) return false
        if (tier != other.tier) return false
        if (provider != other.provider) return false
        if (trackFilePath != other.trackFilePath) return false

        return true
    }

    /**
     * Uses the same fields as equals, so equal tracks hash alike; changing a field after adding a
     * Track to a hash set or map makes it unfindable.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (providerTrackId?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + length
        result = 31 * result + bpm
        result = 31 * result + hasVocals.hashCode()
        result = 31 * result + isExplicit.hashCode()
        result = 31 * result + (mainArtists?.hashCode() ?: 0)
        result = 31 * result + (genres?.hashCode() ?: 0)
        result = 31 * result + (moods?.hashCode() ?: 0)
        result = 31 * result + (coverArtUrl?.hashCode() ?: 0)
        result = 31 * result + (downloadUrl?.hashCode() ?: 0)
        result = 31 * result + (tier?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (trackFilePath?.hashCode() ?: 0)
        return result
    }
}
