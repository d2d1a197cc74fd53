/*
 * Models two user interactions, each carrying a BioSite: a refresh request and a click to view an
 * automation.
 */
package com.torlavio.unfold.biosite.presentation.emailautomations

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

sealed class EmailAutomationsInteraction : UserInteraction {
  data class RefreshRequested(val bioSite: BioSite) : EmailAutomationsInteraction()

  /**
   * automationId may be omitted and then stays null.
   */
  data class ViewAutomationClicked(
    val bioSite: BioSite,
    val automationId: String? = null,
  ) : EmailAutomationsInteraction()
}
