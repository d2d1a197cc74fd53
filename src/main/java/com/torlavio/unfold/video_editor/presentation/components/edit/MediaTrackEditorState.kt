/*
 * Holds the media track editor's UI state: the chosen tab, the effect selection, an optional
 * paywall request and a dismissal flag. The defaults describe a fresh editor with no paywall
 * showing and no dismissal requested.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit

import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorState
import com.torlavio.unfold.video_editor.presentation.components.edit.paywall.MediaTrackEditorPaywallState
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsState

internal data class MediaTrackEditorState(
    val tabsState: MediaTrackEditorTabsState = MediaTrackEditorTabsState(),
    val effectsState: MediaTrackEffectsEditorState = MediaTrackEffectsEditorState(),
    val paywallState: MediaTrackEditorPaywallState? = null,
    val shouldDismiss: Boolean = false,
) {

    // Target for the factory extension in the ext package
    companion object
}
