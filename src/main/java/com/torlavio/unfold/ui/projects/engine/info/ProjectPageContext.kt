package com.torlavio.unfold.ui.projects.engine.info

import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.engine.ProjectPageEditorEngine
import com.torlavio.unfold.ui.projects.engine.manager.ProjectPageMediaManager
import kotlinx.coroutines.CoroutineScope

/**
 * Class containing all the information the rendered component(s)
 * require to start their rendering.
 */
data class ProjectPageContext(
    // Contextual information.
    val page: StoryItem,
    val template: Template,
    val templateElements: List<Element>,
    val renderMode: ProjectPageEditorEngine.RenderMode,
    // Tools/Support.
    val mediaManager: ProjectPageMediaManager,
    val coroutineScope: CoroutineScope,
    val coroutineDispatchers: CoroutineDispatchers,
)
