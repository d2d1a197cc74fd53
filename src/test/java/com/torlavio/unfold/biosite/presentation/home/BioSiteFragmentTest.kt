package com.torlavio.unfold.biosite.presentation.home

import android.os.Looper
import androidx.fragment.app.Fragment
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingFragment
import com.torlavio.unfold.resumeComposeFrames
import com.torlavio.unfold.ui.root.RootAccessWarningHostActivity
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * The bio sites tab starts in a screen of the app's graph (its own host, the home screen, is kept out) and shows
 * its home: with no site stored yet, the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class BioSiteFragmentTest {

    // The loading ring is an endless animation: frames run only as the clock is moved on.
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        resumeComposeFrames()
    }

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the bio sites tab starts and shows the onboarding while no site is stored`() {
        val activity = Robolectric.buildActivity(RootAccessWarningHostActivity::class.java).setup().get()
        val fragment = BioSiteFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The sites are read off the main thread: wait for them in real time.
        val deadline = System.currentTimeMillis() + 10_000L
        while (!fragment.showsOnboarding() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50L)
            shadowOf(Looper.getMainLooper()).idleFor(20L, TimeUnit.MILLISECONDS)
        }
        assertTrue(fragment.showsOnboarding())
    }

    private fun Fragment.showsOnboarding() = childFragmentManager.fragments.any { it is OnboardingFragment && it.isAdded }
}
