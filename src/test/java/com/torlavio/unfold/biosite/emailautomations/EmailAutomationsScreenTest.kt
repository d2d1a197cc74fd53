/*
 * Composes the Emails tab in a Robolectric activity whose frames run only as the looper clock
 * advances. The test finds the clickable semantics node that holds the automation's name, calls
 * its click action, and checks that the click callback received the automation's id. Every
 * dependency is a reflection proxy built by fake, and one repository proxy feeds both view models.
 * The steps must run in this order: set up the activity, set the content, advance one second for
 * the first frame, find the compose root view, poll until the row appears, click it, then poll
 * until the callback fires.
 */
package com.torlavio.unfold.biosite.emailautomations

import android.app.Application
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomation
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomations
import com.torlavio.unfold.biosite.domain.payments.CheckCampaignStatusUseCase
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouter
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsViewModel
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.container.LocalParentContainerInfo
import com.torlavio.unfold.resumeComposeFrames
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper

/** The bio site's Emails tab: tapping an automation's row opens that automation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailAutomationsScreenTest {

    // Frames run only as the clock is moved on, and Compose asks for them anew after an earlier test.
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        resumeComposeFrames()
    }

    /**
     * ShadowChoreographer.setPaused changes static state shared by every test in the process, so
     * each test turns the pause off again.
     */
    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    /**
     * Every call on the proxy goes to answer with only the method's name; the arguments are
     * ignored. A null answer becomes false for methods returning a primitive boolean, because a
     * proxy returning null there would fail on unboxing. Any other null answer becomes Unit. For
     * example, fake<BioSiteRepository> returns the site flow for loadBioSites and false for a
     * Boolean query.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name) ?: if (method.returnType == java.lang.Boolean.TYPE) false else Unit
        } as T

    /**
     * Preorder walk: a parent comes before its descendants. For a root with child A and grandchild
     * B, the result is [root, A, B].
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Gathers the Text strings of the node and all its descendants, so a clickable row whose label
     * sits in a child node still matches. Nodes without text contribute nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @Test
    fun tappingAnAutomationsRowOpensThatAutomation() {
        // The id is the value the callback must report, and the name is the text used to find the
        // row.
        val welcome = EmailAutomation(
            id = "automation-7",
            name = "Welcome",
            createdAt = null,
            lastUpdatedAt = null,
            triggers = EmailAutomation.Triggers(EmailAutomation.ProductTriggers(all = true, ids = null)),
            emails = emptyList(),
        )
        val site = BioSite(id = "1", metadata = Metadata.DEFAULT.copy(url = "https://ana"), header = BioSiteHeader(name = "ana"), body = emptyList())
        // Only loadBioSites gets a real answer, an emission of the one site; every other
        // repository call falls back to fake's defaults.
        val sites = fake<BioSiteRepository> { if (it == "loadBioSites") flowOf(listOf(site)) else null }
        val bioSiteViewModel = BioSiteViewModel(
            sites, fake(), fake(), fake(), BioSiteLimitUseCase(sites, fake()), CheckCampaignStatusUseCase(sites, fake()), fake(), fake(), fake(),
        )
        // The first fake ignores the method name, so every call on that dependency returns the
        // list holding the one automation.
        val emailViewModel = EmailAutomationsViewModel(fake { EmailAutomations(listOf(welcome)) }, fake())
        // Records each id passed to the click callback in order; the assertion needs exactly one
        // entry.
        val opened = mutableListOf<String?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalParentContainerInfo provides null) {
                UnfoldTheme(darkTheme = false) {
                    EmailAutomationsScreenRouter(emailViewModel, bioSiteViewModel, site, onViewAutomationClick = { opened += it })
                }
            }
        }
        // The screen is laid out and attached at the first frame.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // setContent places a ComposeView in the content frame, and that view's first child
        // implements ViewRootForTest and owns the semantics tree. If the hierarchy differs, the
        // casts throw.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as ViewRootForTest
        // The tree is walked again on every call, so nodes added by later frames are seen. Taking
        // the last match in preorder passes over an enclosing clickable that also holds the text,
        // because it comes earlier in the list.
        fun row() = nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .lastOrNull { SemanticsActions.OnClick in it.config && "Welcome" in texts(it) }
        // Polls at most 100 times with 50 ms of looper time each, so the data has up to 5 s of
        // simulated time to reach the screen.
        repeat(100) { if (row() == null) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        // Calls the OnClick semantics action directly instead of dispatching a touch.
        // requireNotNull fails with a message if the row never appeared.
        requireNotNull(row()) { "No Welcome row" }.config[SemanticsActions.OnClick].action!!.invoke()
        // The click's effect may need further frames, so this polls again with the same 5 s bound.
        repeat(100) { if (opened.isEmpty()) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) }
        // A second callback or a different id would both fail this check.
        assertEquals(listOf("automation-7"), opened)
    }
}
