/*
 * Holds a named collection with its images and tracks, plus pagination and links that default to
 * null when absent. availableTracks is stored apart from the size of the list.
 */
package com.torlavio.unfold.sounds.domain.entities

import com.torlavio.unfold.sounds.domain.entities.paging.ESLinks
import com.torlavio.unfold.sounds.domain.entities.paging.ESPagination

data class ESCollection(
    val id: String,
    val name: String,
    val images: ESImages,
    val tracks: List<ESTrack>,
    val availableTracks: Int,
    val pagination: ESPagination? = null,
    val links: ESLinks? = null,
)
