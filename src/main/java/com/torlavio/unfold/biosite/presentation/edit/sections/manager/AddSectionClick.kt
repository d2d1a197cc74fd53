/*
 * Wraps an add-section callback so each call forwards the section, then plays a virtual-key haptic
 * on the view.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import android.view.HapticFeedbackConstants
import android.view.View

import com.torlavio.unfold.biosite.domain.biosite.entities.Section

internal class AddSectionClick(
    private val onAddSectionClick: (Section) -> Unit,
    private val localView: View
) : (Section) -> Unit {
    override fun invoke(section: Section) {
        onAddSectionClick.invoke(section)
        // Feedback runs after the callback returns, so a throwing callback skips it.
        localView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }
}
