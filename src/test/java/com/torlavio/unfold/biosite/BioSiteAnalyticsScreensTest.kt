/*
 * Drives PixelTrackingViewModel's save path. A proxy BioSiteRepository returns the stored site and
 * records the saved copy (or throws), a proxy BioSiteTracker keeps the identifiers argument, and
 * the test takes the first command the view model emits. Blank ids become null and all-blank ids
 * clear tracking. The command that follows depends on the site's visibility, or on whether the
 * save failed.
 */
package com.torlavio.unfold.biosite

import android.app.Application
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.PixelTracking
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingCommand
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingInteraction
import com.torlavio.unfold.biosite.presentation.analytics.PixelTrackingViewModel
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteAnalyticsScreensTest {

    /**
     * Only the visibility varies between tests; the body is empty.
     */
    private fun site(visibility: BioSiteVisibility) = BioSite(
        id = "site-1",
        metadata = Metadata.DEFAULT.copy(url = "https://ana", handle = "ana", visibility = visibility),
        header = BioSiteHeader(name = "Ana"),
        body = emptyList(),
    )

    /**
     * A mutable holder that the proxies write into so the test can read what was saved and
     * tracked.
     */
    private class Recorded(var saved: BioSite? = null, var identifiers: Any? = null)

    private fun viewModel(stored: BioSite?, recorded: Recorded, failSave: Boolean = false): PixelTrackingViewModel {
        // getBioSite returns the given site. saveBioSite keeps its first argument or throws when
        // failSave is set, and any other method returns Unit.
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getBioSite" -> stored
                "saveBioSite" -> if (failSave) throw IllegalStateException("disk full") else { recorded.saved = args[0] as BioSite; Unit }
                else -> Unit
            }
        } as BioSiteRepository
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteTracker::class.java)) { _, method, args ->
            if (method.name == "userSavesPixelTracking") recorded.identifiers = args[2]
            Unit
        } as BioSiteTracker
        return PixelTrackingViewModel(repository, tracker)
    }

    /**
     * Sends the click and waits for the first command; the 5-second timeout makes a missing
     * command fail with TimeoutCancellationException instead of hanging.
     */
    private fun PixelTrackingViewModel.save(facebook: String, tiktok: String, google: String): ViewCommand {
        interact(PixelTrackingInteraction.SaveButtonClicked("site-1", facebook, tiktok, google))
        return runBlocking { withTimeout(5_000) { commandFlow.first() } }
    }

    @Test
    fun savingKeepsNonBlankIdsAndPublishesAPublishedSite() {
        val recorded = Recorded()
        // "  " and "" are both blank, so only the facebook id "123" should survive.
        val command = viewModel(site(BioSiteVisibility.PUBLIC), recorded).save("123", "  ", "")

        // Blank ids are stored as null rather than as empty strings.
        assertEquals(PixelTracking(facebook = "123", tiktok = null, google = null), recorded.saved?.pixelTracking)
        // The tracker is told about the Facebook identifier, the only id left after blanks are
        // removed.
        assertEquals(
            ObjectIdentifier.PixelTracking.Facebook.value,
            (recorded.identifiers as ObjectIdentifier.PixelTracking).value,
        )
        // A PUBLIC site leads to a publish command carrying the site id, handle and visibility.
        assertEquals(PixelTrackingCommand.PublishBioSite("site-1", "ana", BioSiteVisibility.PUBLIC), command)
    }

    @Test
    fun allBlankIdsClearTrackingAndASiteWithLocalEditsAsksFirst() {
        val recorded = Recorded()
        // A LOCAL site that already has all three ids, so the test can see them cleared.
        val stored = site(BioSiteVisibility.LOCAL).copy(pixelTracking = PixelTracking(facebook = "1", tiktok = "2", google = "3"))
        val command = viewModel(stored, recorded).save("", " ", "")

        // When every id is blank, pixelTracking becomes null rather than a PixelTracking full of
        // nulls.
        assertNull(recorded.saved!!.pixelTracking)
        // A LOCAL site asks about pending updates, using its URL, instead of publishing.
        assertEquals(PixelTrackingCommand.ShowPendingUpdatesDialog("site-1", "https://ana"), command)
    }

    @Test
    fun aFailedSaveShowsTheSaveError() {
        // A throwing saveBioSite leads to ShowSaveError.
        val command = viewModel(site(BioSiteVisibility.PUBLIC), Recorded(), failSave = true).save("1", "", "")
        assertEquals(PixelTrackingCommand.ShowSaveError, command)
    }
}
