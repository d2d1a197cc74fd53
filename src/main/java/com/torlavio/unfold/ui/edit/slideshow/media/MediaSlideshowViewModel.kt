/*
 * Holds the editable state of a media slideshow and turns user interactions into state changes and
 * one-off commands. handleUserInteraction sends each interaction to a private handler. loadSlides
 * must run first, because the other handlers do nothing while slideshowState has no value. Each
 * handler that changes slides or speed publishes a new SlideshowState and stores an
 * editingResultState (Unchanged, Edited or Deleted). That result carries only the Media slides and
 * the current speed preset. Import and removal rebuild the list as Media slides followed by one
 * Add tile, enabled against maxSlideCount.
 */
package com.torlavio.unfold.ui.edit.slideshow.media

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.slideshow.media.ImportSlidesUseCase
import com.torlavio.unfold.domain.slideshow.media.LoadMediaSlideshowUseCase
import com.torlavio.unfold.tracker.ProductArea.CreatorToolsProject
import com.torlavio.unfold.tracker.SlideshowTracker
import com.torlavio.unfold.ui.edit.slideshow.SlideState
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideType.Media
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowCommand.Finish
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowCommand.HideLoader
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowCommand.ShowImportError
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowCommand.ShowLoader
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowInteraction.AddSlides
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowInteraction.FinishEditingWithDeletion
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowInteraction.LoadSlides
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowInteraction.RemoveSlide
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowInteraction.ReorderSlidesList
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowInteraction.StartSlideAddingFlow
import com.torlavio.unfold.ui.edit.slideshow.media.MediaSlideshowInteraction.UpdateSpeedPreset

import javax.inject.Inject

