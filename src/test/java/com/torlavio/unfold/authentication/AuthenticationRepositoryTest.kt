/*
 * Drives the real AuthenticationRepositoryImpl with a fake user API, real SharedPreferences, one
 * recording observer, and dispatchers that are all Unconfined, so the repository's coroutines run
 * inline and their effects are visible as soon as a call returns. The tests cover sign-in from a
 * new token, what a stored token does at construction when the user-info call fails with 401 or
 * 500, failed and successful sign-out, and the order in onTokenGrantResult between storing a
 * granted token and telling the caller. The fake's fields are changed mid-test to switch between
 * success and failure.
 */
package com.torlavio.unfold.authentication

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.authentication.auth2.AuthActions
import com.torlavio.unfold.authentication.auth2.onTokenGrantResult
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepositoryImpl
import com.torlavio.unfold.authentication.sqsp.UserApi
import com.torlavio.unfold.authentication.sqsp.UserResponse
import com.torlavio.unfold.network.connectivity.NetworkConnectivityManager
import com.torlavio.unfold.threading.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import com.lorroza.android.auth.sentinel.AuthTokenGrantResult
import net.openid.appauth.AuthorizationException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticationRepositoryTest {

    private val preferences = AuthenticationPreferencesImpl(
        ApplicationProvider.getApplicationContext<Application>()
            .getSharedPreferences("auth-test", Context.MODE_PRIVATE)
    )
    /**
     * Every id the repository reports is appended in order, null included.
     */
    private val observedIds = mutableListOf<String?>()
    private val observer = object : SquarespaceUserIdChangedObserver {
        override suspend fun onSquarespaceUserIdChanged(squarespaceUserId: String?) {
            observedIds += squarespaceUserId
        }
    }
    /**
     * Unconfined starts work on the calling thread, so repository side effects finish before the
     * next assertion without any waiting.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    /**
     * Always connected, and the state flow emits nothing, so no connectivity change can trigger
     * work during a test.
     */
    private val network = object : NetworkConnectivityManager {
        override val currentNetworkState = NetworkConnectivityManager.State.Connected
        override val networkState: Flow<NetworkConnectivityManager.State> = emptyFlow()
        override fun hasNetworkConnection() = true
        override suspend fun init() = true
    }

    /**
     * userInfo is a lambda run on every call so a test can throw from it; logoutError is a var so
     * one test can make sign-out fail and then succeed.
     */
    private class FakeUserApi(var userInfo: () -> UserResponse, var logoutError: Exception? = null) : UserApi {
        override suspend fun getUserInfo(): UserResponse = userInfo()
        override suspend fun logout() {
            logoutError?.let { throw it }
        }
    }

    /**
     * The scope is Unconfined, so anything the repository launches in it runs before construction
     * returns; the start-up tests depend on that.
     */
    private fun repository(api: UserApi) = AuthenticationRepositoryImpl(
        api, preferences, setOf(observer), dispatchers, CoroutineScope(Dispatchers.Unconfined), network
    )

    /**
     * A Retrofit HttpException with the given status code and an empty body; the tests show 401
     * and 500 lead to different outcomes.
     */
    private fun httpError(code: Int) = HttpException(Response.error<Any>(code, "".toResponseBody()))

    @Test
    fun `saving a token signs the user in with the Squarespace id from the server`() = runBlocking {
        val repository = repository(FakeUserApi({ UserResponse(squarespaceId = "sq-1", firstName = "Ana") }))

        // Saving fetches the user info, then stores the token together with the server's user id.
        repository.saveAuthToken("token-1")

        assertTrue(repository.isUserLoggedIn())
        assertEquals(Authentication.Token(token = "token-1", userId = "sq-1"), repository.authentication.first())
        assertEquals("Ana", repository.authUser.first()?.firstName)
        assertEquals("sq-1", preferences.getSquarespaceUserId())
        // The observer hears the new id exactly once.
        assertEquals(listOf<String?>("sq-1"), observedIds)
    }

    @Test
    fun `a rejected token found at start signs the user out, though the server rejects its sign-out too`() = runBlocking {
        preferences.setAuthorization("expired")
        preferences.setSquarespaceUserId("sq-1")

        // A token was stored before construction; here both the user-info call and the logout call
        // fail with 401.
        val repository = repository(FakeUserApi({ throw httpError(401) }, logoutError = httpError(401)))

        // Even though logout is also rejected, the user ends up signed out and the stored user id
        // is cleared.
        assertFalse(repository.isUserLoggedIn())
        assertEquals(Authentication.None, repository.authentication.first())
        assertNull(preferences.getSquarespaceUserId())
    }

    @Test
    fun `a server error at start keeps the stored user signed in`() = runBlocking {
        preferences.setAuthorization("token-1")
        preferences.setSquarespaceUserId("sq-1")

        // A 500 does not count as a rejected token: the stored token and id stay, and authUser is
        // still rebuilt with the stored id.
        val repository = repository(FakeUserApi({ throw httpError(500) }))

        assertTrue(repository.isUserLoggedIn())
        assertEquals("sq-1", repository.authUser.first()?.squarespaceId)
    }

    @Test
    fun `a failed sign-out leaves the user signed in`() = runBlocking {
        val api = FakeUserApi({ UserResponse(squarespaceId = "sq-1") })
        val repository = repository(api)
        repository.saveAuthToken("token-1")
        api.logoutError = IllegalStateException("offline")

        // A throwing logout makes logoutUser return false and leaves the signed-in state
        // unchanged.
        assertFalse(repository.logoutUser())
        assertTrue(repository.isUserLoggedIn())

        api.logoutError = null
        // Once logout succeeds, logoutUser returns true and authUser becomes null.
        assertTrue(repository.logoutUser())
        assertFalse(repository.isUserLoggedIn())
        assertNull(repository.authUser.first())
    }

    @Test
    fun `a granted sign-in is stored before the screen hears of it, a failed one is not`() = runBlocking {
        val repository = repository(FakeUserApi({ UserResponse(squarespaceId = "sq-1") }))
        val actions = AuthActions(repository)
        val heard = mutableListOf<Pair<AuthTokenGrantResult, Boolean>>()
        // Records each result paired with whether the user was signed in at the moment the
        // callback ran; runBlocking is needed because the callback does not suspend.
        val onResult = { result: AuthTokenGrantResult ->
            heard += result to runBlocking { repository.isUserLoggedIn() }
            Unit
        }

        // coroutineScope waits for every coroutine onTokenGrantResult launched in it before the
        // assertions run.
        coroutineScope {
            onTokenGrantResult(
                this, actions::onNewSquarespaceToken, onResult,
                AuthTokenGrantResult.Failure(AuthorizationException.GeneralErrors.NETWORK_ERROR)
            )
        }
        // A failed grant reaches the callback once, with nothing stored.
        assertFalse(heard.single().second)

        coroutineScope {
            onTokenGrantResult(this, actions::onNewSquarespaceToken, onResult, AuthTokenGrantResult.Success("token-1"))
        }
        assertTrue(heard.last().first is AuthTokenGrantResult.Success)
        // For a granted token, the user was already signed in when the callback ran.
        assertTrue(heard.last().second)
        assertEquals("sq-1", repository.authUser.first()?.squarespaceId)
    }
}
