/*
 * Holds what a paywall needs: its placement, a tracking identifier and a dismissal callback that
 * does nothing by default.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit.paywall

import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallPlacement
import com.torlavio.unfold.tracker.ObjectIdentifier

internal data class MediaTrackEditorPaywallState(
    val placement: PaywallPlacement,
    val objectIdentifier: ObjectIdentifier,
    val onPaywallDismissed: () -> Unit = {},
)
