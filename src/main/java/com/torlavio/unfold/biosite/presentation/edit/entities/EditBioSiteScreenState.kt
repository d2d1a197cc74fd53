/*
 * Bundles the edit screen's bio site URL, publish button state, change holder and BioSite into one
 * immutable value.
 */
package com.torlavio.unfold.biosite.presentation.edit.entities

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.presentation.edit.changemanager.BioSiteChangeHolder

internal data class EditBioSiteScreenState(
    val bioSiteUrl: String,
    val publishButtonState: PublishButtonState,
    val bioSiteChangeHolder: BioSiteChangeHolder,
    val bioSite: BioSite
)
