/*
 * Starts each activity with an intent that lacks its extras, runs only create, and then checks
 * that the activity is already finishing. The Squarespace screen is reached by its class name
 * through Class.forName, and asSubclass fails the test if that class is not an Activity.
 */
package com.torlavio.unfold.home

import android.content.Intent
import com.torlavio.unfold.product.preview.ProductPreviewContainerActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The home part's screens that other screens open with extras, injected from the app's graph:
 * without the extras they need they close at once.
 */
@RunWith(RobolectricTestRunner::class)
class HomeEntryActivitiesTest {

    /**
     * A getter, so every use returns the running test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `the product preview without its settings closes`() {
        val intent = Intent(context, ProductPreviewContainerActivity::class.java)
        // Only create is run, so the activity must finish during creation.
        val activity = Robolectric.buildActivity(ProductPreviewContainerActivity::class.java, intent).create().get()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `the Squarespace product page without a screen name closes`() {
        val intent = Intent().setClassName(context, "com.torlavio.unfold.squarespace.promo.SquarespaceProductDetailActivity")
        val activityClass = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, intent).create().get()
        assertTrue(activity.isFinishing)
    }
}
