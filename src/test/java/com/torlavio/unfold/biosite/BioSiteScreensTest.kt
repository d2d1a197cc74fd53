/*
 * Checks presentation behaviour around deleting a site and turning errors into messages.
 * DeleteBioSiteConfirmationViewModel is wired to a proxy repository that answers only getBioSite
 * and deleteBioSite, and to an Auth fake that records logout. Each delete test sends a
 * ConfirmDeletion interaction and reads the first two commands from commandFlow.
 * ErrorMessageMapper is checked against real string resources loaded through Robolectric.
 */
package com.torlavio.unfold.biosite

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.authentication.sqsp.AuthUser
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteState
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteCommand
import com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteConfirmationViewModel
import com.torlavio.unfold.biosite.presentation.carousel.delete.DeleteBioSiteInteraction
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.biosite.presentation.publish.errorMessage
import com.torlavio.unfold.architecture.ViewCommand
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteScreensTest {

    /**
     * The only site the proxy repository returns; the interaction targets its id "1".
     */
    private val site = BioSite(id = "1", metadata = Metadata.DEFAULT.copy(url = "https://ana"), header = BioSiteHeader(name = "Ana"), body = emptyList())

    /** A repository holding [site] whose delete throws [failure], when given. */
    private fun repository(failure: Exception?): BioSiteRepository =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BioSiteRepository::class.java)) { _, method, args ->
            when (method.name) {
                "getBioSite" -> if (args[0] == site.id) site else null
                "deleteBioSite" -> failure?.let { throw it } ?: Unit
                else -> error("unexpected ${method.name}")
            }
        } as BioSiteRepository

    /**
     * loggedOut starts false and flips only through logoutUser, so tests can see whether the view
     * model logged the user out.
     */
    private class Auth : AuthenticationRepository {
        var loggedOut = false
        override suspend fun isUserLoggedIn() = !loggedOut
        override suspend fun saveAuthToken(token: String?) = Unit
        override suspend fun logoutUser(): Boolean { loggedOut = true; return true }
        override suspend fun fetchSquarespaceUserId() = Unit
        override suspend fun refreshAuthUserDetails() = Unit
        /**
         * Both streams are empty, so nothing in these tests receives auth updates.
         */
        override val authUser: Flow<AuthUser> = emptyFlow()
        override val authentication: Flow<com.torlavio.unfold.authentication.sqsp.Authentication> = emptyFlow()
    }

    /**
     * Each call gets a new repository, use case and view model, so calls share state only through
     * a passed-in auth.
     */
    private fun deleteCommands(failure: Exception?, auth: Auth = Auth()): List<ViewCommand> {
        val repository = repository(failure)
        val viewModel = DeleteBioSiteConfirmationViewModel(repository, auth, DeleteBioSiteUseCase(repository))
        // The interaction is sent before commandFlow is collected.
        viewModel.interact(DeleteBioSiteInteraction.ConfirmDeletion(site.id))
        // take(2) stops after two commands, and the five-second timeout makes a missing command
        // fail the test instead of hanging.
        return runBlocking { withTimeout(5_000) { viewModel.commandFlow.take(2).toList() } }
    }

    @Test
    fun deletingASiteShowsProgressThenClosesOrReports() {
        // On success the view model shows a progress state, then Close.
        assertEquals(
            listOf(DeleteBioSiteCommand.ShowDeleteState(DeleteState.Deleting), DeleteBioSiteCommand.Close),
            deleteCommands(failure = null)
        )
        // A connection failure appears as an error state in the second command.
        val offline = deleteCommands(BioSiteException.InternetIssueException)
        assertEquals(DeleteBioSiteCommand.ShowDeleteState(DeleteState.Error(BioSiteException.InternetIssueException)), offline[1])
    }

    @Test
    fun anExpiredSessionLogsOutBeforeTheErrorDialog() {
        val auth = Auth()
        // An expired token produces an error dialog naming the site id and also logs the user out.
        val commands = deleteCommands(BioSiteException.TokenExpiredException, auth)
        assertEquals(DeleteBioSiteCommand.ShowErrorDialog(site.id, BioSiteException.TokenExpiredException), commands[1])
        assertTrue(auth.loggedOut)
        // A general failure shows no error dialog among the first two commands.
        assertFalse(deleteCommands(BioSiteException.GeneralException).any { it is DeleteBioSiteCommand.ShowErrorDialog })
    }

    @Test
    fun errorsBecomeMessagesWithUnknownServerCodesAppended() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val mapper = ErrorMessageMapper(context)
        // Known publish errors map to their own text.
        assertEquals("This URL is already taken.", mapper(BioSiteException.PublishException.UrlTakenException))
        // An unknown server code is appended in parentheses to the generic message.
        assertEquals(
            "Something went wrong. Please try again. (E42)",
            mapper(BioSiteException.UnknownErrorCodeException("E42"))
        )
        // Any other exception gets the generic message without a code.
        assertEquals("Something went wrong. Please try again.", mapper(IllegalStateException()))
        // HandleUnavailable's errorMessage must resolve to the same text as the
        // username-unavailable string resource.
        assertEquals(
            context.getString(com.torlavio.unfold.biosite.presentation.R.string.publish_bio_site_create_custom_url_username_unavailable),
            context.getString(UrlValidation.Failure.HandleUnavailable.errorMessage())
        )
    }
}
