package com.torlavio.unfold.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.torlavio.unfold.R
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.start.Screens.POLL_MS
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.clickNode
import com.torlavio.unfold.start.Screens.clickText
import com.torlavio.unfold.start.Screens.composeRoots
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.account.presentation.details.UserAccountActivity
import com.torlavio.unfold.account.presentation.details.UserAccountViewModel
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import timber.log.Timber

/**
 * Signing in from the home's account entry, with the stand-in server's sign-in service and API host: the account
 * screen opens the sign-in page in the browser, whose redirect brings the app back with a code that it redeems for
 * a token, and the screen shows the user that the token names; signing out forgets them. The browser's part (a
 * browser installed, the page opened, its redirect followed back into the app) and Android's handing of the
 * result back to the screen are the host's part, which this test plays.
 */
@RunWith(StartRunner::class)
class SignInStartTest {

    /** What the app logs with an error: the failed sign-in's exception. */
    private val loggedErrors = CopyOnWriteArrayList<Throwable>()

    @Before
    fun installBrowserAndHearErrors() {
        Screens.installBrowser(BROWSER)
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (t != null) loggedErrors += t
            }
        })
    }

    @After
    fun endRun() {
        Timber.uprootAll()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun `signing in from the account entry shows the user's name and e-mail, and signing out forgets them`() {
        val account = openAccountScreen()
        assertTrue(texts(account).toString(), SIGNED_OUT_CAPTION in texts(account))

        signIn(account)
        await({ texts(account) }) { USER_NAME in texts(account) && USER_EMAIL in texts(account) }
        assertTrue(texts(account).toString(), "SIGN OUT" in texts(account))
        assertFalse(SIGNED_OUT_CAPTION in texts(account))

        tap(account, "SIGN OUT")
        await({ texts(account) }) { SIGNED_OUT_CAPTION in texts(account) }
        assertFalse(texts(account).toString(), USER_NAME in texts(account) || USER_EMAIL in texts(account))
    }

    @Test
    fun `a code that the sign-in service doesn't know or has redeemed already leaves the app signed out`() {
        val account = openAccountScreen()

        signIn(account) { redirect -> redirect.replace(CODE, "code=not-a-code") }
        awaitRefusedCode(account, refusals = 1)

        // A code signs in once: after signing out, the same code is refused.
        val used = CODE.find(signIn(account))!!.value
        await({ texts(account) }) { USER_NAME in texts(account) }
        tap(account, "SIGN OUT")
        await({ texts(account) }) { SIGNED_OUT_CAPTION in texts(account) }
        signIn(account) { redirect -> redirect.replace(CODE, used) }
        awaitRefusedCode(account, refusals = 2)
    }

    @Test
    fun `the brand name field keeps the space typed after a word`() {
        val account = openAccountScreen()
        val model = ViewModelProvider(account as ViewModelStoreOwner)[UserAccountViewModel::class.java]
        await({ model.state.value }) { !model.state.value.isLoading }
        // What the field hands the screen's model as the user types "Big " (editable for a Pro user).
        model.brandNameChanged("Big ")
        await({ texts(account) }) { "Big " in texts(account) }
    }

    /** The sign-in failed with the token endpoint's answer, which AuthDelegate logs, and the screen stays signed out. */
    private fun awaitRefusedCode(account: Activity, refusals: Int) {
        await({ loggedErrors }) {
            loggedErrors.count { it is AuthorizationException && it.error == "invalid_grant" } == refusals
        }
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        assertTrue(texts(account).toString(), SIGNED_OUT_CAPTION in texts(account) && "LOG IN" in texts(account))
        assertFalse(USER_NAME in texts(account))
    }

    /** The launcher's start up to the home screen, whose side menu's account entry opens the account screen. */
    private fun openAccountScreen(): Activity {
        val home = openHomeScreen()
        clickNode(composeRoots(home.requireViewById(R.id.header_navigation))) { node ->
            // The side menu's button: the header's last clickable item, an icon without text.
            node.children.isEmpty() && SemanticsActions.OnClick in node.config
        }
        await({ texts(home) }) { "Account" in texts(home) }
        tap(home, "Account")
        val accountIntent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(UserAccountActivity::class.java.name, accountIntent?.component?.className)
        val account = Robolectric.buildActivity(UserAccountActivity::class.java, accountIntent).setup().get()
        await({ texts(account) }) { "LOG IN" in texts(account) || "SIGN OUT" in texts(account) }
        return account
    }

    /**
     * Taps "Log in" and plays the browser: opens the page that the app asks it to show, which must be the stand-in
     * server's sign-in page, and follows the page's redirect back into the app (after [change], a test's tampering
     * with it), whose answer Android hands back to the account screen. Returns the redirect that the page gave.
     */
    private fun signIn(account: Activity, change: (String) -> String = { it }): String {
        val application = RuntimeEnvironment.getApplication()
        tap(account, "LOG IN")
        val forResult = requireNotNull(shadowOf(account).nextStartedActivityForResult) { "No sign-in started" }
        assertEquals(AuthorizationManagementActivity::class.java.name, forResult.intent.component?.className)
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, forResult.intent).setup()

        val browserIntent = shadowOf(application).nextStartedActivity
        assertEquals(BROWSER, browserIntent.`package`)
        val page = browserIntent.data.toString()
        assertTrue(page, page.startsWith(StandIn.server!!.url() + "/sign-in/"))
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        assertEquals(HttpURLConnection.HTTP_MOVED_TEMP, connection.responseCode)
        val redirect = connection.getHeaderField("Location")
        management.pause().stop()

        val back = Intent(Intent.ACTION_VIEW, Uri.parse(change(redirect))).addCategory(Intent.CATEGORY_BROWSABLE)
        assertEquals(RedirectUriReceiverActivity::class.java.name, application.packageManager.resolveActivity(back, 0)?.activityInfo?.name)
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, back).create()
        management.newIntent(shadowOf(application).nextStartedActivity).restart().resume()
        val result = shadowOf(management.get())
        assertTrue(management.get().isFinishing)
        shadowOf(account).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
        return redirect
    }

    private fun tap(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    companion object {
        private const val BROWSER = "org.example.browser"
        // The stand-in sign-in service's user (stubs/server/content/sign-in/user.json).
        private const val USER_NAME = "Robin Hale"
        private const val USER_EMAIL = "robin.hale@example.com"
        private const val SIGNED_OUT_CAPTION = "Log in or sign up to keep your brand kit and projects with your account."
        private val CODE = Regex("code=[^&]+")

        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun endServer() = StandIn.end()
    }
}
