/*
 * Checks the activity-result contract that turns the social login screen's result code and intent
 * into an OAuthResult, and the callback that routes each OAuthResult to one OAuthCallback method.
 * parseResult is called directly with result codes and hand-built intents. The callback is also
 * fed results directly, and it records the methods called in order.
 */
package com.torlavio.unfold.authentication.social

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.torlavio.unfold.authentication.social.facebook.FacebookOAuthActivityResultCallback
import com.torlavio.unfold.authentication.social.facebook.FacebookOAuthActivityResultContract
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FacebookOAuthResultTest {

    private val contract = FacebookOAuthActivityResultContract()

    @Test
    fun parsesTheLoginScreensResults() {
        // RESULT_OK means Authenticated even when there is no intent.
        assertSame(OAuthResult.Authenticated, contract.parseResult(Activity.RESULT_OK, null))
        // A cancel with no error extra is a plain Canceled.
        assertSame(OAuthResult.Canceled, contract.parseResult(Activity.RESULT_CANCELED, Intent()))

        val denied = OAuthException.Denied()
        // An OAuthException under "result_extra_error" turns the cancel into Failed; the cause is
        // compared by message rather than identity.
        val failed = contract.parseResult(
            Activity.RESULT_CANCELED,
            Intent().putExtra("result_extra_error", denied)
        )
        assertTrue(failed is OAuthResult.Failed && failed.cause.message == denied.message)

        // An error extra of another type still fails the login, with an unknown cause.
        val unknown = contract.parseResult(
            Activity.RESULT_CANCELED,
            Intent().putExtra("result_extra_error", "not an exception")
        )
        // A string under the same key is not an OAuthException, so the cause becomes
        // UnknownOAuthException.
        assertTrue(unknown is OAuthResult.Failed && unknown.cause is OAuthException.UnknownOAuthException)
    }

    /**
     * RESULT_FIRST_USER is neither OK nor CANCELED; the test expects parseResult to throw
     * UnknownOAuthException for it.
     */
    @Test(expected = OAuthException.UnknownOAuthException::class)
    fun anUnknownResultCodeThrows() {
        contract.parseResult(Activity.RESULT_FIRST_USER, null)
    }

    @Test
    fun eachResultReachesOneCallback() {
        val calls = mutableListOf<String>()
        val callback = FacebookOAuthActivityResultCallback(object : OAuthCallback {
            override fun onOAuthAuthenticationSuccess() { calls += "success" }
            override fun onOAuthAuthenticationFail(cause: OAuthException) { calls += "fail:${cause.message}" }
            override fun onOAuthAuthenticationCancel() { calls += "cancel" }
        })

        callback.onActivityResult(OAuthResult.Authenticated)
        callback.onActivityResult(OAuthResult.Canceled)
        // The cause's message "scopes" is what reaches onOAuthAuthenticationFail.
        callback.onActivityResult(OAuthResult.Failed(OAuthException.MissingPermissionsException("scopes")))

        // The three results produced three calls in the same order, so each result reached exactly
        // one callback method.
        assertEquals(listOf("success", "cancel", "fail:scopes"), calls)
    }
}
