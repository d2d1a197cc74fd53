/*
 * Drives the OAuth view model with interactions and reads the first command it emits. The
 * repository and the config provider are dynamic proxies. The repository accepts only
 * completeTikTokAuthentication, records that call's first two arguments in exchanged and returns
 * true. The config provider returns null for every call. command() sends one interaction, drains
 * the main looper, and waits up to one second for the next command.
 */
package com.torlavio.unfold.social_feed

import android.app.Application
import android.os.Looper
import com.tiktok.open.sdk.auth.AuthResponse
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthCommand
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthInteraction
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The social media sign-in that the linked social grid's connect screen and the account picker start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocialMediaOauthTest {

    /**
     * Each entry is the pair of arguments from one completeTikTokAuthentication call, in the order
     * code, verifier.
     */
    private val exchanged = mutableListOf<List<Any?>>()

    /**
     * Builds an implementation of the interface type. Every method call on it is answered by the
     * lambda, which receives the method name and its arguments.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    private val viewModel = SocialMediaOauthViewModel(
        proxy(SocialMediaRepository::class.java) { name, args ->
            check(name == "completeTikTokAuthentication") { "unexpected $name" }
            exchanged += listOf(args!![0], args[1])
            true
        },
        proxy(RemoteFeatureConfigProvider::class.java) { _, _ -> null },
    )

    private fun command(interaction: SocialMediaOauthInteraction): ViewCommand {
        viewModel.interact(interaction)
        // Draining the main looper runs the work posted to the main thread before first() starts
        // waiting for a command.
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeout(1_000) { viewModel.commandFlow.first() } }
    }

    @Test
    fun deepLinkFinishesTheFlowByItsPath() {
        // Only the success link is expected to finish successfully. The error link and the empty
        // string both finish with an error.
        assertEquals(SocialMediaOauthCommand.FinishSuccessfully, command(SocialMediaOauthInteraction.DeepLinkReceived("unfold.social://oauth/success?code=1")))
        assertEquals(SocialMediaOauthCommand.FinishWithError, command(SocialMediaOauthInteraction.DeepLinkReceived("unfold.social://oauth/error")))
        assertEquals(SocialMediaOauthCommand.FinishWithError, command(SocialMediaOauthInteraction.DeepLinkReceived("")))
    }

    @Test
    fun tikTokResponseIsExchangedWithTheVerifierUnlessItCarriesAnError() {
        // This response carries "access_denied". The test expects an error command and no call to
        // the repository.
        val refused = AuthResponse("", null, "", "access_denied", null)
        assertEquals(SocialMediaOauthCommand.FinishWithError, command(SocialMediaOauthInteraction.AuthFlowLaunched(authResponse = refused, codeVerifier = "v")))
        assertEquals(emptyList<Any>(), exchanged)

        // This response carries "code-1" and no error. The code and the verifier "v" are expected
        // to reach the repository exactly once.
        val granted = AuthResponse("code-1", null, "user.info.basic", null, null)
        assertEquals(SocialMediaOauthCommand.FinishSuccessfully, command(SocialMediaOauthInteraction.AuthFlowLaunched(authResponse = granted, codeVerifier = "v")))
        assertEquals(listOf(listOf<Any?>("code-1", "v")), exchanged)
    }
}
