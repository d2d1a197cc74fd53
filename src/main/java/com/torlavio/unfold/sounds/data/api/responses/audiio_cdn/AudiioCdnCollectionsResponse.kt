/*
 * Wraps the top-level collections array, which the mapper turns into a filter list.
 */
package com.torlavio.unfold.sounds.data.api.responses.audiio_cdn

data class AudiioCdnCollectionsResponse(
    val collections: List<AudiioCdnCollectionResponse>
)
