/*
 * A plain Android View that meets the UiComponent contract only by recording what it is handed.
 * initialize keeps the element, page context and consumer, and render keeps the latest user input.
 * Neither call draws anything or sends an event to the consumer.
 */
package com.torlavio.unfold.ui.projects.engine.component.impl.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.ui.projects.engine.component.UiComponent
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEventConsumer
import com.torlavio.unfold.ui.projects.engine.info.ProjectPageContext

class UiStickerComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), UiComponent {

    override var currentUserInput: StoryItemField? = null
    /**
     * Reading any of these three lateinit properties before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var pageContext: ProjectPageContext
    override lateinit var currentElement: Element
    override lateinit var consumer: ProjectPageEventConsumer

    override suspend fun initialize(element: Element, pageContext: ProjectPageContext, consumer: ProjectPageEventConsumer) {
        this.pageContext = pageContext
        this.currentElement = element
        this.consumer = consumer
    }

    /**
     * A null input overwrites any earlier value, so currentUserInput is null again after
     * render(null).
     */
    override suspend fun render(userInput: StoryItemField?) {
        this.currentUserInput = userInput
    }
}
