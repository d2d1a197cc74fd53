package com.torlavio.unfold.start

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.torlavio.unfold.biosite.presentation.databinding.ItemAvailableTemplateBinding
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewFactory
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesRelay
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.product.SduiSquarespaceProductRelay
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselRelay
import com.torlavio.unfold.subscriptions.presentation.upsell.lifetime.LifetimeUpsellActivity
import com.torlavio.unfold.ui.root.RootAccessWarningHostActivity
import com.torlavio.unfold.uicomponent.video_player.VideoView
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The Hilt views that a Hilt screen holds get what they inject, and the entry points they read, from the
 * screen's graph: the bio site template preview (through the layout that holds it) and the SDUI nodes that
 * the node factory builds; a screen's composables read theirs from the application's graph (the lifetime upsell's
 * background video).
 */
@RunWith(RobolectricTestRunner::class)
class HiltViewsTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `views of a Hilt screen are injected from its graph`() {
        val host = Robolectric.buildActivity(RootAccessWarningHostActivity::class.java).create().get()

        val item = ItemAvailableTemplateBinding.inflate(LayoutInflater.from(host))
        assertNotNull(item.preview.videoPlayerProvider)

        fun node(viewType: Int) = SduiNodeViewFactory.createView(
            parent = FrameLayout(host),
            viewType = viewType,
            lifecycle = host.lifecycle,
            themeUtils = host.themeUtils,
            eventBus = SduiEventBus(),
            fragmentManager = host.supportFragmentManager,
        )
        assertTrue(node(SQUARESPACE_PRODUCT).relay is SduiSquarespaceProductRelay)
        assertTrue(node(FAVORITE_TEMPLATES).relay is SduiFavoriteTemplatesRelay)
        assertTrue(node(TOOLS_CAROUSEL).relay is SduiToolsCarouselRelay)
    }

    @Test
    fun `a screen's composables read their entry points from the app's graph`() {
        // The window is attached, and the screen composed, on its first frame.
        ShadowChoreographer.setPaused(false)
        val upsell = Robolectric.buildActivity(LifetimeUpsellActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper(FIRST_FRAMES_MS, TimeUnit.MILLISECONDS)

        fun View.videoViews(): List<VideoView> = when (this) {
            is VideoView -> listOf(this)
            is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).videoViews() }
            else -> emptyList()
        }
        assertTrue(upsell.window.decorView.videoViews().isNotEmpty())
    }

    private companion object {
        const val SQUARESPACE_PRODUCT = 16
        const val FAVORITE_TEMPLATES = 26
        const val TOOLS_CAROUSEL = 21
        const val FIRST_FRAMES_MS = 100L
    }
}
