/*
 * Manages the media containers on a project page: it registers each one by field id, tracks which
 * container the picker or option menu is acting for, and fills containers with picked media.
 * requestMediaPicker sets the selection and emits MediaPickerRequested. attachSelectedMedias later
 * copies each picked file to external storage off the main thread, renders it into the selection
 * and then into spare empty containers, and reports each change to engineConsumer. Drag and drop
 * swaps media content between two containers while each keeps its own geometry. The
 * mediaContainers map and targetMediaPickerSelection are shared by all of these paths, and mirror
 * components are resolved or excluded through mirrorManager.
 */
package com.torlavio.unfold.ui.projects.engine.manager

import android.content.Context
import android.graphics.RectF
import android.util.SizeF
import android.view.View
import com.torlavio.unfold.R
import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.FieldSource
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.projects.engine.behaviour.ComponentConstraintBehaviour
import com.torlavio.unfold.ui.projects.engine.component.UiComponent
import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEditorEvent
import com.torlavio.unfold.ui.projects.engine.consumer.ProjectPageEventConsumer
import com.torlavio.unfold.ui.projects.engine.extension.fileType
import com.torlavio.unfold.ui.projects.engine.extension.isImage
import com.torlavio.unfold.ui.projects.engine.extension.isInvalidFileType
import com.torlavio.unfold.ui.projects.engine.extension.isVideo
import com.torlavio.unfold.util.loadAsync
import com.torlavio.unfold.util.newExternalFile
import com.torlavio.unfold.util.saveToFile
import com.torlavio.unfold.util.showLongToast
import com.torlavio.unfold.views.UnfoldPageContainer
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ProjectPageMediaManagerImpl(
    val application: Context,
    override val dispatchers: CoroutineDispatchers,
    override val coroutineScope: CoroutineScope,
    override val mirrorManager: ProjectPageMirrorManager,
    override val engineConsumer: ProjectPageEventConsumer
) : ProjectPageMediaManager {

    /**
     * Must be set before media can be attached, because generateUserInput returns null without it.
     * Until then, attaching and dropping onto an empty container do nothing.
     */
    override var engineContainer: UnfoldPageContainer? = null

    /**
     * Set by requestMediaPicker and showMediaComponentOptionMenu. Cleared by
     * hideMediaComponentOptionMenu and at the end of an attachSelectedMedias run.
     */
    private var targetMediaPickerSelection: MediaDataHolder? = null

    data class MediaDataHolder(
        val element: Element,
        val component: UiMediaContainer
    )

    /**
     * Keyed by element fieldId, with a null id stored under the empty string. Registering another
     * container with the same key replaces the earlier holder.
     */
    private val mediaContainers: MutableMap<String, MediaDataHolder> =
        mutableMapOf()

    // Images are decoded and saved; other media (videos) are copied byte for byte.
    private suspend fun copyMediaOntoExternalStorage(
        media: MediaPickerResult.Media,
        mediaType: String
    ) = suspendCancellableCoroutine<File?> { cancellableContinuation ->
        val outputFile = application.newExternalFile()

        /**
         * Each branch resumes exactly once, with the file on success or with null on failure, and
         * callers treat null as "skip this media".
         */
        if (mediaType.isImage()) {
            application.loadAsync(media.uri, onFailure = { cancellableContinuation.resume(null) }) {
                it.saveToFile(outputFile.path)
                cancellableContinuation.resume(outputFile)
            }
        } else {
            // An exception while opening or copying becomes null. So does openInputStream
            // returning null, because use is then skipped. In both cases the created outputFile is
            // not handed back.
            val copied = runCatching {
                application.contentResolver.openInputStream(media.uri)?.use { input ->
                    outputFile.outputStream().use { output -> input.copyTo(output) }
                }
            }.getOrNull()
            cancellableContinuation.resume(outputFile.takeIf { copied != null })
        }
    }

    private fun fillMediaDataOnUserInput(
        userInput: StoryItemField,
        media: MediaPickerResult.Media,
        newMedia: File
    ) = userInput.apply {
        // Only video file types become VIDEO; every other type the caller lets through, including
        // images, becomes IMAGE.
        type = when(media.uri.fileType().isVideo()) {
            true -> FieldType.VIDEO
            else -> FieldType.IMAGE
        }
        // valueOf throws IllegalArgumentException if the picker source name has no FieldSource
        // constant with the same name.
        source = FieldSource.valueOf(media.source.name)
        path = newMedia.absolutePath
        // path and originalPath both start out pointing at the freshly copied file.
        originalPath = newMedia.absolutePath
        galleryUriPath = media.uri.toString()
    }

    /**
     * Returns the containers in fill order. The current selection comes first. Only when more than
     * one media was picked, every empty non-mirror container other than the selection follows, in
     * the map's insertion order. With no selection the list is empty. Example: selection A, three
     * media, B empty, C filled, D a mirror gives [A, B], so the third media finds no container.
     */
    private fun filterEmptyContainersToAttachMedia(countOfSelectedMedia: Int): List<MediaDataHolder> {
        val containersToAttach = mutableListOf<MediaDataHolder>()
        targetMediaPickerSelection?.also { targetMedia ->
            containersToAttach.add(targetMedia)
            if (countOfSelectedMedia > 1) {
                containersToAttach.addAll(mediaContainers.values.mapNotNull { mediaContainer ->
                    val isMirrorComponent = mirrorManager.isMirrorComponent(mediaContainer.element.fieldId.orEmpty())
                    val isEmpty = mediaContainer.component.hasMediaAttached().not()
                    val isTargetSelection = mediaContainer.element.fieldId == targetMedia.element.fieldId
                    if (isMirrorComponent || isTargetSelection || isEmpty.not()) return@mapNotNull null
                    return@mapNotNull mediaContainer
                })
            }
        }
        return containersToAttach
    }

    /**
     * Registering a container also lets the mirror manager record any mirrors the element
     * declares.
     */
    override fun addMediaContainer(element: Element, component: UiMediaContainer) {
        mediaContainers[element.fieldId.orEmpty()] = MediaDataHolder(element, component)

        mirrorManager.extractMirrorsFromElement(element, component)
    }

    private fun generateUserInput(
        target: MediaDataHolder,
        page: StoryItem
    ): StoryItemField? {
        // The field's geometry is derived from the container's current pixel size, so there is
        // nothing to compute before engineContainer is set.
        val engineFrame = engineContainer ?: return null

        val targetSize = SizeF(engineFrame.width.toFloat(), engineFrame.height.toFloat())
        val rect: RectF = ComponentConstraintBehaviour.createElementRect(target.element, targetSize)
        val size: SizeF = ComponentConstraintBehaviour.createElementSize(target.element, targetSize)

        return StoryItemField().apply {
            // The numeric fieldId plus one: fieldId "3" gives 4, and a missing or non-numeric id
            // gives 1.
            orderNumber = (target.element.fieldId?.toIntOrNull() ?: 0) + 1
            storyItem = page
            top = rect.top
            left = rect.left
            right = rect.right
            color = page.background
            width = size.width
            bottom = rect.bottom
            height = size.height
            fieldId = target.element.fieldId
        }
    }

    override fun attachSelectedMedias(medias: List<MediaPickerResult.Media>, page: StoryItem) {
        // Read before launching, so the clearing step at the end only resets the selection this
        // run started with.
        val pickerTarget = targetMediaPickerSelection
        // File work runs on io; each render and mirror update is switched to main.
        coroutineScope.launch(dispatchers.io) {
            val containersForAttach = filterEmptyContainersToAttachMedia(medias.size).iterator()
            medias.forEach { media ->
                if (containersForAttach.hasNext().not()) return@forEach
                val fileType = media.uri.fileType()

                // An unsupported type shows a toast and does not use up a container.
                if (fileType.isInvalidFileType()) {
                    application.showLongToast(R.string.format_not_supported)
                    return@forEach
                }

                // A container is taken only after the copy succeeds, so a failed copy leaves that
                // slot for the next media.
                copyMediaOntoExternalStorage(media, fileType)?.let { copiedMedia ->
                    val targetContainer = containersForAttach.next()
                    // If engineContainer is unset this is null, and the container already taken
                    // stays empty for this run.
                    generateUserInput(targetContainer, page)?.let { userInput ->
                        fillMediaDataOnUserInput(userInput, media, copiedMedia)
                        withContext(dispatchers.main) {
                            targetContainer.component.render(userInput)
                            mirrorManager.updateMirroredElements(targetContainer.component)
                        }

                        // Emitted back on io, after the render on main has finished.
                        engineConsumer.consume(
                            ProjectPageEditorEvent.OnElementChanged(
                                component = targetContainer.component,
                                input = userInput
                            )
                        )
                    }
                }
            }

            // The selection is cleared only after every media has been handled, unless another
            // container has been selected meanwhile.
            withContext(dispatchers.main) {
                if (targetMediaPickerSelection === pickerTarget) targetMediaPickerSelection = null
            }
        }
    }

    /**
     * Moves or swaps media content between two containers, leaving each field's geometry and
     * fieldId in place. It returns both holders when something changed. It returns an empty list
     * when the dragged container has no input or a needed value is missing.
     */
    private fun replaceUserInputContent(
        draggedTargetComponent: MediaDataHolder,
        droppedTargetComponent: MediaDataHolder
    ): List<MediaDataHolder> {
        // The media properties are captured first because, in the swap branch, previousUserInput
        // is overwritten before the dropped side is written.
        val previousUserInput = draggedTargetComponent.component.currentUserInput ?: return emptyList()
        val previousElementPath = previousUserInput.path
        val previousOriginalPath = previousUserInput.originalPath
        val previousGalleryUriPath = previousUserInput.galleryUriPath
        val previousFieldSource = previousUserInput.source
        val previousElementType = previousUserInput.type
        val previousColor = previousUserInput.color
        val previousUserRotation = previousUserInput.rotation
        val previousElementReplay = previousUserInput.replay
        val previousSoundOn = previousUserInput.soundOn

        if (droppedTargetComponent.component.hasMediaAttached().not()) {
            // The dropped container has no input, so the page is taken from the dragged
            // container's input.
            val droppedTargetUserInput = draggedTargetComponent.component.currentUserInput
            val storyItem = droppedTargetUserInput?.storyItem ?: return emptyList()
            generateUserInput(droppedTargetComponent, storyItem)?.also { newField ->
                newField.path = previousElementPath
                newField.originalPath = previousOriginalPath
                newField.galleryUriPath = previousGalleryUriPath
                newField.source = previousFieldSource
                newField.type = previousElementType
                newField.color = previousColor
                newField.rotation = previousUserRotation
                newField.replay = previousElementReplay
                newField.soundOn = previousSoundOn

                droppedTargetComponent.component.currentUserInput = newField
                // The dragged container is cleared to null, which later makes
                // consumeDragAndDropSwapIntention report it as removed.
                draggedTargetComponent.component.currentUserInput = null
            } ?: return emptyList()
        } else {
            val droppedTargetUserInput = droppedTargetComponent.component.currentUserInput ?: return emptyList()

            // Inside apply, unqualified names refer to previousUserInput. The dropped side is
            // filled from the captured locals.
            previousUserInput.apply {
                path = droppedTargetUserInput.path
                originalPath = droppedTargetUserInput.originalPath
                galleryUriPath = droppedTargetUserInput.galleryUriPath
                source = droppedTargetUserInput.source
                type = droppedTargetUserInput.type
                color = droppedTargetUserInput.color
                rotation = droppedTargetUserInput.rotation
                replay = droppedTargetUserInput.replay
                soundOn = droppedTargetUserInput.soundOn

                droppedTargetUserInput.path = previousElementPath
                droppedTargetUserInput.originalPath = previousOriginalPath
                droppedTargetUserInput.galleryUriPath = previousGalleryUriPath
                droppedTargetUserInput.source = previousFieldSource
                droppedTargetUserInput.type = previousElementType
                droppedTargetUserInput.color = previousColor
                droppedTargetUserInput.rotation = previousUserRotation
                droppedTargetUserInput.replay = previousElementReplay
                droppedTargetUserInput.soundOn = previousSoundOn
            }
        }

        return listOf(draggedTargetComponent, droppedTargetComponent)
    }

    /**
     * Works on the default dispatcher. It does nothing when either view is not a UiComponent, when
     * either fieldId is not registered, or when the drop target is a mirror.
     */
    override fun consumeDragAndDropSwapIntention(draggedView: View, droppedView: View) {
        coroutineScope.launch(dispatchers.default) {
            if (draggedView !is UiComponent || droppedView !is UiComponent) return@launch

            val draggedComponent = draggedView.currentElement
                .fieldId
                ?.let(mediaContainers::get)
                ?: return@launch

            val droppedTargetComponent = droppedView.currentElement
                .fieldId
                ?.let(mediaContainers::get)
                ?: return@launch

            val droppedFieldId = droppedTargetComponent.element.fieldId.orEmpty()
            val droppedTargetIsMirror = mirrorManager.isMirrorComponent(droppedFieldId)
            if (droppedTargetIsMirror) return@launch

            // The selected field's path is recorded before the swap so the option menu can follow
            // the media to the container that now holds that path.
            val previousSelectedField = targetMediaPickerSelection
            val fieldPathOfPreviousSelection = previousSelectedField?.component?.currentUserInput?.path
            val newSwappedFieldHolders = replaceUserInputContent(draggedComponent, droppedTargetComponent)

            newSwappedFieldHolders.forEach { newUserInputHolder ->
                withContext(dispatchers.main) {
                    newUserInputHolder.component.apply {
                        render(currentUserInput)
                        mirrorManager.updateMirroredElements(newUserInputHolder.component)
                    }

                    // Example: A is selected with path p and is dragged onto an empty B. A becomes
                    // null, B now holds p, so the menu moves to B. The paths are compared by
                    // value, so a null path never matches.
                    if (fieldPathOfPreviousSelection != null && fieldPathOfPreviousSelection == newUserInputHolder.component.currentUserInput?.path) {
                        showMediaComponentOptionMenu(newUserInputHolder.component)
                    }
                }

                withContext(dispatchers.io) {
                    // A null input means the dragged container was emptied by a move, so it is
                    // reported as removed under its fieldId.
                    if (newUserInputHolder.component.currentUserInput == null) {
                        engineConsumer.consume(
                            ProjectPageEditorEvent.OnElementRemoved(
                                component = newUserInputHolder.component,
                                elementId = newUserInputHolder.element.fieldId.orEmpty()
                            )
                        )
                    } else {
                        newUserInputHolder.component.currentUserInput?.also { userInput ->
                            engineConsumer.consume(
                                ProjectPageEditorEvent.OnElementChanged(
                                    component = newUserInputHolder.component,
                                    input = userInput
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts registered non-mirror containers with no media attached. This is the count sent with
     * MediaPickerRequested.
     */
    override fun countOfEmptyMedias(): Int {
        return mediaContainers.values.count { container ->
            mirrorManager.isMirrorComponent(container.element.fieldId.orEmpty()).not() &&
                container.component.hasMediaAttached()
                    .not()
        }
    }

    /**
     * OnMediaComponentLostFocus is emitted only when something was selected, but the selection is
     * cleared either way.
     */
    override fun hideMediaComponentOptionMenu() {
        targetMediaPickerSelection?.also {
            it.component.hideMediaOptionMenu()
            engineConsumer.consume(ProjectPageEditorEvent.OnMediaComponentLostFocus)
        }

        targetMediaPickerSelection = null
    }

    override fun requestMediaPicker(targetComponent: UiMediaContainer) {
        // A tap on a mirror is redirected to its original, so the selection and the event refer to
        // the original's holder.
        val originalComponent = mirrorManager.resolveOriginalMediaComponent(targetComponent)

        // If no registered holder matches, the method returns without selecting anything or
        // emitting an event.
        val mediaHolder = mediaContainers.values.firstOrNull { dataHolder ->
            dataHolder.component == originalComponent
        } ?: return

        targetMediaPickerSelection = mediaHolder

        engineConsumer.consume(
            ProjectPageEditorEvent.MediaPickerRequested(
                component = mediaHolder.component,
                countOfEmptyMedias = countOfEmptyMedias()
            )
        )
    }

    /**
     * Works as a toggle. The current selection's menu is hidden first, so calling this again for
     * the component that is already selected leaves its menu closed and nothing selected. A mirror
     * or an unregistered component also ends with nothing selected.
     */
    override fun showMediaComponentOptionMenu(targetComponent: UiMediaContainer) {
        val previousTargetMediaContainer = targetMediaPickerSelection
        val previousComponent = previousTargetMediaContainer?.component

        hideMediaComponentOptionMenu()

        if (previousComponent == targetComponent) return
        if (mirrorManager.isMirrorComponent(targetComponent.currentElement.fieldId.orEmpty())) return

        val targetMediaHolder = mediaContainers.values.firstOrNull { it.component == targetComponent } ?: return

        with(targetMediaHolder) {
            targetMediaPickerSelection = this
            component.showMediaOptionMenu()

            engineConsumer.consume(ProjectPageEditorEvent.OnMediaComponentGotFocus(targetComponent))
        }
    }
}
