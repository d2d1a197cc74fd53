/*
 * Tests deleting an audience member through the view model in two ways: by interacting with it
 * directly, and by tapping the Delete button of the DeleteConfirmation composable. Repositories
 * and the tracker are java.lang.reflect.Proxy fakes from fake(), which routes each call by method
 * name. deleteCommand builds a fresh view model, starts the deletion through a pluggable start
 * function, waits for the first command and, on success, checks which ids reached
 * deleteAudienceMembers. confirmOnTheSheet plugs in as that start function, so both paths share
 * the same fake and the same checks.
 */
package com.torlavio.unfold.biosite.audience

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.mailinglist.MailingListRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceCommand
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceInteraction
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel
import com.torlavio.unfold.biosite.presentation.audience.DeleteConfirmation
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The member details sheet deletes through the audience view model and closes or shows an error on its commands. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudienceMemberDeleteTest {

    /**
     * For methods with no parameters the proxy receives null args, which become an empty array so
     * every answer can index safely. Whatever the answer returns is handed back as the call's
     * result.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private fun deleteCommand(
        failure: Exception?,
        start: (BioSiteAudienceViewModel) -> Unit = { it.interact(BioSiteAudienceInteraction.DeleteMember(bioSiteId = "site-1", memberId = "m-7")) },
    ): Any {
        val deleted = mutableListOf<String>()
        // Only deleteAudienceMembers does any work. Its second argument is taken as the array of
        // member ids to record.
        val mailingList = fake<MailingListRepository> { name, args ->
            if (name == "deleteAudienceMembers") {
                // The failure is thrown before recording, so a failed run leaves the deleted list
                // empty.
                failure?.let { throw it }
                @Suppress("UNCHECKED_CAST")
                deleted += (args[1] as Array<String>)
            }
            // Every other method returns Unit.
            Unit
        }
        // The BioSiteRepository fake answers null to every call, and the tracker fake answers
        // Unit.
        val viewModel = BioSiteAudienceViewModel(mailingList, fake<BioSiteRepository> { _, _ -> null }, fake<BioSiteTracker> { _, _ -> Unit })
        start(viewModel)
        val command = runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } }
        // The list is checked only on success, because the failure path throws before anything is
        // recorded.
        if (failure == null) assertEquals(listOf("m-7"), deleted)
        return command
    }

    @Test
    fun deletingAMemberClosesTheSheetOrReportsTheFailure() {
        assertEquals(BioSiteAudienceCommand.CloseDetailsSheet, deleteCommand(failure = null))
        // The thrown exception is an IllegalStateException, not an IOException, and the view model
        // is still expected to report the delete error.
        assertEquals(BioSiteAudienceCommand.ShowDeleteError, deleteCommand(IllegalStateException("offline")))
    }

    /**
     * Flattens the tree with each parent placed before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /** Draws the sheet's delete confirmation while no deletion runs and taps its Delete button, which is enabled. */
    private fun confirmOnTheSheet(viewModel: BioSiteAudienceViewModel) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            UnfoldTheme(darkTheme = false) {
                // As the sheet wires it: confirming hands the member to the view model.
                DeleteConfirmation(
                    isDeleting = false,
                    onCancel = {},
                    onDelete = { viewModel.interact(BioSiteAudienceInteraction.DeleteMember(bioSiteId = "site-1", memberId = "m-7")) },
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val shown = nodes((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The button shows its label in capitals.
        val label = activity.getString(R.string.bio_site_delete)
        // A clickable ancestor whose subtree holds the label would also match. With parents listed
        // first, lastOrNull picks the match latest in the flattened order, which can be a
        // descendant of such an ancestor.
        val delete = requireNotNull(
            shown.lastOrNull { SemanticsActions.OnClick in it.config && texts(it).any { text -> text.equals(label, ignoreCase = true) } }
        ) {
            "No Delete button among ${shown.flatMap(::texts)}"
        }
        // The Delete button carrying no Disabled property shows that isDeleting = false leaves it
        // enabled.
        assertFalse(SemanticsProperties.Disabled in delete.config)
        // Running the OnClick action calls onDelete, which sends DeleteMember to the view model.
        // deleteCommand then reads the command that results.
        delete.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theConfirmationsDeleteIsEnabledWhileNoDeletionRunsAndConfirmingItDeletesTheMember() {
        assertEquals(BioSiteAudienceCommand.CloseDetailsSheet, deleteCommand(failure = null, start = ::confirmOnTheSheet))
    }
}
