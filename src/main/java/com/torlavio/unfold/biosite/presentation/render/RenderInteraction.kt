/*
 * Defines the interactions the render screen reports: a click on a section of a given bio site, a
 * site reload, or a header click.
 */
package com.torlavio.unfold.biosite.presentation.render

import com.torlavio.unfold.architecture.UserInteraction

sealed class RenderInteraction : UserInteraction {
  data class SectionClick(
    val bioSiteId: String,
    val sectionId: String
  ) : RenderInteraction()

  data object SiteReloaded : RenderInteraction() {
    override fun toString(): String =
      "SiteReloaded"
  }

  data object HeaderClick : RenderInteraction() {
    override fun toString(): String =
      "HeaderClick"
  }
}
