/*
 * Keeps the template slideshow's state in a LiveData that only this view model writes, and lets
 * observers read it through a read-only view. handleUserInteraction routes each interaction to a
 * suspend step that replaces the whole state with a use case result. Removal builds on the state a
 * load produced, so a removal sent before any load finishes does nothing.
 */
package com.torlavio.unfold.ui.edit.slideshow.template

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.slideshow.template.LoadTemplateSlideshowUseCase
import com.torlavio.unfold.domain.slideshow.template.RemoveSlideFromTemplateUseCase
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState
import javax.inject.Inject

class TemplateSlideshowViewModel @Inject constructor(
    private val loadSlideshowStateUseCase: LoadTemplateSlideshowUseCase,
    private val removeSlideUseCase: RemoveSlideFromTemplateUseCase
) : BaseViewModel() {

    private val _slideshowState: MutableLiveData<SlideshowState> by lazy {
        MutableLiveData<SlideshowState>()
    }

    /**
     * Observers get the LiveData supertype, so they cannot set values; every update goes through
     * the two private steps.
     */
    val slideshowState: LiveData<SlideshowState> get() = _slideshowState

    private suspend fun loadSlides(slideshowId: Int) {
        _slideshowState.value = loadSlideshowStateUseCase.execute(slideshowId)
    }

    private suspend fun removeSlide(removedSlideId: Int) {
        // The remove use case needs the current state as input; while nothing is loaded the value
        // is null and the removal is dropped.
        val state = _slideshowState.value ?: return
        _slideshowState.value = removeSlideUseCase.execute(state, removedSlideId)
    }

    /**
     * Any interaction that is neither template case matches no branch and is ignored.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is TemplateSlideshowInteraction.LoadSlides -> loadSlides(interaction.slideshowId)
            is TemplateSlideshowInteraction.RemoveSlide -> removeSlide(interaction.slideId)
        }
    }
}
