package com.torlavio.unfold.biosite.analytics

import android.view.View
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingActivity
import com.torlavio.unfold.biosite.presentation.components.BioSiteTextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The pixel tracking editor, injected from the app's graph as the analytics tab opens it: each id's
 * field can be cleared while it holds text, and back closes the editor.
 */
@RunWith(RobolectricTestRunner::class)
class PixelTrackingActivityTest {

    @Test
    fun aFieldIsClearedByItsButtonAndBackClosesTheEditor() {
        val intent = PixelTrackingActivity.newIntent(RuntimeEnvironment.getApplication(), "site-1")
        val activity = Robolectric.buildActivity(PixelTrackingActivity::class.java, intent).setup().get()
        val facebook = activity.requireViewById<BioSiteTextInputEditText>(R.id.edit_text_facebook)
        val clear = activity.requireViewById<View>(R.id.image_view_remove_text_facebook)
        assertEquals(View.GONE, clear.visibility)

        facebook.setText("123")
        assertEquals(View.VISIBLE, clear.visibility)
        clear.performClick()
        assertEquals("", facebook.text.toString())
        assertEquals(View.GONE, clear.visibility)

        activity.requireViewById<View>(R.id.button_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
