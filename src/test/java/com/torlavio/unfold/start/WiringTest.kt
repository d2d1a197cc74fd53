/*
 * Checks under Robolectric that a bio site carousel card, added to a real activity, gets through
 * creating its view, which needs its view model from the Hilt graph. Frames are paused during each
 * test so running animations cannot keep the main looper busy. They are resumed afterwards because
 * the paused flag is global to the process.
 */
package com.torlavio.unfold.start

import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment
import com.torlavio.unfold.ui.root.RootAccessWarningHostActivity
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

/**
 * The parts of the program that meet through the Hilt graph: a screen's view model that the component registers.
 */
@RunWith(RobolectricTestRunner::class)
class WiringTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `a bio site's card in the home carousel gets its view model from the graph`() {
        val host = Robolectric.buildActivity(RootAccessWarningHostActivity::class.java).create().start().get()
        val card = BioSiteCarouselItemFragment.newInstance(bioSiteId = "bio-site-1")

        // commitNow runs the transaction synchronously, so the card's view exists by the
        // assertion.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        assertNotNull(card.view)
    }
}
