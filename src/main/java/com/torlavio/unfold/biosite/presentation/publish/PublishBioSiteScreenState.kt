/*
 * Holds the publish screen's state as an immutable data class, so updates are made with copy;
 * publishErrorMessage stays null unless a caller supplies one.
 */
package com.torlavio.unfold.biosite.presentation.publish

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishState

data class PublishBioSiteScreenState(
    val bioSiteCustomUrl: String?,
    val bioSiteVisibility: BioSiteVisibility,
    val publishState: PublishState,
    val publishButtonText: Int,
    val publishingButtonText: Int,
    val publishDescriptionMessage: Int,
    val publishErrorMessage: String? = null
)
