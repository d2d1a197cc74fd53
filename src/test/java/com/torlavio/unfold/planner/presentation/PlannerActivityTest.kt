/*
 * Checks that PlannerActivity's static starter packs its three arguments into an intent, and that
 * the activity built from that intent hands them to its only fragment, a
 * HomePlannerRouterFragment, as that fragment's arguments bundle.
 */
package com.torlavio.unfold.planner.presentation

import android.app.Activity
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The planner's own screen, started as the editor's export starts it, from the app's graph. */
@RunWith(RobolectricTestRunner::class)
class PlannerActivityTest {

    @Test
    fun `the screen hands the import number, the media and the story item to the planner's router`() {
        val caller = Robolectric.buildActivity(Activity::class.java).create().get()
        PlannerActivity.startActivity(caller, 3L, arrayOf("a.jpg", "b.jpg"), "item-7")
        // The caller is a plain Robolectric Activity, so nothing is actually launched; its shadow
        // keeps the intent that startActivity produced, and that intent is then used to build the
        // real screen below.
        val intent = shadowOf(caller).nextStartedActivity

        val activity = Robolectric.buildActivity(PlannerActivity::class.java, intent).create().get()
        // Commits any fragment transaction queued during create, so the router is already added
        // when the fragment list is read.
        activity.supportFragmentManager.executePendingTransactions()

        // single() fails the test if the screen holds no fragment or more than one.
        val router = activity.supportFragmentManager.fragments.single() as HomePlannerRouterFragment
        val arguments = router.requireArguments()
        assertEquals(3L, arguments.getLong("freeImportsNumber"))
        assertArrayEquals(arrayOf("a.jpg", "b.jpg"), arguments.getStringArray("mediasToImport"))
        assertEquals("item-7", arguments.getString("mediaToManage"))
    }
}
