package com.torlavio.unfold.start

import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterFragment
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment
import com.torlavio.unfold.projects.presentation.ProjectsFragment
import com.torlavio.unfold.sdui.presentation.SduiFragment
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.awaitResumed
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.tapMenuItem
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.ui.home.StudioFragment
import com.torlavio.unfold.ui.home.TemplatesFragment
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowChoreographer

/**
 * The program's start as a user sees it: the launcher hands on to the splash screen, which, once its intro
 * has played, the app has configured itself and the bundled content is copied, opens the home screen on its
 * studio page; from there the bottom menu opens the other pages.
 */
@RunWith(StartRunner::class)
class HomeScreenStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the launcher's splash screen opens the home screen on the studio page`() {
        val activity = openHomeScreen()
        assertFalse(activity.isFinishing)
        val studio = activity.supportFragmentManager.fragments.filterIsInstance<StudioFragment>().single()
        assertTrue(studio.childFragmentManager.fragments.single() is SduiFragment)
        // The page's title and the bottom menu's labels are worded, not their resource names.
        val texts = texts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Studio", "Templates", "Projects")))
        assertFalse(texts.toString(), "Menu studio" in texts)
    }

    @Test
    fun `a tap on each item of the bottom menu shows its page in its first state`() {
        val activity = openHomeScreen()

        tapMenuItem(activity, BottomNavigationMenuItem.TEMPLATES)
        val templates = awaitResumed<TemplatesFragment>(activity.supportFragmentManager)
        assertTrue(templates.childFragmentManager.fragments.single() is SduiFragment)

        // No project yet: the empty state.
        tapMenuItem(activity, BottomNavigationMenuItem.PROJECTS)
        val projects = awaitResumed<ProjectsFragment>(activity.supportFragmentManager)
        await({ texts(projects.requireView()) }) { "No projects yet" in texts(projects.requireView()) }
        assertTrue(texts(projects.requireView()).toString(), "Create a project" in texts(projects.requireView()))

        // No account connected: the planner's onboarding.
        tapMenuItem(activity, BottomNavigationMenuItem.PLAN)
        val planner = awaitResumed<HomePlannerRouterFragment>(activity.supportFragmentManager)
        await { planner.childFragmentManager.fragments.any { it is FeedPlannerOnboardingFragment } }
        assertTrue(texts(planner.requireView()).toString(), "Plan your Instagram feed" in texts(planner.requireView()))
    }
}
