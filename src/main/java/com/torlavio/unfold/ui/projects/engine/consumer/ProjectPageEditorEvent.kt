/*
 * A closed set of events that page components pass to a ProjectPageEventConsumer. Because the
 * class is sealed, a when over it can be exhaustive without an else branch.
 */
package com.torlavio.unfold.ui.projects.engine.consumer

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.projects.engine.component.UiComponent
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer

sealed class ProjectPageEditorEvent {

    data class MediaPickerRequested(
        val component: UiMediaContainer,
        val countOfEmptyMedias: Int
    ): ProjectPageEditorEvent()

    data class OnMediaComponentGotFocus(
        val component: UiMediaContainer
    ): ProjectPageEditorEvent()

    data class OnElementChanged(
        val component: UiComponent,
        val input: StoryItemField
    ): ProjectPageEditorEvent()

    data class OnElementRemoved(
        val component: UiComponent,
        val elementId: String
    ): ProjectPageEditorEvent()

    /**
     * This is a single shared object, since a lost focus carries no component or data.
     */
    object OnMediaComponentLostFocus: ProjectPageEditorEvent()

}
