package com.torlavio.unfold.start

import android.app.Activity
import com.torlavio.unfold.planner.presentation.PlannerActivity
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterFragment
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/**
 * The feed planner's screen, started from another screen as an export starts it, opens from the app's graph
 * in the app's theme and hosts the planner's router, which shows its first screen.
 */
@RunWith(RobolectricTestRunner::class)
class PlannerStartTest {

    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the planner started from a screen hosts its router and shows the router's first screen`() {
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        PlannerActivity.startActivity(from, maxAllowedInPlanner = 3, mediaForPlanner = arrayOf(), storyItemId = null)
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(PlannerActivity::class.java.name, intent.component?.className)

        val planner = Robolectric.buildActivity(PlannerActivity::class.java, intent).setup().get()
        val router = planner.supportFragmentManager.fragments.single()
        assertTrue(router is HomePlannerRouterFragment)

        // The router picks its screen from the stored accounts, read off the main thread: wait in real time.
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (router.childFragmentManager.fragments.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
        // No account is connected on a first start: the planner's onboarding.
        assertEquals(FeedPlannerOnboardingFragment.TAG, router.childFragmentManager.fragments.singleOrNull()?.tag)
    }

    private companion object {
        const val WAIT_MS = 20_000L
        const val POLL_MS = 50L
    }
}
