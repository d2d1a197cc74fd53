/*
 * Checks that UnfoldOptionCardView follows isEnabled. Enabled, it hides disableOverlay and sits at
 * 10 dp of card elevation; disabled, it shows the overlay at zero elevation; enabling again
 * restores both. The overlay is reached by binding the generated layout binding to the card's
 * first child.
 */
package com.torlavio.unfold.library.design

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import com.torlavio.unfold.library.design.card.UnfoldOptionCardView
import com.torlavio.unfold.library.design.databinding.LayoutUnfoldOptionCardViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionCardViewTest {

    /**
     * The bare application carries no Material3 theme, so the card is built inside this wrapper
     * that supplies one.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_Material3_DayNight_NoActionBar
    )

    @Test
    fun disablingShowsTheOverlayAndDropsTheElevation() {
        val card = UnfoldOptionCardView(context)
        val binding = LayoutUnfoldOptionCardViewBinding.bind(card.getChildAt(0))
        // Elevation is compared in pixels, so 10 dp becomes 10 × density; at density 2 that is 20
        // px.
        val density = context.resources.displayMetrics.density

        assertEquals(View.GONE, binding.disableOverlay.visibility)
        assertEquals(10f * density, card.cardElevation, 0.01f)

        card.isEnabled = false
        assertEquals(View.VISIBLE, binding.disableOverlay.visibility)
        assertEquals(0f, card.cardElevation, 0.01f)

        card.isEnabled = true
        assertEquals(View.GONE, binding.disableOverlay.visibility)
        assertEquals(10f * density, card.cardElevation, 0.01f)
    }
}
