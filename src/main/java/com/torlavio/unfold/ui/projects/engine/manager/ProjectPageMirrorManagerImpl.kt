package com.torlavio.unfold.ui.projects.engine.manager

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer

/**
 * Implementation of [ProjectPageMirrorManager]. This implementation has 2 main components:
 *
 * 1. [mirroredElements] -> This stores all the mirrored information associating
 * the elements with their field-id. e.g. "image_01" -> "[image_02, image_03]"
 * 2. [mediaContainers] -> This stores all the initialized elements mapped with their field-id.
 *
 * To populate these containers, some methods might be used, such as [extractMirrorsFromElement]
 * and [initializeMirrorComponents]. It's up to the Template Page Engine to make sure
 * the use of these are done accordingly.
 */
class ProjectPageMirrorManagerImpl() : ProjectPageMirrorManager {

    /**
     * Mirror container.
     */
    private val mirroredElements: MutableMap<UiMediaContainer, List<String>> = mutableMapOf()

    /**
     * Storing all the media containers associating their field-id with it.
     */
    private val mediaContainers: MutableMap<String, UiMediaContainer> = mutableMapOf()

    /**
     * Verifies if the given component id is a mirror.
     */
    override fun isMirrorComponent(componentId: String): Boolean {
        // Flattens every mirror list on each call, so the cost grows with the total number of
        // mirror ids.
        return mirroredElements.values.flatten().contains(componentId)
    }

    /**
     * Resolves the component id to the original component id. This will check if the
     * given [targetComponent] is already the Original component or not.
     *
     * If it already is, no need to do anything and return the same [targetComponent],
     * otherwise, it will return the original component which is being mirrored by [this].
     */
    override fun resolveOriginalMediaComponent(targetComponent: UiMediaContainer): UiMediaContainer? {
        val originalMediaId = targetComponent.currentElement.fieldId.orEmpty()
        return if (isMirrorComponent(originalMediaId)) {
            // If several originals list the same id, the first in insertion order of the map is
            // returned.
            mirroredElements
                .filter { mirror -> mirror.value.contains(originalMediaId) }
                .keys
                .firstOrNull()
                ?: throw IllegalStateException("Original element was not found on the page!")
        } else {
            targetComponent
        }
    }

    /**
     * Takes the current [element] and [component] and will populate internal collections.
     *
     * @param element The current [this] [Element] being displayed by [component].
     * @param component The component [Element] state.
     */
    override fun extractMirrorsFromElement(element: Element, component: UiMediaContainer) {
        // Every component is registered here, mirrors included. A later element with the same
        // fieldId replaces the earlier component, and a null fieldId is stored under "".
        mediaContainers[element.fieldId.orEmpty()] = component
        // Only elements with a non-empty mirror list become originals; other components never
        // propagate updates.
        element.mirrorNodesIds
            ?.takeIf { mirrors -> mirrors.isNotEmpty() }
            ?.let { mirrors -> mirroredElements[component] = mirrors }
    }

    /**
     * Initialize all components and their mirror media.
     *
     * TODO :: Should this be mutex?
     */
    override suspend fun initializeMirrorComponents() {
        if (mirroredElements.isEmpty()) {
            return
        }
        // Mirror ids without a registered container are skipped without error, so calling this
        // early leaves those mirrors unrendered.
        mirroredElements.forEach { mirrorBlock ->
            internalUpdateMirroredElements(
                originalComponent = mirrorBlock.key,
                mirroredElements = mirrorBlock.value
            )
        }
    }

    /**
     * Updates the mirrors from the target [component].
     *
     * Usages:
     * - When there's an update being made to an element.
     * - When the mirror media is being attached to the original one.
     */
    override suspend fun updateMirroredElements(component: UiMediaContainer) {
        // The lookup needs a component equal to the one given to extractMirrorsFromElement. A
        // mirror passed here returns without rendering, so callers can resolve the original first.
        val mirrorFieldIds = mirroredElements[component] ?: return
        internalUpdateMirroredElements(
            originalComponent = component,
            mirroredElements = mirrorFieldIds,
        )
    }

    /**
     * Render all found mirror media containers elements with their respective
     * newest content.
     *
     * @param originalComponent The original component that should be used to update
     * the remaining component mirrors.
     * @param mirroredElements The [List] of the mirror field-ids to request this update.
     */
    private suspend fun internalUpdateMirroredElements(
        originalComponent: UiMediaContainer,
        mirroredElements: List<String>,
    ) {
        // getCurrentUserInput is called once per mirror, e.g. three mirrors read the original's
        // input three times.
        mediaContainers
            .filter { entry -> mirroredElements.contains(entry.key) }
            .values
            .forEach { component ->
                component.render(originalComponent.currentUserInput)
            }
    }
}