class MediaSlideshowViewModel @Inject constructor(
    private val loadMediaSlideshowUseCase: LoadMediaSlideshowUseCase,
    private val importSlidesUseCase: ImportSlidesUseCase,
    private val slideshowTracker: SlideshowTracker
) : BaseViewModel() {

    /**
     * Empty until loadSlides sets it. While it is null, importSlides, removeSlide,
     * reorderSlidesList and startSlideAddingFlow return early, and updateSpeedPreset does nothing.
     */
    private val _slideshowState: MutableLiveData<SlideshowState> by lazy {
        MutableLiveData<SlideshowState>()
    }

    /**
     * Starts as Unset and is replaced by a new object on each state change. Only the read-only
     * getter below is public, so only this class can change it.
     */
    private var _editingResultState: MediaSlideshowResultState = MediaSlideshowResultState.Unset
    val editingResultState: MediaSlideshowResultState
        get() = _editingResultState

    val slideshowState: LiveData<SlideshowState>
        get() = _slideshowState

    /**
     * The type filter leaves out the Add tile. The result is stored before Finish is sent, so
     * anything reacting to Finish can already read the Deleted state.
     */
    private suspend fun confirmSlideshowDeletion() {
        val slides = _slideshowState.value?.slides.orEmpty().filter { it.type == Media }

        _editingResultState = MediaSlideshowResultState.Deleted(mediaSlideStates = slides)
        sendCommand(Finish)
    }

    private suspend fun importSlides(
        slideContentUris: List<Uri>,
        analyticsProductArea: CreatorToolsProject?
    ) {
        // Without a loaded state, nothing is imported and no loader is shown.
        val currentState = _slideshowState.value ?: return

        sendCommand(ShowLoader)

        // Tracking sees only the newly imported slides, not those already in the slideshow.
        val newSlides = importSlidesUseCase.execute(slideContentUris)
            .also { trackAddedSlides(it, analyticsProductArea) }

        val mediaSlides = currentState.slides.filter { it.type == Media }
        // For example, with maxSlideCount 10, 8 existing slides plus 2 imported ones give 10, so
        // the rebuilt Add tile is disabled.
        val updatedMediaSlidesList = mediaSlides + newSlides

        // A partial import keeps what succeeded: 3 URIs yielding 2 slides show the error and still
        // append the 2 slides.
        if (slideContentUris.size != newSlides.size) sendCommand(ShowImportError)

        // The Add tile is always rebuilt and placed last, enabled only while the media slides are
        // fewer than the slideshow's maxSlideCount.
        _slideshowState.value = currentState.copy(
            slides = updatedMediaSlidesList + SlideState(
                type = SlideType.Add,
                enabled = updatedMediaSlidesList.size < currentState.maxSlideCount
            )
        )

        _editingResultState = MediaSlideshowResultState.Edited(
            mediaSlideStates = updatedMediaSlidesList,
            slideshowSpeedPreset = currentState.speedPreset
        )

        sendCommand(HideLoader)
    }

    private suspend fun loadSlides(slideshowId: Int) {
        val initialState = loadMediaSlideshowUseCase.execute(slideshowId)
        _slideshowState.value = initialState
        // mediaSlides() reads the LiveData, so it must run after the assignment above to see the
        // loaded slides.
        _editingResultState = MediaSlideshowResultState.Unchanged(
            mediaSlideStates = mediaSlides(),
            slideshowSpeedPreset = initialState.speedPreset
        )
    }

    private fun mediaSlides(): List<SlideState> {
        return _slideshowState.value?.slides.orEmpty().filter { it.type == Media }
    }

    private fun removeSlide(slide: SlideState) {
        val currentState = _slideshowState.value ?: return

        // minus drops only the first slide equal to the argument. If none matches, the list keeps
        // its slides, yet the result is still marked Edited.
        val slidesWithoutRemovedItem = currentState.slides
            .filter { it.type == Media }
            .minus(slide)

        // For example, with maxSlideCount 10 and 10 media slides, removing one leaves 9, which
        // enables the Add tile again.
        val newAddNewSlideItem = SlideState(
            type = SlideType.Add,
            enabled = currentState.maxSlideCount > slidesWithoutRemovedItem.size
        )

        _slideshowState.value = currentState.copy(
            slides = slidesWithoutRemovedItem + newAddNewSlideItem
        )

        _editingResultState = MediaSlideshowResultState.Edited(
            mediaSlideStates = slidesWithoutRemovedItem,
            slideshowSpeedPreset = currentState.speedPreset
        )
    }

    private fun reorderSlidesList(
        nextSlides: List<SlideState>,
        analyticsProductArea: CreatorToolsProject?
    ) {
        val initialState = _slideshowState.value ?: return
        val currentSlidesList = initialState.slides

        // Each slide is copied into a new list, which is stored as given. Unlike import and
        // removal, no Add tile is rebuilt here.
        val newState = initialState.copy(slides = ArrayList<SlideState>(nextSlides.size).apply {
            nextSlides.forEach { add(it.copy()) }
        })

        // Only publish a new state when the order actually changed
        if (currentSlidesList != nextSlides) {
            // Tracking runs only for a real change and only when a product area is given.
            analyticsProductArea?.let { slideshowTracker.unfoldSlideshowUserRearrangeMedia(it) }

            _slideshowState.value = newState

            // mediaSlides() reads the state just published, so the result reflects the new order.
            _editingResultState = MediaSlideshowResultState.Edited(
                mediaSlideStates = mediaSlides(),
                slideshowSpeedPreset = newState.speedPreset
            )
        }
    }

    private suspend fun startSlideAddingFlow(analyticsProductArea: CreatorToolsProject?) {
        val slidesState = _slideshowState.value ?: return

        // The Add tile is not counted. With maxSlideCount 10 and 7 media slides, the gallery opens
        // allowing 3 more.
        val mediaSlidesCount = slidesState.slides.count { it.type == Media }
        val availableSlidesCount = slidesState.maxSlideCount - mediaSlidesCount

        analyticsProductArea?.let { slideshowTracker.unfoldSlideshowUserOpenMediaLibrary(it) }
        sendCommand(MediaSlideshowCommand.OpenGallery(availableSlidesCount))
    }

    private fun trackAddedSlides(
        addedSlides: List<SlideState>,
        analyticsProductArea: CreatorToolsProject?
    ) {
        // A null product area skips tracking entirely. Only Media slides are counted as added
        // photos.
        analyticsProductArea ?: return

        val mediasAddedCount = addedSlides.count { it.type == Media }
        val videoAddedCount = 0
        slideshowTracker.unfoldSlideshowUserAddMedia(
            productArea = analyticsProductArea,
            photoCount = mediasAddedCount,
            videoCount = videoAddedCount
        )
    }

    private fun updateSpeedPreset(nextSpeedPreset: SlideshowSpeedPreset) {
        // The return inside let leaves the whole function. Choosing the current preset therefore
        // publishes nothing and keeps the previous result state.
        _slideshowState.value?.let { state ->
            if (state.speedPreset == nextSpeedPreset) return

            val updatedState = state.copy(speedPreset = nextSpeedPreset)
            _slideshowState.value = updatedState
            _editingResultState = MediaSlideshowResultState.Edited(
                mediaSlideStates = mediaSlides(),
                slideshowSpeedPreset = nextSpeedPreset
            )
        }
    }

    /**
     * An interaction that matches none of these branches passes through without effect.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is LoadSlides -> {
                loadSlides(interaction.slideshowId)
            }
            is RemoveSlide -> {
                removeSlide(interaction.slide)
            }
            is StartSlideAddingFlow -> {
                startSlideAddingFlow(interaction.analyticsProductArea)
            }
            is AddSlides -> {
                importSlides(
                    interaction.slideContentUris,
                    interaction.analyticsProductArea
                )
            }
            is ReorderSlidesList -> {
                reorderSlidesList(interaction.reorderedSlides, interaction.analyticsProductArea)
            }
            is UpdateSpeedPreset -> {
                updateSpeedPreset(interaction.selectedSpeedPreset)
            }
            is FinishEditingWithDeletion -> {
                confirmSlideshowDeletion()
            }
        }
    }
}
