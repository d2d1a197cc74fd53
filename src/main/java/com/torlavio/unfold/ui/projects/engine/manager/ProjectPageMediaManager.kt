/*
 * Declares how a project page handles its media slots: registering containers, opening a picker
 * for one, attaching picked media to a page, showing and hiding an options menu and swapping media
 * on drag and drop. Implementations take their page container, dispatchers, scope, event consumer
 * and mirror manager through these properties; only engineContainer may be reassigned or null.
 */
package com.torlavio.unfold.ui.projects.engine.manager

import android.view.View
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEventConsumer
import com.torlavio.unfold.views.UnfoldPageContainer
import kotlinx.coroutines.CoroutineScope

interface ProjectPageMediaManager {

    // @Dependencies.
    var engineContainer: UnfoldPageContainer?
    val dispatchers: CoroutineDispatchers
    val coroutineScope: CoroutineScope

    // @Services.
    val engineConsumer: ProjectPageEventConsumer
    /**
     * Mirror handling is delegated to this manager, which traces mirror slots back to their
     * original container.
     */
    val mirrorManager: ProjectPageMirrorManager

    fun countOfEmptyMedias(): Int

    fun addMediaContainer(element: Element, component: UiMediaContainer)

    fun requestMediaPicker(
        targetComponent: UiMediaContainer,
    )

    /**
     * Takes the whole picked list with one page, so several slots can be filled at once.
     */
    fun attachSelectedMedias(
        medias: List<MediaPickerResult.Media>,
        page: StoryItem,
    )

    fun showMediaComponentOptionMenu(targetComponent: UiMediaContainer)

    fun hideMediaComponentOptionMenu()

    fun consumeDragAndDropSwapIntention(draggedView: View, droppedView: View)
}
