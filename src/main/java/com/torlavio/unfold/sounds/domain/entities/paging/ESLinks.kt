/*
 * Holds the previous and next page links of a paged response; either may be null.
 */
package com.torlavio.unfold.sounds.domain.entities.paging

data class ESLinks(val prev: String?, val next: String?)
