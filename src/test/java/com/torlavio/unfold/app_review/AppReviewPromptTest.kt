/*
 * Checks when the app-review prompt use case reports the prompt as due. Remote config and the
 * subscription repository are JDK dynamic proxies that answer by method name. The preferences are
 * real SharedPreferences, so event counts and the rated state persist between checks.
 * RateAppViewModel is driven with the same use case, so its interactions change what later checks
 * return.
 */
package com.torlavio.unfold.app_review

import android.app.Application
import android.content.Context
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus.UserTier
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppReviewPromptTest {

    private val preferences = AppReviewPreferences(
        RuntimeEnvironment.getApplication().getSharedPreferences("app_review_test", Context.MODE_PRIVATE)
    )

    /**
     * Implements interface T by returning answer(method name) for every call, ignoring arguments;
     * unmatched names return null, and a null returned where a primitive is expected makes the
     * proxy throw.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * The threshold is fixed at 3 and the story-post tier at "all"; only the reel and biosite tier
     * strings vary, and "nil" is the biosite default.
     */
    private fun useCase(tier: UserTier, reelTier: String = "subscribed", biositeTier: String = "nil") =
        AppReviewPromptUseCase(
            proxy<RemoteFeatureConfigProvider> {
                when (it) {
                    "getUnfoldReviewPromptExportsThreshold" -> 3L
                    "getUnfoldReviewPromptReelExportTier" -> reelTier
                    "getUnfoldReviewPromptStoryPostExportTier" -> "all"
                    "getUnfoldReviewPromptBiositePublishTier" -> biositeTier
                    else -> null
                }
            },
            CheckUserSubscriptionUseCase(proxy<SubscriptionRepository> { UserSubscriptionStatus(tier) }),
            preferences,
        )

    /**
     * Runs check once per time, in order, and keeps each result; with threshold 3 that is [false,
     * false, true].
     */
    private fun AppReviewPromptUseCase.checks(event: ReviewPromptTriggerEvent, times: Int) =
        runBlocking { (1..times).map { check(event) } }

    @Test
    fun `the prompt is due at the threshold of events for a user of the event's tier`() {
        val prompt = useCase(UserTier.PLUS)
        // A PLUS user falls within reel tier "subscribed", so the third reel export reaches the
        // threshold of 3.
        assertEquals(listOf(false, false, true), prompt.checks(ReviewPromptTriggerEvent.ReelsExport, 3))
        // Once shown, counting starts over.
        RateAppViewModel(prompt).handle(RateAppInteraction.OnSheetShown)
        // After OnSheetShown the count restarts, and classic editor exports count toward the same
        // threshold.
        assertEquals(listOf(false, false, true), prompt.checks(ReviewPromptTriggerEvent.ClassicEditorExport, 3))
    }

    @Test
    fun `a user outside the tier, a nil tier or a user who rated is never asked`() {
        // A FREE user is outside "subscribed", so even four exports never make the prompt due.
        assertFalse(useCase(UserTier.FREE).checks(ReviewPromptTriggerEvent.ReelsExport, 4).any { it })
        // Biosite tier "nil" admits nobody, even a PRO user.
        assertFalse(useCase(UserTier.PRO).checks(ReviewPromptTriggerEvent.BiositePublish, 4).any { it })
        // The same preferences have already seen the eight checks above when this single check is
        // expected to be true.
        assertTrue(useCase(UserTier.FREE, biositeTier = "free").checks(ReviewPromptTriggerEvent.BiositePublish, 1).single())

        val prompt = useCase(UserTier.PRO)
        // After OnRateNow, no number of further exports makes the prompt due.
        RateAppViewModel(prompt).handle(RateAppInteraction.OnRateNow)
        assertFalse(prompt.checks(ReviewPromptTriggerEvent.ReelsExport, 4).any { it })
    }

    /**
     * Lets the non-suspending test bodies call the suspending handler.
     */
    private fun RateAppViewModel.handle(interaction: RateAppInteraction) =
        runBlocking { handleUserInteraction(interaction) }
}
