/*
 * Checks the editor's undo and redo history and the edit screen's view model against in-memory
 * proxies. The first test drives DefaultBioSiteChangeHandler directly with a sequence of sites.
 * The other tests build an Editor, change its stored flow to stand for repository emissions, and
 * idle the main looper so that the view model's collection runs before screenState or commandFlow
 * is read. Each save is recorded and also written back into stored, so an undo returns to the
 * screen as a stored change.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteCommand
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteInteraction
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteViewModel
import com.torlavio.unfold.biosite.presentation.edit.changemanager.BioSiteChangeHolder
import com.torlavio.unfold.biosite.presentation.edit.changemanager.DefaultBioSiteChangeHandler
import com.torlavio.unfold.biosite.presentation.edit.entities.PublishButtonState
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditBioSiteCoreTest {

    /**
     * Every site has id "1" and differs only in header name, URL and visibility. The defaults give
     * a public site with a non-empty URL, which the screen test expects to show as published.
     */
    private fun site(name: String, url: String = "https://ana", visibility: BioSiteVisibility = BioSiteVisibility.PUBLIC) = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT.copy(url = url, visibility = visibility),
        header = BioSiteHeader(name = name),
        body = emptyList()
    )

    @Test
    fun undoAndRedoWalkTheHistoryAndANewChangeAfterUndoDropsTheRedoBranch() {
        // A new handler starts with empty history, and this test builds the whole sequence on it.
        val handler = DefaultBioSiteChangeHandler()
        handler.onBioSiteChanged(site("a"))
        handler.onBioSiteChanged(site("b"))
        // The repeated "b" is expected to add no entry. From a, b, b, c, two undos reach "a" and a
        // third returns null, so equal consecutive sites count once.
        handler.onBioSiteChanged(site("b"))
        handler.onBioSiteChanged(site("c"))
        // After the last change the position is at the newest entry, so only undo is possible.
        assertEquals(BioSiteChangeHolder(canUndo = true, canRedo = false), handler.changeHolder)
        assertEquals("b", handler.undo()!!.header.name)
        assertEquals("a", handler.undo()!!.header.name)
        // At the oldest entry undo returns null and the position stays at "a", which is why the
        // holder then offers only redo.
        assertNull(handler.undo())
        assertEquals(BioSiteChangeHolder(canUndo = false, canRedo = true), handler.changeHolder)
        assertEquals("b", handler.redo()!!.header.name)
        // Recording "d" while positioned at "b" discards "c", so the redo that follows has nothing
        // to return.
        handler.onBioSiteChanged(site("d"))
        assertNull(handler.redo())
        assertEquals("b", handler.undo()!!.header.name)
        // A change marked to skip a new state takes the current one's place.
        handler.onBioSiteChanged(site("e").let { it.copy(metadata = it.metadata.copy(skipNewState = true)) })
        // Undo from "e" reaches "a" directly, which shows that "e" took the slot of "b" and did
        // not add a new one.
        assertEquals("a", handler.undo()!!.header.name)
        assertEquals("e", handler.redo()!!.header.name)
    }

    /**
     * Harness for the edit screen. stored plays the repository's live site, saved keeps every
     * saveBioSite argument in order, and conflicted is what the conflict lookup returns.
     */
    private class Editor(initial: BioSite, conflicted: BioSite? = null) {
        val stored = MutableStateFlow(initial)
        val saved = mutableListOf<BioSite>()
        /**
         * The proxy answers by method name, and any other repository call throws, naming the
         * method. saveBioSite both records the site and publishes it in stored.
         */
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, args ->
            when (method.name) {
                "loadBioSite" -> stored
                "saveBioSite" -> (args[0] as BioSite).also { saved += it; stored.value = it }.let { Unit }
                "getBioSiteWithStateConflict" -> conflicted
                else -> error("unexpected ${method.name}")
            }
        } as BioSiteRepository
        /**
         * Every payments call throws, so nothing in these scenarios can receive payment data from
         * it.
         */
        val payments = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PaymentsRepository::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as PaymentsRepository
        /**
         * The view model reads the site id from the "bioSiteId" key. A new change handler per
         * Editor keeps each scenario's history separate.
         */
        val viewModel = EditBioSiteViewModel(SavedStateHandle(mapOf("bioSiteId" to "1")), repository, payments, DefaultBioSiteChangeHandler())

        /**
         * Runs the tasks queued on the main looper, so work the view model posted finishes before
         * the test asserts.
         */
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theScreenFollowsTheStoredSiteAndUndoSavesThePreviousState() {
        // An empty URL makes the site count as never published.
        val editor = Editor(site("a", url = ""))
        editor.viewModel.initialize()
        editor.idle()
        // A site never published asks to be published, with nothing to undo.
        assertEquals(PublishButtonState.PendingPublish(R.string.edit_bio_publish), editor.viewModel.screenState.value!!.publishButtonState)
        assertEquals(BioSiteChangeHolder(), editor.viewModel.screenState.value!!.bioSiteChangeHolder)

        // The new stored value reaches the view model as a repository emission. LOCAL visibility
        // is expected to turn the label into "update", and "a" becomes the undo target.
        editor.stored.value = site("b", visibility = BioSiteVisibility.LOCAL)
        editor.idle()
        assertEquals(PublishButtonState.PendingPublish(R.string.edit_bio_update), editor.viewModel.screenState.value!!.publishButtonState)
        assertEquals(BioSiteChangeHolder(canUndo = true), editor.viewModel.screenState.value!!.bioSiteChangeHolder)

        // Undo is expected to save "a" through saveBioSite. Because the proxy writes that save
        // back into stored, the screen receives it as well.
        editor.viewModel.interact(EditBioSiteInteraction.Change.Undo)
        editor.idle()
        assertEquals(listOf("a"), editor.saved.map { it.header.name })
        // The restored state, coming back from the repository, adds no new history entry.
        assertEquals(BioSiteChangeHolder(canRedo = true), editor.viewModel.screenState.value!!.bioSiteChangeHolder)

        // Public visibility with a URL is expected to read as published, animating from the
        // previous pending state.
        editor.stored.value = site("a")
        editor.idle()
        assertEquals(PublishButtonState.Published(animateFromPrevious = true), editor.viewModel.screenState.value!!.publishButtonState)
    }

    @Test
    fun publishingAStoredConflictAsksForItsResolutionFirst() {
        // Each case gets a new Editor, so the two cases share neither history nor commandFlow. The
        // publish flow starts without initialize.
        fun commandFor(conflicted: BioSite?): ViewCommand {
            val editor = Editor(site("a"), conflicted)
            editor.viewModel.interact(EditBioSiteInteraction.Actions.StartPublishFlow)
            // The timeout turns a command that never arrives into a failure instead of a hang.
            return runBlocking { withTimeout(5_000) { editor.viewModel.commandFlow.first() } }
        }
        // A stored conflict is expected to ask for resolution, while no conflict opens the publish
        // dialog.
        assertEquals(EditBioSiteCommand.ShowConflictResolutionDialog, commandFor(site("remote")))
        assertEquals(EditBioSiteCommand.OpenPublishDialog, commandFor(null))
    }
}
