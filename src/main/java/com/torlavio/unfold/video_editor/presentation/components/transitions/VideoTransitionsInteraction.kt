/*
 * Defines the closed set of user actions the video transitions editor can send, each one a
 * UserInteraction. Data classes carry the new value or flag for an action, while data objects are
 * signals with no payload. Because the interface is sealed, a when over it can cover every case
 * without an else branch.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import android.view.Surface
import androidx.compose.ui.graphics.Color
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import kotlin.time.Duration

sealed interface VideoTransitionsInteraction: UserInteraction {
    data class CategoryClicked(val category: TransitionItem.Category): VideoTransitionsInteraction
    /**
     * The item is nullable, so any handler must cope with a click that carries no item.
     */
    data class TransitionPageItemClicked(val item: TransitionPageItem?): VideoTransitionsInteraction
    data class ColorChanged(val newColor: Color): VideoTransitionsInteraction
    /**
     * One event type carries both the new duration and whether that value is confirmed.
     */
    data class DurationChanged(
        val newDuration: Duration,
        val confirmed: Boolean,
    ): VideoTransitionsInteraction
    data class DirectionChanged(val newDirection: TransitionItem.Direction): VideoTransitionsInteraction
    data object ModifierSheetClosed : VideoTransitionsInteraction
    data object ModifierSheetClosing : VideoTransitionsInteraction
    data object MoreOptionsClicked : VideoTransitionsInteraction
    data object MoreOptionMenuClosing: VideoTransitionsInteraction
    data object PausePreviewFromEyeDropper: VideoTransitionsInteraction
    data object ResumePreviewFromEyeDropper: VideoTransitionsInteraction
    data object ColorSelectorClicked: VideoTransitionsInteraction
    data object DirectionSelectorClicked: VideoTransitionsInteraction
    data object ColorSheetClosed: VideoTransitionsInteraction
    data object OnSheetClosing: VideoTransitionsInteraction
    data object KillPlayer: VideoTransitionsInteraction
    data class OnPrepareDismissal(val applyToAll: Boolean): VideoTransitionsInteraction
    /**
     * isRetry defaults to false, so a plain BindPlayer(surface) marks a first attempt rather than
     * a retry.
     */
    data class BindPlayer(val surface: Surface, val isRetry: Boolean = false): VideoTransitionsInteraction
    data object TogglePlayback: VideoTransitionsInteraction
    data object ApplyToAll: VideoTransitionsInteraction
}
