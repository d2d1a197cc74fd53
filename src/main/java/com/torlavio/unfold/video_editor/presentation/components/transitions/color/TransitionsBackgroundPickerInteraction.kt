/*
 * Sealed user interactions for the transitions background picker, such as refreshing its color
 * sources.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.color

import com.torlavio.unfold.architecture.UserInteraction

internal sealed interface TransitionsBackgroundPickerInteraction : UserInteraction {

    data object RefreshColorSources : TransitionsBackgroundPickerInteraction
}
