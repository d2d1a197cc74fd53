/*
 * Describes one quick-search shortcut as a label, a preview thumbnail, a selection state and
 * optional requirements.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

/**
 * Because selectedState has a default but requirements, which follows it, does not, callers that
 * skip selectedState must pass requirements by name.
 */
data class SduiQuickSearchShortcut(
    val label: String,
    val thumbnail: SduiMediaPreviewModel,
    val selectedState: SduiShortcutSelectionState = SduiShortcutSelectionState.DEFAULT,
    val requirements: SduiRequirementsModel?,
)
