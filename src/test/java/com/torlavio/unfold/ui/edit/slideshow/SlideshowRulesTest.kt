/*
 * Checks two slide list rules of the slideshow sheets, using states built from SlideState.
 * RemoveSlideFromTemplateUseCase takes a full template slideshow and a slide id and returns the
 * state without that slide. SlideshowAdapter gets a list through submitList and is dragged with
 * moveSlide. Its callback reports the new order only when finishReordering ends a drag that
 * changed it.
 */
package com.torlavio.unfold.ui.edit.slideshow

import android.app.Application
import com.torlavio.unfold.domain.slideshow.template.RemoveSlideFromTemplateUseCase
import com.torlavio.unfold.threading.DefaultCoroutineDispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The slideshow sheets' slide lists: the template's add tile and the media slideshow's reordering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SlideshowRulesTest {

    /**
     * A media slide whose entity id also names its file, so equal ids give equal states.
     */
    private fun media(id: Int) = SlideState(type = SlideType.Media, slideEntityId = id, mediaPath = "/slides/$id.jpg")

    @Test
    fun removingATemplateSlideFreesTheAddTile() = runBlocking {
        // Both media slides are in and the add tile is disabled.
        val full = SlideshowState(7, 1, 2, listOf(media(1), media(2), SlideState(SlideType.Add, enabled = false)))
        // The 1 is matched against slideEntityId, not the list position: removing position 1 would
        // have dropped media(2).
        val state = RemoveSlideFromTemplateUseCase(DefaultCoroutineDispatchers).execute(full, 1)
        // With a slide gone, the add tile is enabled again.
        assertEquals(listOf(media(2), SlideState(SlideType.Add, enabled = true)), state.slides)
    }

    @Test
    fun mediaSlidesAreReorderedAmongThemselves() {
        val reported = mutableListOf<List<SlideState>>()
        // Only reorderings are recorded; add and remove callbacks do nothing here.
        val adapter = SlideshowAdapter(object : SlideshowAdapter.Callback {
            override fun onAddSlide() = Unit
            override fun onSlideRemoved(slide: SlideState) = Unit
            override fun onReorderingFinished(newSlideItemStates: List<SlideState>) {
                reported += newSlideItemStates
            }
        }, mediaSpeedVisible = true)
        val add = SlideState(SlideType.Add)
        adapter.submitList(listOf(media(1), media(2), add))

        // The add tile stays last; a drag back to where it began reports nothing.
        assertFalse(adapter.moveSlide(0, 2))
        assertTrue(adapter.moveSlide(0, 1))
        adapter.finishReordering()
        assertEquals(listOf(listOf(media(2), media(1), add)), reported)
        // Starting from 2, 1, add, these two moves give 1, 2 and then 2, 1 again, so finishing
        // reports no second list.
        assertTrue(adapter.moveSlide(1, 0))
        assertTrue(adapter.moveSlide(0, 1))
        adapter.finishReordering()
        assertEquals(1, reported.size)
    }
}
