/*
 * User actions the embed editor handles: viewing the section, submitting a label, submitting a
 * link together with its embed platform, and removing the embed. The object variants carry no
 * data.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform

internal sealed class EditBioSiteEmbedInteraction : UserInteraction {

    object OnSectionViewed : EditBioSiteEmbedInteraction()

    data class SubmitLabel(val label: String) : EditBioSiteEmbedInteraction()

    data class SubmitLink(val platform: EmbedPlatform, val link: String) : EditBioSiteEmbedInteraction()

    object RemoveEmbed : EditBioSiteEmbedInteraction()
}
