/*
 * Checks how MediaFilterView takes filter values from a media field and from later picks, and how
 * FloatingMediaContainerView forwards picks to its preview. A field's filter name, intensity and
 * adjustments are loaded first; a pasted FilterInfo replaces all of them; an unknown name and
 * clearFilters reset the values. On the floating element, picks reach the preview only between
 * prepareFilterView and releaseFilterView.
 */
package com.torlavio.unfold.views

import android.app.Application
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler.Adjustment
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.models.type.FieldType
import com.torlavio.unfold.util.filter.FilterNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.view.ViewGroup
import com.torlavio.unfold.util.type.ProcessType
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The filter preview draws with the values of the media's filter and of each pick after it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaFilterViewTest {

    /**
     * Builds a FilterInfo from a name, an intensity and any number of adjustment and value pairs.
     */
    private fun filterInfo(name: String?, intensity: Double, vararg adjustments: Pair<Adjustment, Double>) =
        FilterInfo().apply {
            filterName = name
            this.intensity = intensity
            this.adjustments = hashMapOf(*adjustments)
        }

    @Test
    fun previewTakesTheFieldsFilterThenEachPick() {
        val view = MediaFilterView(RuntimeEnvironment.getApplication())
        val field = StoryItemField(1, FieldType.IMAGE, StoryItem()).apply {
            filterInfo = filterInfo(FilterNames.NOIR, 0.5, Adjustment.Contrast to 0.3)
        }
        view.loadMedia(field)
        val processor = view.imageProcessorHandler.imageProcessor
        assertEquals(FilterNames.NOIR, view.filterName)
        // NOIR is expected to set the processor's saturation to -1.0.
        assertEquals(-1.0, processor.filterAdjustments.saturation, 0.0)
        assertEquals(0.5, view.imageProcessorHandler.getFilterIntensity(), 0.0)
        assertEquals(0.3, view.imageProcessorHandler.getAdjustValue(Adjustment.Contrast), 0.0)

        // Pasted effects replace all of them: an adjustment that they don't hold goes back to 0.
        (view as EffectRenderer).applyFilterInfo(filterInfo(FilterNames.WARM, 1.0, Adjustment.Tint to -0.2))
        assertEquals(0.0, view.imageProcessorHandler.getAdjustValue(Adjustment.Contrast), 0.0)
        assertEquals(-0.2, view.imageProcessorHandler.getAdjustValue(Adjustment.Tint), 0.0)

        // An unknown name draws no filter; clearing leaves no filter and no adjustment.
        view.applyFilter("Unknown")
        // An unknown name leaves saturation at 0, so no filter is drawn.
        assertEquals(0.0, processor.filterAdjustments.saturation, 0.0)
        view.clearFilters()
        assertNull(view.filterName)
        assertEquals(0.0, view.imageProcessorHandler.getAdjustValue(Adjustment.Tint), 0.0)
        // After clearing, intensity goes back to 1.0 and not to 0.
        assertEquals(1.0, view.imageProcessorHandler.getFilterIntensity(), 0.0)
    }

    @Test
    fun mediaElementHandsEachPickToItsPreview() {
        val element = FloatingMediaContainerView(RuntimeEnvironment.getApplication()).apply {
            layoutParams = ViewGroup.MarginLayoutParams(100, 100)
            render(StoryItemField(2, FieldType.FLOATING_IMAGE, StoryItem()), ProcessType.EDIT, shouldCutoutMedia = true)
        }
        val overlay: MediaEffectOverlayRenderer = element
        // Before prepareFilterView there is no preview, so the pick goes nowhere and filterView
        // stays null.
        overlay.interact { it.applyFilter(FilterNames.NOIR) }
        assertNull(overlay.filterView)

        overlay.prepareFilterView()
        overlay.interact { it.applyFilter(FilterNames.NOIR) }
        assertEquals(FilterNames.NOIR, overlay.filterView?.filterName)
        // Releasing drops the preview, so filterView is null again.
        overlay.releaseFilterView()
        assertNull(overlay.filterView)
    }
}
