package com.torlavio.unfold.ui.edit.fragment

import android.util.SizeF
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.torlavio.unfold.data.sounds.SoundsAssetsRepository
import com.torlavio.unfold.data.sounds.TrackRepository
import com.torlavio.unfold.dialogs.instagram.instanceConnectDialog
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.Template
import com.torlavio.unfold.models.sounds.Track
import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LayoutItemPresenter : LayoutItemContract.Presenter() {

    private lateinit var scope: CoroutineScope
    private lateinit var mediaElementIds: Set<String>

    private var template: Template? = null

    private lateinit var dispatchers: CoroutineDispatchers
    private lateinit var plannerAuthLocalDataSource: Lazy<PlannerAuthLocalDataSource>
    private lateinit var trackRepository: TrackRepository
    private lateinit var soundsAssetsRepository: SoundsAssetsRepository

    private suspend fun downloadTrack(track: Track) {
        // A null download result ends here, so the track is neither saved nor badged.
        val trackPath = soundsAssetsRepository.download(track) ?: return
        track.trackFilePath = trackPath
        // The file path is stored before the badge is shown, so the badge never points at an
        // unsaved track.
        withContext(dispatchers.io) { trackRepository.update(track) }

        withContext(dispatchers.main) { view?.updateTrackEditBadge(track.title, true) }
    }

    private fun isBackgroundAwareField(field: StoryItemField): Boolean {
        val element = elementOf(field)
        // A background field qualifies only with no path, an invertible tint or an inverted image;
        // text, template media and stickers always qualify.
        return (field.isBackground && (field.path == null
                || element != null && element.isInvertableTint
                || element?.invertedImageName != null))
                || field.isText
                || field.isTemplateMedia
                || field.isSticker
    }

    private fun mediaSizeIsUndefined(size: SizeF): Boolean {
        // Either dimension being zero makes the size undefined.
        return size.width == 0f || size.height == 0f
    }

    //Instagram
    private fun openInstagramPicker(fragment: Fragment) {
        scope.launch(dispatchers.main) {
            // Reads only the current accounts snapshot; with none, the connect dialog is shown
            // instead of the picker.
            val accounts = plannerAuthLocalDataSource.get().observeConnectedAccounts().first()
            if (accounts.isEmpty()) {
                instanceConnectDialog(
                    fragment.childFragmentManager
                )
            } else {
                openImagePicker(fragment, isInstagram = true)
            }
        }
    }

    private suspend fun updateReplacedStoryItemField(
        storyItem: StoryItem,
        replacement: StoryItemField,
        replacementElement: Element,
        destination: StoryItemField,
        destinationElement: Element,
        container: RelativeLayout
    ): StoryItemField {
        // A container that has not been laid out yet reports 0×0 here.
        val containerSize = SizeF(container.width.toFloat(), container.height.toFloat())
        val replacementElementSize = replacementElement.elementSizeInPixels(containerSize, 1.0f)
        val destinationElementSize = destinationElement.elementSizeInPixels(containerSize, 1.0f)
        val replacementMediaSize = SizeF(
            replacement.widthMedia,
            replacement.heightMedia
        )
        val elementMargins = destinationElement.elementMarginsInPixels(containerSize, 1.0f)
        val mediaSize = calculateMediaSizeForReplacement(
            originalMediaSize = replacementMediaSize,
            replacementSize = replacementElementSize,
            destinationSize = destinationElementSize,
        )
        val mediaTopLeftPoint = calculateMediaTopLeftPointForReplacement(
            destinationSize = destinationElementSize,
            targetMediaSize = mediaSize,
            mediaRotation = replacement.rotation,
        )

        // Geometry comes from the destination element and content from the replacement field; the
        // destination is changed in place and returned.
        destination.fieldId = destinationElement.fieldId
        destination.left = elementMargins.left
        destination.top = elementMargins.top
        destination.right = elementMargins.right
        destination.bottom = elementMargins.bottom
        destination.width = destinationElementSize.width
        destination.height = destinationElementSize.height
        destination.widthMedia = mediaSize.width
        destination.heightMedia = mediaSize.height
        destination.leftMedia = mediaTopLeftPoint.x
        destination.topMedia = mediaTopLeftPoint.y
        destination.path = replacement.path
        destination.originalPath = replacement.originalPath
        destination.galleryUriPath = replacement.galleryUriPath
        destination.source = replacement.source
        destination.type = replacement.type
        destination.color = replacement.color
        destination.rotation = replacement.rotation
        destination.replay = replacement.replay
        destination.soundOn = replacement.soundOn
        val replacementFilterInfo = replacement.filterInfo
        // A null replacement filter clears the destination's filter. Otherwise an existing filter
        // takes the new settings through pasteFrom; if that yields null, the replacement's filter
        // object is reused and rebound to the destination field.
        destination.filterInfo = replacementFilterInfo?.let { newFilterInfo ->
            val existingFilterInfo = destination.filterInfo
            val resolvedFilterInfo = if (existingFilterInfo != null) {
                existingFilterInfo.pasteFrom(newFilterInfo)
                    ?: newFilterInfo.apply { storyItemField = destination }
            } else {
                newFilterInfo.apply { storyItemField = destination }
            }
            resolvedFilterInfo
        }
        destination.filterInfo?.update()

        // Persisted off the main thread after all fields are set.
        withContext(dispatchers.io) {
            replacedStoryItemFieldUpdate(destination, storyItem)
        }
        return destination
    }

}
