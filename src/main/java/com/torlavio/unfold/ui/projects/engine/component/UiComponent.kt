package com.torlavio.unfold.ui.projects.engine.component

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEventConsumer
import com.torlavio.unfold.ui.projects.engine.info.ProjectPageContext

/**
 * A view that draws one template element of a project page: initialize binds it to its element,
 * page and event consumer; render shows the user's input for it (null for none).
 */
interface UiComponent {
    var currentUserInput: StoryItemField?
    var pageContext: ProjectPageContext
    var currentElement: Element
    var consumer: ProjectPageEventConsumer

    suspend fun initialize(element: Element, pageContext: ProjectPageContext, consumer: ProjectPageEventConsumer)

    suspend fun render(userInput: StoryItemField?)
}
