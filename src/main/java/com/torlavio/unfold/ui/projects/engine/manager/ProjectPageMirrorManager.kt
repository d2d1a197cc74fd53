/*
 * Declares how mirror media slots are detected, traced to their original container, collected from
 * elements and re-rendered; the two re-render steps suspend, so they need a coroutine.
 */
package com.torlavio.unfold.ui.projects.engine.manager

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer

interface ProjectPageMirrorManager {

    fun isMirrorComponent(componentId: String): Boolean

    fun resolveOriginalMediaComponent(targetComponent: UiMediaContainer): UiMediaContainer?

    fun extractMirrorsFromElement(element: Element, component: UiMediaContainer)

    suspend fun initializeMirrorComponents()

    suspend fun updateMirroredElements(component: UiMediaContainer)
}
