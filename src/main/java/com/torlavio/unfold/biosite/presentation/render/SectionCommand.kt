/*
 * Lists the view commands the render presentation can emit: open an editor for a section or the
 * profile, show an unsupported-section error, update the eye-drop overlay, or open a web-only
 * section.
 */
package com.torlavio.unfold.biosite.presentation.render

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType

sealed class SectionCommand : ViewCommand {
  data class OpenSectionEditor(
    val section: Section
  ) : SectionCommand()

  data object OpenProfileEditor : SectionCommand() {
    override fun toString(): String =
      "OpenProfileEditor"
  }

  data object ShowUnsupportedSectionError : SectionCommand() {
    override fun toString(): String =
      "ShowUnsupportedSectionError"
  }

  data object UpdateEyeDropOverlay : SectionCommand() {
    override fun toString(): String =
      "UpdateEyeDropOverlay"
  }

  /**
   * Carries only the type and id, not the full Section.
   */
  data class OpenWebOnlySection(
    val sectionType: SectionType,
    val sectionId: String
  ) : SectionCommand()
}
