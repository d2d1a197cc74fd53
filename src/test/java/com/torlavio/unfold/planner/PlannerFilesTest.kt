/*
 * Runs the planner's file helpers against the Robolectric application context, so every path they
 * produce lives in its sandboxed storage. The placeholder test checks the file's name and folder
 * and that a second request reuses the file. The last test expects a missing source file to fail
 * with FileNotFoundException.
 */
package com.torlavio.unfold.planner

import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.planner.presentation.common.ExternalStoragePlannerDirectoryManager
import com.torlavio.unfold.planner.presentation.common.PlannerPlaceholderManagerImpl
import com.torlavio.unfold.planner.presentation.media.helper.ContextMediaCopyHelper
import java.io.FileNotFoundException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The planner's placeholder posts in the planner's cache folder, and media copied into its folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlannerFilesTest {

    private val directoryManager =
        ExternalStoragePlannerDirectoryManager(ApplicationProvider.getApplicationContext())
    private val placeholders = PlannerPlaceholderManagerImpl(directoryManager)

    @Test
    fun placeholderIsDrawnOncePerColourInThePlannerCache() {
        val file = placeholders.getPlaceholderFile("#FF0000")

        // The colour's leading # is left out of the file name.
        assertEquals("placeholder_FF0000.jpeg", file.name)
        assertEquals(directoryManager.getCacheDirectory(), file.parentFile)
        assertTrue(file.length() > 0)

        // Overwriting the content and asking again shows the second call returns the existing file
        // instead of drawing it anew.
        file.writeText("kept")
        val again = placeholders.getPlaceholderFile("#FF0000")
        assertEquals(file, again)
        assertEquals("kept", again.readText())
    }

    @Test(expected = IllegalArgumentException::class)
    fun unreadableColourFails() {
        placeholders.getPlaceholderFile("not a colour")
    }

    @Test
    fun baseDirectoryIsThePlannerFolder() {
        val base = directoryManager.getBaseDirectory()!!
        assertEquals("Planner", base.name)
        assertTrue(directoryManager.getExternalExportDirectory().isDirectory)
    }

    @Test(expected = FileNotFoundException::class)
    fun copyingAMissingFileFailsInsteadOfWaitingForever() {
        val copyHelper = ContextMediaCopyHelper(ApplicationProvider.getApplicationContext(), directoryManager)
        // withTimeout(5_000) turns a hang into a TimeoutCancellationException, which does not
        // match the expected exception, so the test passes only if FileNotFoundException is thrown
        // promptly.
        runBlocking { withTimeout(5_000) { copyHelper.copyMediaToSecureDirectory("/no/such/media.jpg", null) } }
    }
}
