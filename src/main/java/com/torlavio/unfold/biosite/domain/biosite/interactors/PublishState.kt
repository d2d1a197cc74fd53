/*
 * Publish progress: Initial, which asFlow never emits; Publishing while it runs; then Success with
 * the server's site, or Error with the failure.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

sealed class PublishState {
    data object Initial : PublishState()
    data object Publishing : PublishState()
    data class Success(val publishedSite: BioSite) : PublishState()
    data class Error(val error: Throwable) : PublishState()
}
