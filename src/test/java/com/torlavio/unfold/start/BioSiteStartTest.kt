package com.torlavio.unfold.start

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.net.Uri
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.biosite.presentation.R as BioSiteR
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselFragment
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView
import com.torlavio.unfold.biosite.presentation.databinding.ActivityEditBioSiteBinding
import com.torlavio.unfold.biosite.presentation.databinding.ActivityOnboardingClaimUsernameBinding
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteCarouselItemBinding
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteOnboardingBinding
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateActivity
import com.torlavio.unfold.biosite.presentation.home.BioSiteFragment
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingFragment
import com.torlavio.unfold.biosite.presentation.render.preview.PreviewBioSiteActivity
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteIdOrNull
import com.torlavio.unfold.start.Screens.POLL_MS
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.awaitFound
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.start.Screens.views
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Bio sites from the home screen, with the stand-in server as the bio site host: the Bio Site page's onboarding
 * opens the username claim, which checks each typed username with the host and, after a sign-in with the stand-in
 * sign-in service, publishes the new site under the claimed one; the new site's card opens the editor, whose
 * changes the preview draws and the publish sends to the host; the share screen that follows shows the site's address.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BioSiteStartTest {

    /** The home screen that the launcher opened. */
    private lateinit var home: FragmentActivity

    /** A browser that opens the sign-in page: the test plays its part, as a user's browser would. */
    @Before
    fun installBrowser() = Screens.installBrowser(BROWSER)

    /** The app's process ends; the next case finds a new server with an empty store (a user may hold three sites). */
    @After
    fun endRun() {
        Screens.endProcess()
        ShadowChoreographer.setPaused(false)
        StandIn.end()
        StandIn.start()
    }

    @Test
    fun `the onboarding's username claim checks each typed username with the bio site host`() {
        val claim = openClaimUsername()
        val binding = ActivityOnboardingClaimUsernameBinding.bind(claim.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // A username that a site on the server holds.
        type(binding.editTextUsername, "jordan")
        await({ binding.textViewError.text }) { binding.textViewError.isShown && binding.textViewError.text == "This username is unavailable." }
        assertFalse(binding.buttonClaimOpaque.isEnabled)

        // A free one: the claim button is enabled.
        type(binding.editTextUsername, "robin.makes")
        await({ binding.textViewError.text }) { binding.buttonClaimOpaque.isEnabled }
        assertFalse(binding.textViewError.isShown)

        // Longer than the code allows, or with characters that a handle can't hold.
        type(binding.editTextUsername, "a".repeat(31))
        await({ binding.textViewError.text }) { binding.textViewError.isShown && binding.textViewError.text == "This URL has too many characters." }
        assertFalse(binding.buttonClaimOpaque.isEnabled)
        type(binding.editTextUsername, "robin/makes")
        await({ binding.textViewError.text }) { binding.textViewError.isShown && binding.textViewError.text == "This username is unavailable." }

        // Empty: nothing to claim.
        type(binding.editTextUsername, "")
        await { !binding.textViewError.isShown }
        assertFalse(binding.buttonClaimOpaque.isEnabled)
    }

    @Test
    fun `a free username is claimed after signing in, and the Bio Site page shows the new site's card with its address and render`() {
        val picker = claimUsername("robin.makes")
        val site = storedSite("robin.makes")
        assertEquals(SIGNED_IN_USER, site["owner"].asString)
        assertEquals("public", site["site"].asJsonObject["metadata"].asJsonObject["visibility"].asString)
        assertEquals("Robin Hale", site["site"].asJsonObject["header"].asJsonObject["name"].asString)
        // The template picker goes on with the site that the server returned.
        assertEquals(site["site"].asJsonObject["id"].asString, picker.getBioSiteIdOrNull())

        val card = awaitCard()
        assertEquals(address("robin.makes").removePrefix("http://"), card.bioSiteUrl.text.toString())
        assertEquals("Public", card.updatedAtLabel.text.toString())
        // The card's page: the renderer's script, given the site's JSON to draw.
        val page = shadowOf(card.bioSitePreview).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("BioSitePreview.Renderer") && page.contains("Robin Hale"))
    }

    @Test
    fun `the card's editor adds a links section with a link, which the preview draws and the publish sends, then shares the site's address`() {
        claimUsername("robin.edits")
        // A tap on the card's page: Robolectric's web view takes no touch, so the finger lands on the view itself.
        val card = awaitCard().bioSitePreview
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, card.width / 2f, 10f, 0)
            card.dispatchTouchEvent(event)
            event.recycle()
        }
        val editor = Screens.open(awaitStarted(EditBioSiteActivity::class.java)) as FragmentActivity
        val root = editor.window.decorView
        val buttons = ActivityEditBioSiteBinding.bind(editor.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // The section manager's Content shortcut shows the sections to add; a links section is added, and its editor's
        // last row adds a link, whose address is typed and confirmed.
        Screens.tapCenter(buttons.buttonSections)
        awaitDrawn(editor, { texts(root) }) { "Add more sections" in texts(root) }
        Screens.clickText(root, "Content")
        clickTagged(editor, "section_links")
        var links: RecyclerView? = null
        var tapped = System.currentTimeMillis()
        awaitDrawn(editor, { texts(root) }) {
            links = editor.findViewById<RecyclerView>(BioSiteR.id.edit_bio_site_links_recycler_view)?.takeIf { it.isShown && it.childCount > 0 }
            if (links == null && System.currentTimeMillis() - tapped > RETAP_MS) {
                // A tap that lands while the section list is still settling is lost: the user taps the links section
                // again while the list still shows it.
                runCatching { Screens.clickNode(Screens.composeRoots(root)) { it.config.getOrNull(SemanticsProperties.TestTag) == "section_links" && SemanticsActions.OnClick in it.config } }
                tapped = System.currentTimeMillis()
            }
            links != null
        }
        links!!.getChildAt(links!!.childCount - 1).performClick()
        clickTagged(editor, "link-url-input")
        var input: EditText? = null
        awaitDrawn(editor, { texts(root) }) {
            input = views<BioSiteEditorInputView>(root).firstOrNull { it.isShown }?.let { views<EditText>(it).firstOrNull() }
            input != null
        }
        // The link's own page is titled as its edit.
        awaitDrawn(editor, { texts(root) }) { views<TextView>(root).single { it.id == BioSiteR.id.bottom_bar_title }.text.toString() == "Edit" }
        val link = address("jordan")
        input!!.setText(link)
        input!!.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The link is saved with the title that its page gives.
        awaitDrawn(editor, { texts(root) }) { "Jordan Lee" in texts(root) }

        // The editor's page draws the site with its new section: the renderer is given the site's JSON, link included.
        val render = editor.requireViewById<WebView>(BioSiteR.id.web_view_bio_site_preview)
        awaitDrawn(editor, { shadowOf(render).lastLoadDataWithBaseURL?.data?.takeLast(300) ?: "" }) { rendered(render, link) }

        // The sheet's footer button goes back page by page (the link, the links section, the section manager), then
        // closes the sheet.
        val collapse = views<View>(root).single { it.id == BioSiteR.id.collapse_button }
        val title = views<TextView>(root).single { it.id == BioSiteR.id.bottom_bar_title }
        while (collapse.isShown) {
            val page = title.text.toString()
            Screens.tapCenter(collapse)
            awaitDrawn(editor, { texts(root) }) { !collapse.isShown || title.text.toString() != page }
        }

        // The footer's Preview opens the site's preview, which draws it as the editor has it.
        Screens.tapCenter(buttons.buttonPreview)
        val preview = Screens.open(awaitStarted(PreviewBioSiteActivity::class.java))
        val previewPage = preview.requireViewById<WebView>(BioSiteR.id.web_view_bio_site_preview)
        awaitDrawn(preview) { rendered(previewPage, link) }
        preview.finish()

        // The editor's Publish button opens the publish sheet, whose button sends the site with its sections to the host.
        Screens.tapCenter(buttons.publishButton)
        val sheet = Screens.awaitDialogWindow()
        val publish = views<View>(sheet).single { it.id == BioSiteR.id.bt_publish }
        await({ texts(sheet) }) { publish.isShown && publish.isEnabled }
        Screens.tapCenter(publish)
        await({ texts(sheet) }) {
            runCatching { storedSite("robin.edits") }.getOrNull()?.get("site")?.asJsonObject?.get("body")?.toString()?.contains(link) == true
        }
        // Once published, the share screen opens with the site's address.
        val share = awaitFound { ShadowDialog.getLatestDialog()?.window?.decorView?.takeIf { it != sheet } }
        await({ texts(share) }) { address("robin.edits") in texts(share) }
    }

    /** Whether [page] was last given the renderer's page with a site whose JSON holds [text]. */
    private fun rendered(page: WebView, text: String) =
        shadowOf(page).lastLoadDataWithBaseURL?.data?.let { it.contains("BioSitePreview.Renderer") && it.contains(text) } == true

    /** Taps the Compose node of [activity]'s window that bears the test tag [tag], once the window draws it. */
    private fun clickTagged(activity: Activity, tag: String) {
        val tagged = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.TestTag) == tag }
        awaitDrawn(activity, { texts(activity.window.decorView) }) {
            runCatching { Screens.clickNode(Screens.composeRoots(activity.window.decorView)) { tagged(it) && SemanticsActions.OnClick in it.config } }.isSuccess
        }
    }

    /** The published site's address under [handle]. */
    private fun address(handle: String) = StandIn.server!!.url() + "/bio-web/" + handle

    /** The site that the server holds under [handle], with its owner. */
    private fun storedSite(handle: String) = StandIn.server!!.store().resolve("bio/sites").toFile().listFiles()!!
        .map { JsonParser.parseString(it.readText()).asJsonObject }
        .single { it["site"].asJsonObject["metadata"].asJsonObject["handle"].asString == handle }

    /** The card of the home's Bio Site page, once it shows its site. */
    private fun awaitCard(): FragmentBioSiteCarouselItemBinding {
        val page = home.supportFragmentManager.fragments.filterIsInstance<BioSiteFragment>().single()
        var card: FragmentBioSiteCarouselItemBinding? = null
        awaitDrawn(home, { texts(home.window.decorView) }) {
            card = page.childFragmentManager.fragments.filterIsInstance<BioSiteCarouselFragment>()
                .flatMap { it.childFragmentManager.fragments.filterIsInstance<BioSiteCarouselItemFragment>() }
                .firstOrNull { it.view?.isShown == true }
                ?.let { FragmentBioSiteCarouselItemBinding.bind(it.requireView()) }
                ?.takeIf { it.bioSiteUrl.text.isNotEmpty() && shadowOf(it.bioSitePreview).lastLoadDataWithBaseURL != null }
            card != null
        }
        // The web view's engine ends its load, as a device's does (Robolectric's loads none): the card shows its page,
        // which takes the taps.
        val preview = card!!.bioSitePreview
        preview.webViewClient.onPageFinished(preview, shadowOf(preview).lastLoadDataWithBaseURL.baseUrl)
        awaitDrawn(home) { preview.isShown }
        return card!!
    }

    /** From the launcher, claims [handle] as a signed-out user who signs in when asked; gives the picker that follows. */
    private fun claimUsername(handle: String): Intent {
        val claim = openClaimUsername()
        val binding = ActivityOnboardingClaimUsernameBinding.bind(claim.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        type(binding.editTextUsername, handle)
        await({ binding.textViewError.text }) { binding.buttonClaimOpaque.isEnabled }

        // Signed out: the claim asks for a sign-in first, and goes on once it is done.
        binding.buttonClaimOpaque.performClick()
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        signIn(claim)
        val picker = awaitStarted(SelectTemplateActivity::class.java)
        assertTrue(claim.isFinishing)
        return picker
    }

    /**
     * Plays the browser for the sign-in that [activity] started: opens the stand-in's sign-in page, follows its
     * redirect back into the app, and hands the result back to [activity].
     */
    private fun signIn(activity: Activity) {
        val application = RuntimeEnvironment.getApplication()
        val forResult = awaitFound {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
        }
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, forResult.intent).setup()
        val page = shadowOf(application).nextStartedActivity.data.toString()
        assertTrue(page, page.startsWith(StandIn.server!!.url() + "/sign-in/"))
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = connection.getHeaderField("Location")
        management.pause().stop()
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, back).create()
        management.newIntent(shadowOf(application).nextStartedActivity).restart().resume()
        val result = shadowOf(management.get())
        shadowOf(activity).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
        management.pause().stop().destroy()
    }

    /** From the launcher to the home screen, its Bio Site page, and the claim that the onboarding's button opens. */
    private fun openClaimUsername(): Activity {
        home = Screens.openHomeScreen()
        Screens.tapMenuItem(home, BottomNavigationMenuItem.BIO_SITE)
        val page = Screens.awaitResumed<BioSiteFragment>(home.supportFragmentManager)
        val onboarding = Screens.awaitResumed<OnboardingFragment>(page.childFragmentManager)
        val claimButton = FragmentBioSiteOnboardingBinding.bind(onboarding.requireView()).textViewUsername
        assertTrue(claimButton.isShown)
        claimButton.performClick()
        return Screens.open(awaitStarted(OnboardingClaimUsernameActivity::class.java))
    }

    private fun type(field: EditText, text: String) {
        field.setText(text)
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
    }

    /** The next activity of that class that the app starts; the ones started before it are passed over. */
    private fun awaitStarted(activity: Class<out Activity>): Intent = awaitFound {
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == activity.name }
    }

    /** As [Screens.await], with [activity]'s window drawn at each turn as the display does. */
    private fun awaitDrawn(activity: Activity, shown: () -> Any = { "" }, done: () -> Boolean) =
        await(shown) { Screens.drawFrame(activity); done() }

    companion object {
        private const val BROWSER = "org.example.browser"
        /** How long a tap on a section to add may go unanswered, in real time, before the user taps it again. */
        private const val RETAP_MS = 10_000L
        /** The stand-in sign-in service's one user (content/sign-in/user.json). */
        private const val SIGNED_IN_USER = "6f1c2a9e-4b7d-4e0a-9c3f-2d8b5e7a1c40"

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
