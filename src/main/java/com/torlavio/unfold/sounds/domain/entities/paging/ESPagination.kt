/*
 * Holds the offset, limit and page number that describe one page of a paged result.
 */
package com.torlavio.unfold.sounds.domain.entities.paging

data class ESPagination(val offset: Int, val limit: Int, val page: Int)
