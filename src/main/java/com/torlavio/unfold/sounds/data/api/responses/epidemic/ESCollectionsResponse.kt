package com.torlavio.unfold.sounds.data.api.responses.epidemic

import com.torlavio.unfold.sounds.domain.entities.ESCollection
import com.torlavio.unfold.sounds.domain.entities.paging.ESLinks
import com.torlavio.unfold.sounds.domain.entities.paging.ESPagination

/**
 * One page of collections; links.next is null on the last page.
 */
data class ESCollectionsResponse(
    val collections: List<ESCollection>,
    val pagination: ESPagination? = null,
    val links: ESLinks? = null,
)
