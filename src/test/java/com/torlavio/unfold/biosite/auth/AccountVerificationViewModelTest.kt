/*
 * Checks that AccountVerificationViewModel shows the signed-in user's email and that resending the
 * verification email runs one request at a time. Each resend ends in Error or Success. SignedIn is
 * a fixed fake whose user flow emits null and then a user. Requests hands out queued answers in
 * order, one per call, and counts the calls. The main looper is idled after each step so the view
 * model's coroutines finish before screenState is read.
 */
package com.torlavio.unfold.biosite.auth

import android.app.Application
import android.os.Looper
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.authentication.sqsp.AuthUser
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.auth.AccountVerificationRepository
import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationViewModel
import java.io.IOException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountVerificationViewModelTest {

    private object SignedIn : AuthenticationRepository {
        override suspend fun isUserLoggedIn() = true
        override suspend fun saveAuthToken(token: String?) = Unit
        override suspend fun logoutUser() = true
        override suspend fun fetchSquarespaceUserId() = Unit
        override suspend fun refreshAuthUserDetails() = Unit
        /**
         * The flow emits null first, and the test expects the email from the user that follows it.
         */
        override val authUser: Flow<AuthUser?> = flowOf(null, AuthUser(email = "ana@example.com"))
        override val authentication: Flow<Authentication> = emptyFlow()
    }

    /** Answers each request with the next of [answers]: a Boolean, or a failure to throw. */
    private class Requests(vararg answers: Any) : AccountVerificationRepository {
        /**
         * Answers are taken from the front, so the order passed in is the order of requests. A
         * call beyond the last answer throws, because removeAt(0) fails on an empty list.
         */
        val pending = answers.toMutableList()
        var calls = 0
        override suspend fun requestVerificationEmail(): Boolean {
            calls++
            return when (val answer = pending.removeAt(0)) {
                is CompletableDeferred<*> -> answer.await() as Boolean
                is Exception -> throw answer
                else -> answer as Boolean
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun resendingRunsOnceAtATimeAndEndsSentOrFailed() {
        val refused = CompletableDeferred<Boolean>()
        // The answers are, in order: a deferred still open, a connection failure, and true.
        val requests = Requests(refused, IOException("offline"), true)
        val viewModel = AccountVerificationViewModel(SignedIn, requests)
        idle()
        assertEquals("ana@example.com", viewModel.screenState.userEmail)
        assertNull(viewModel.screenState.resendState)

        // The second call arrives while the first is suspended on the deferred. The count staying
        // at 1 shows it was ignored, not queued.
        viewModel.requestVerificationEmail()
        viewModel.requestVerificationEmail()
        idle()
        assertEquals(1, requests.calls)
        assertTrue(viewModel.screenState.resendState is ComponentState.Loading)

        // A request answered with false must end in Error, just as a thrown failure does.
        refused.complete(false)
        idle()
        assertTrue(viewModel.screenState.resendState is ComponentState.Error)

        viewModel.requestVerificationEmail()
        idle()
        // The Error carries the exception that the request threw.
        assertTrue((viewModel.screenState.resendState as ComponentState.Error).error is IOException)

        viewModel.requestVerificationEmail()
        idle()
        assertEquals(ComponentState.Success(Unit), viewModel.screenState.resendState)
        // Three calls for four taps: the ignored tap consumed no answer.
        assertEquals(3, requests.calls)
    }
}
