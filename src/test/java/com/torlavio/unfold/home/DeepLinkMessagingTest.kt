/*
 * Covers two stages: PseudoUriDeepLinkInterpreter turning link strings into DeepLinkIntent values,
 * and Messenger handing messages to lifecycle owners. Interpreter cases compare whole intents for
 * equality, so each expected value also pins the intent's other fields to their defaults.
 * Messenger cases use fake owners that are moved to STARTED by hand, with the main looper idled
 * after each step before anything is checked. A message sent before anyone observes is kept and
 * handed to each new observer until one of them calls done; after that a new observer gets
 * nothing.
 */
package com.torlavio.unfold.home

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteDeepLink
import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage
import com.torlavio.unfold.messenger.Message
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.messenger.observeMessagesOn
import com.torlavio.unfold.sdui.domain.deeplink.SduiDeepLinkMessage
import com.torlavio.unfold.sdui.domain.deeplink.SduiTabPath
import com.torlavio.unfold.util.deeplink.DeepLinkIntent
import com.torlavio.unfold.util.deeplink.PseudoUriDeepLinkInterpreter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start's deep links: read by the interpreter, then carried to the home screen's observers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkMessagingTest {

    private val interpreter = PseudoUriDeepLinkInterpreter()

    @Test
    fun interpreterReadsTheLinksItsArgumentsName() {
        // The trailing slash is dropped: subscribe/pro/ yields subscribe/pro.
        assertEquals(DeepLinkIntent.OpenSubscriptionScreen(subscriptionDeepLink = "subscribe/pro"), interpreter.interpret("unfold://subscribe/pro/"))
        // websignup maps to the bio site with LOGIN priority.
        assertEquals(DeepLinkIntent.GoToBioSite(authFlowPriority = AuthFlowPriority.LOGIN), interpreter.interpret("unfold://biosite/websignup"))
        // The segment after analytics becomes the analytics target.
        assertEquals(DeepLinkIntent.GoToBioSite(bioSiteDeepLink = BioSiteDeepLink.Analytics("reach")), interpreter.interpret("unfold://biosite/analytics/reach"))
        assertEquals(DeepLinkIntent.GoToFeedPlanner(plannerDeepLink = "schedule"), interpreter.interpret("unfold://plan/schedule"))
        // The number after rate_us_ becomes the review version, here 2.
        assertEquals(2, (interpreter.interpret("unfold://rate_us_2") as DeepLinkIntent.OpenInAppReview).version)
        // A discover tab link keeps the whole link as its path and takes its last segment, reels,
        // as the style.
        assertEquals(
            DeepLinkIntent.GoToSduiTab(SduiDeepLinkMessage.ShowTab(SduiTabPath.Dynamic("unfold://discover/tab/reels"), style = "reels")),
            interpreter.interpret("unfold://discover/tab/reels")
        )
    }

    @Test
    fun interpreterIgnoresForeignAndEmptyLinks() {
        // Null, a link with another scheme, and the scheme with nothing after it all give null.
        assertNull(interpreter.interpret(null))
        assertNull(interpreter.interpret("https://elsewhere.example/purchase/pro"))
        assertNull(interpreter.interpret("unfold://"))
    }

    @Test
    fun interpreterGivesNullForAMalformedEscape() {
        // %zz is not a valid percent escape, and the interpreter returns null rather than
        // throwing.
        assertNull(interpreter.interpret("unfold://purchase/pro%zz"))
    }

    private class Owner : LifecycleOwner {
        /**
         * createUnsafe builds a registry without the main-thread check, so the test can set its
         * state directly.
         */
        val registry = LifecycleRegistry.createUnsafe(this)
        override val lifecycle: Lifecycle get() = registry
    }

    /**
     * Runs all main-looper work queued so far before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aMessageWaitsForAnObserverAndIsHandedOnUntilMarkedDone() {
        val messenger = Messenger()
        runBlocking { messenger.send(BioSiteDeepLink.CreateFlow) }

        val first = Owner()
        val firstSeen = mutableListOf<Message>()
        // Observes without ever calling done.
        messenger.observeMessagesOn(first) { _, message -> firstSeen += message }
        // The observer gets the message only after its owner is STARTED and the looper has been
        // idled.
        first.registry.currentState = Lifecycle.State.STARTED
        idle()
        assertEquals(listOf<Message>(BioSiteDeepLink.CreateFlow), firstSeen)

        // Not marked done: a later observer still gets it, and marks it done.
        val second = Owner()
        val secondSeen = mutableListOf<Message>()
        // This observer calls done for every message it receives.
        messenger.observeMessagesOn(second) { done, message -> secondSeen += message; done() }
        second.registry.currentState = Lifecycle.State.STARTED
        idle()
        assertEquals(listOf<Message>(BioSiteDeepLink.CreateFlow), secondSeen)

        // Sent while both observe: both get it once.
        runBlocking { messenger.send(DiscoveryDeepLinkMessage.ShowProjectsMessage) }
        idle()
        assertEquals(DiscoveryDeepLinkMessage.ShowProjectsMessage, firstSeen.last())
        // The second observer now holds two messages, CreateFlow and ShowProjectsMessage.
        assertEquals(2, secondSeen.size)

        val third = Owner()
        val thirdSeen = mutableListOf<Message>()
        messenger.observeMessagesOn(third) { _, message -> thirdSeen += message }
        third.registry.currentState = Lifecycle.State.STARTED
        idle()
        // The second observer marked both messages done, so a new observer receives nothing.
        assertTrue(thirdSeen.isEmpty())
    }
}
