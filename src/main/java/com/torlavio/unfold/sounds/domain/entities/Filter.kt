/*
 * A named, typed filter with an image URL and tracks, which default to none.
 */
package com.torlavio.unfold.sounds.domain.entities

data class Filter(
    val key: String,
    val title: String,
    val type: FilterType,
    val imageUrl: String,
    val tracks: List<Track> = emptyList()
) {

    val isDynamic: Boolean
        get() = type == FilterType.DYNAMIC

    /**
     * Returns false for an empty list, otherwise true when any track is FREE.
     */
    fun containsFreeTracks(): Boolean = tracks.isNotEmpty() && tracks.any { it.tier == TrackTier.FREE }
}
