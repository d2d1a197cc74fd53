package com.torlavio.unfold.video_editor.presentation.components.transitions

import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import com.torlavio.unfold.video_editor.presentation.states.LivePreviewIndication

/**
 * The transitions sheet: a tab and a page of transitions per category, the chosen transition and
 * its length. While the more-options menu or a modifier panel (direction, colour) is open, the
 * panel's controls are covered.
 */
internal data class VideoTransitionsScreenState(
    val categoryTabs: UnfoldTabsState<TransitionItem.Category>,
    val transitionPages: List<TransitionPage>,
    val selectedTransition: SelectedTransition?,
    val transitionLengthState: TransitionLengthState,
    val isVariableSlotLengthEnabled: Boolean,
    val moreOptionsMenuClosing: Boolean = true,
    val modifierPanelClosed: Boolean = true,
    val livePreviewIndication: LivePreviewIndication = LivePreviewIndication.None,
) {
    val controlsEnabled: Boolean
        get() = moreOptionsMenuClosing && modifierPanelClosed

    /** The more-options menu applies to a chosen transition only. */
    val moreOptionsButtonVisible: Boolean
        get() = selectedTransition != null

    /** Transition lengths can be changed where slots have variable lengths. */
    val transitionsLengthSliderVisible: Boolean
        get() = isVariableSlotLengthEnabled
}
