/*
 * Builds an editor page by creating one component per template element, then adding, constraining,
 * initializing and rendering each one with its matching user input. Components that are media
 * containers are also registered with the page's media manager, whose mirror components are set up
 * once the loop ends. The context, container and input map are lateinit and set only by
 * initializePage, so they must not be read before it runs. RenderMode is a separate enum with one
 * flag per mode.
 */
package com.torlavio.unfold.ui.projects.engine

import android.content.Context
import android.view.View

import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.engine.behaviour.ComponentBackgroundBehaviour
import com.torlavio.unfold.ui.projects.engine.behaviour.ComponentConstraintBehaviour
import com.torlavio.unfold.ui.projects.engine.component.UiComponent
import com.torlavio.unfold.ui.projects.engine.component.UiComponentFactory
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEventConsumer
import com.torlavio.unfold.ui.projects.engine.info.ProjectPageContext
import com.torlavio.unfold.views.UnfoldPageContainer

class ProjectPageEditorEngine(
    val dispatchers: CoroutineDispatchers,
    val eventConsumer: ProjectPageEventConsumer
) {

    private lateinit var context: Context
    private lateinit var container: UnfoldPageContainer
    private lateinit var userInputSet: Map<String, StoryItemField>

    suspend fun initializePage(
        container: UnfoldPageContainer,
        pageContext: ProjectPageContext,
        userInput: Map<String, StoryItemField>
    ) {
        context = container.context
        this.container = container
        userInputSet = userInput

        // Apply background
        ComponentBackgroundBehaviour.applyContainerBackground(container, pageContext.page, true)

        for (element in pageContext.templateElements) {
            val component: UiComponent = UiComponentFactory.create(context, element.type)
            // A component that is not a View cannot be added to the container, so page setup stops
            // with IllegalStateException rather than skipping that element.
            val view = component as? View ?: throw IllegalStateException(
                "Your UiComponent with type: ${element.type} must extend an android view.")

            container.addView(view)
            ComponentConstraintBehaviour.applyConstraint(view, element, container)

            component.initialize(element, pageContext, eventConsumer)

            // An element whose fieldId has no entry in the input map gets null here, and that null
            // is passed straight to render.
            val field = userInputSet[element.fieldId]
            component.render(field)

            if (component is UiMediaContainer) {
                pageContext.mediaManager.addMediaContainer(element, component)
            }
        }

        // This runs after the loop, so every media container on the page is already registered
        // before mirrors are initialized.
        pageContext.mediaManager
            .mirrorManager
            .initializeMirrorComponents()
    }

    enum class RenderMode {
        EDIT,
        PREVIEW,
        EXPORT;

        val isEdit get() = this == EDIT
        val isPreview get() = this == PREVIEW
        val isExport get() = this == EXPORT
    }
}
