/*
 * One page of media items plus the paging data for requesting the next page.
 */
package com.torlavio.unfold.planner.data.media.remote.entities

data class MediaListResponse internal constructor(
    var data: List<Media>,
    var paging: PagingObject? = null,
)
