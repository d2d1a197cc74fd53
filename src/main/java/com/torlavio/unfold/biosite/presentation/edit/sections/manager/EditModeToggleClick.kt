/*
 * Click handler that plays a long-press haptic on the view, then flips a shared Compose boolean
 * state.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import android.view.HapticFeedbackConstants
import android.view.View

import androidx.compose.runtime.MutableState

internal class EditModeToggleClick(
    private val localView: View,
    private val isEditModeEnabledDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        localView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
        // Each call inverts the value, so two calls cancel out.
        isEditModeEnabledDelegate.value = !isEditModeEnabledDelegate.value
    }
}
