/*
 * Launches CameraActivity under Robolectric once for each result code and reads back what it
 * started, returned and deleted. capture takes the image-capture request the activity started
 * during setup and pulls the output Uri from its extras. It then replies with the given code and
 * no data, and finally collects the activity's result together with every Uri deleted through its
 * content resolver. After either reply the activity must be finishing.
 */
package com.torlavio.unfold.home

import android.app.Activity
import android.provider.MediaStore
import com.torlavio.unfold.CameraActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The camera hands the capture to the device's camera app into a new gallery entry: a saved photo
 * answers that entry, a cancelled one deletes it and answers nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CameraActivityTest {

    @Test
    fun `a saved capture answers the new gallery entry, a cancelled one deletes it`() {
        // A successful capture returns RESULT_OK, with an entry under the external images
        // collection as the result's data, and deletes nothing.
        val saved = capture(Activity.RESULT_OK)
        assertEquals(Activity.RESULT_OK, saved.resultCode)
        assertTrue(saved.entry.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        assertEquals(saved.entry, saved.resultData)
        assertTrue(saved.deleted.isEmpty())

        val cancelled = capture(Activity.RESULT_CANCELED)
        assertEquals(Activity.RESULT_CANCELED, cancelled.resultCode)
        assertEquals(null, cancelled.resultData)
        assertEquals(listOf(cancelled.entry), cancelled.deleted)
    }

    private data class Outcome(
        val resultCode: Int,
        val resultData: android.net.Uri?,
        val entry: android.net.Uri,
        val deleted: List<android.net.Uri>,
    )

    private fun capture(resultCode: Int): Outcome {
        val controller = Robolectric.buildActivity(CameraActivity::class.java).setup()
        val activity = controller.get()
        val shadow = shadowOf(activity)
        /**
         * The request the activity started during setup; it must carry the image-capture action.
         */
        val request = shadow.nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.action)
        /**
         * The output Uri the activity placed in the request is the entry later returned or
         * deleted; the !! fails the test if it is absent.
         */
        val entry = request.intent.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        /**
         * The reply carries no intent, so any data in the result comes from the activity itself.
         */
        shadow.receiveResult(request.intent, resultCode, null)
        assertTrue(activity.isFinishing)
        /**
         * Robolectric records every Uri deleted through this resolver.
         */
        val deleted = shadowOf(activity.contentResolver).deletedUris
        return Outcome(shadow.resultCode, shadow.resultIntent?.data, entry, deleted)
    }
}
