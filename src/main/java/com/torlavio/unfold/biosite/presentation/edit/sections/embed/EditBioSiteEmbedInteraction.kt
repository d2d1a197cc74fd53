/*
 * User actions the embed-section editor receives: submit a link with its platform, submit a label,
 * remove the embed, or report that the section was viewed.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform

sealed class EditBioSiteEmbedInteraction : UserInteraction {
    data class SubmitLink(
        val platform: EmbedPlatform,
        val link: String
    ) : EditBioSiteEmbedInteraction()

    data class SubmitLabel(val label: String) : EditBioSiteEmbedInteraction()
    data object RemoveEmbed : EditBioSiteEmbedInteraction()
    data object OnSectionViewed : EditBioSiteEmbedInteraction()
}
