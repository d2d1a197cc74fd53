/*
 * Checks three network rules under Robolectric: the HLS interceptor rewrites only the placeholder
 * host, the error helpers report failures to an ErrorHandler and turn them into UnfoldResult.Error
 * or a default, and the authorization interceptor adds a Bearer header from preferences. Each
 * client puts the interceptor under test in front of a recording interceptor that ends the chain
 * with an empty 200, so no connection is made. Their order matters, because OkHttp runs
 * application interceptors in the order they are added and the recorder must see the rewritten
 * request.
 */
package com.torlavio.unfold.base

import com.torlavio.unfold.apis.network.interceptor.AuthorizationInterceptorImpl
import com.torlavio.unfold.authentication.sqsp.AuthUser
import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.domain.error.ErrorHandler
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.network.di.HlsUrlInterceptorModule
import com.torlavio.unfold.network.releaseNetworkConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.getOrDefaultLogging
import com.torlavio.unfold.util.runCatchingLoggingException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// OkHttp picks its Android platform (android.util.Log) when it runs with android-all on the class path.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseNetworkRulesTest {

    @Test
    fun hlsInterceptorMovesPlaceholderHostToTheConfiguredOne() {
        // The expected URL is built from this provider's hlsUrl(), so the test does not depend on
        // the host a release build uses.
        val config: NetworkBuildConfigProvider = releaseNetworkConfigProvider()
        // The recorder adds each URL after the HLS interceptor has run, one entry per call, in
        // call order.
        val seen = mutableListOf<String>()
        val client = OkHttpClient.Builder()
            .addInterceptor(HlsUrlInterceptorModule().providesEnvironmentUrlInterceptor(config))
            .addInterceptor { chain ->
                seen += chain.request().url.toString()
                // This interceptor never calls chain.proceed, so it builds the reply itself;
                // OkHttp's Response.Builder needs a request, protocol, code and message before
                // build() succeeds.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }
            .build()

        // Each response is closed at once so its body is released before the next call.
        client.newCall(Request.Builder().url("https://hls.streaming.example/pro/a/prog_index.m3u8").build()).execute().close()
        client.newCall(Request.Builder().url("https://other.example/b.m3u8").build()).execute().close()

        // Only the host part changes and the path stays: the result must equal hlsUrl() followed
        // by "/pro/a/prog_index.m3u8".
        assertEquals(config.hlsUrl() + "/pro/a/prog_index.m3u8", seen[0])
        // A request to any other host passes through untouched.
        assertEquals("https://other.example/b.m3u8", seen[1])
    }

    @Test
    fun failuresGoToTheHandlerAndBecomeErrorsOrDefaults() {
        // Collects every throwable the handler receives, in order, so the test can count the
        // logging calls.
        val handled = mutableListOf<Throwable>()
        val handler = object : ErrorHandler {
            override fun e(tag: String, throwable: Throwable) {
                handled += throwable
            }
        }
        val failure = IllegalStateException("boom")

        // A block that throws comes back as Error holding that same throwable, and the handler is
        // called once.
        val result = runCatchingLoggingException(handler) { throw failure }
        assertEquals(UnfoldResult.Error(failure), result)
        // A block that returns 3 becomes Success(3) and does not reach the handler.
        assertEquals(UnfoldResult.Success(3), runCatchingLoggingException(handler) { 3 })
        // When the block throws, the default 7 is returned instead and the failure is still
        // logged.
        assertEquals(7, getOrDefaultLogging(handler, 7) { throw failure })
        // Two entries, one from each failing call, which confirms that the successful call added
        // none.
        assertEquals(listOf<Throwable>(failure, failure), handled)
        // Checks identity, so the handler got the original exception rather than a wrapper or
        // copy.
        assertTrue(handled.all { it === failure })
    }

    @Test
    fun authorizationInterceptorSendsTheStoredTokenAsBearerOnlyWhileOneIsStored() {
        // In-memory preferences where only the token matters; removeUserAuthDetails clears it just
        // as the real logout path would be expected to.
        val preferences = object : AuthenticationPreferences {
            var token: String? = null
            override fun getAuthorization() = token
            override fun setAuthorization(authorization: String?) { token = authorization }
            override fun getSquarespaceUserId(): String? = null
            override fun setSquarespaceUserId(squarespaceUserId: String?) = Unit
            override fun getAuthUser(): AuthUser? = null
            override fun getEpidemicSoundsAuthorization(): String? = null
            override fun setEpidemicSoundsAuthorization(authorization: String?) = Unit
            override fun removeUserAuthDetails() { token = null }
        }
        // Unconfined dispatchers start coroutines on the calling thread, so the interceptor's work
        // stays inside the blocking call.
        val dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        // Holds the Authorization header of each outgoing request, or null when the header is
        // absent.
        val sent = mutableListOf<String?>()
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthorizationInterceptorImpl(preferences, dispatchers))
            .addInterceptor { chain ->
                sent += chain.request().header("Authorization")
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("".toResponseBody()).build()
            }
            .build()
        // Makes one blocking request and closes the response.
        fun call() = client.newCall(Request.Builder().url("https://api.example/me").build()).execute().close()

        // No token is stored yet, so the header must be absent.
        call()
        // The token is set after the interceptor was built, so a header on the next call shows the
        // interceptor reads preferences on each request.
        preferences.authorization = "t0k"
        call()
        // Clearing the auth details must drop the header again.
        preferences.removeUserAuthDetails()
        call()

        // The header is "Bearer " followed by the stored token, and it appears only on the call
        // made while a token was stored.
        assertEquals(listOf(null, "Bearer t0k", null), sent)
    }
}
