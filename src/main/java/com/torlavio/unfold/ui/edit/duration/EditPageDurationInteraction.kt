/*
 * Events the page-duration view model handles: a slider change, a hint toggle and closing.
 */
package com.torlavio.unfold.ui.edit.duration

import com.torlavio.unfold.architecture.UserInteraction
import kotlin.time.Duration

/** What the user does on the page-duration sheet. */
sealed interface EditPageDurationInteraction : UserInteraction {
    /**
     * Any value is accepted here; the view model clamps it.
     */
    data class DurationChanged(val duration: Duration) : EditPageDurationInteraction
    data class ToggleHint(val isVisible: Boolean) : EditPageDurationInteraction
    object SheetClosing : EditPageDurationInteraction
}
