package com.torlavio.unfold.domain.slideshow.template

import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.edit.slideshow.SlideType
import com.torlavio.unfold.ui.edit.slideshow.SlideshowState
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * A template slideshow's state without the slide [execute] names (by its order number); the add
 * tile is enabled again once a media slot is free. The page's field itself is emptied by the editor.
 */
class RemoveSlideFromTemplateUseCase @Inject constructor(
    private val dispatchers: CoroutineDispatchers
) {

    suspend fun execute(state: SlideshowState, removedSlideId: Int): SlideshowState = withContext(dispatchers.default) {
        val slides = state.slides.filterNot { it.type == SlideType.Media && it.slideEntityId == removedSlideId }
        val mediaCount = slides.count { it.type == SlideType.Media }
        state.copy(
            slides = slides.map { if (it.type == SlideType.Add) it.copy(enabled = mediaCount < state.maxSlideCount) else it }
        )
    }
}
