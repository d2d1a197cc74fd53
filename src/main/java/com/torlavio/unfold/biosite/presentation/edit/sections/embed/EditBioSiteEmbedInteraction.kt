package com.torlavio.unfold.biosite.presentation.edit.sections.embed

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform

sealed class EditBioSiteEmbedInteraction : UserInteraction {
    /**
     * platform may be null, so handlers must accept a link with no platform chosen.
     */
    data class SubmitLink(
        val platform: EmbedPlatform?,
        val link: String
    ) : EditBioSiteEmbedInteraction()

    data class SubmitLabel(val label: String) : EditBioSiteEmbedInteraction()
    data object RemoveEmbed : EditBioSiteEmbedInteraction()
}
