/*
 * Drives the share view model with an Instagram share and checks that its first command opens that
 * social app. It then builds the review prompt use case from name-answering proxies and real
 * shared preferences, and runs two bio site publish checks in a row. The config proxy sets the
 * export threshold to 2 and the publish tier to free. The subscription fake reports the free tier.
 * The test expects the first check to answer false and the second true.
 */
package com.torlavio.unfold.biosite.presentation.share

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.app_review.AppReviewPreferences
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.app_review.ReviewPromptTriggerEvent
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus.UserTier
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import com.torlavio.unfold.tracker.BioSiteTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * After publishing, the share screen sends the user to a social app; on return it asks the review
 * prompt with the bio site publish event, whose tier the config names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublishReviewPromptTest {

    /**
     * Returns a JDK dynamic proxy of interface T whose every method returns answer(method name)
     * and ignores the arguments. The answer must fit the method's return type. A null for a
     * primitive return, or a value of the wrong type, throws at the call.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    @Test
    fun aSocialShareAfterPublishLeadsToTheBioSitePublishPrompt() {
        // The saved state carries a site id and URL. The tracker fake answers Unit to every call,
        // which is ignored for methods that return nothing.
        val viewModel = ShareBioSiteViewModel(
            SavedStateHandle(mapOf("bioSiteId" to "1", "bioSiteUrl" to "https://bio.example/ana")),
            proxy<BioSiteTracker> { Unit },
        )
        viewModel.interact(ShareBioSiteInteraction.ShareOptionClicked(ShareOption.Instagram))
        // Waits at most five seconds for the first command, so a view model that emits nothing
        // fails the test instead of hanging it.
        val command = runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } }
        assertEquals(ShareBioSiteCommand.OpenSocialApp(ShareOption.Instagram), command)

        val prompt = AppReviewPromptUseCase(
            proxy<RemoteFeatureConfigProvider> {
                // Method names not listed answer the string "nil", which fits only methods whose
                // return type accepts a String.
                when (it) {
                    "getUnfoldReviewPromptExportsThreshold" -> 2L
                    "getUnfoldReviewPromptBiositePublishTier" -> "free"
                    else -> "nil"
                }
            },
            CheckUserSubscriptionUseCase(proxy<SubscriptionRepository> { UserSubscriptionStatus(UserTier.FREE) }),
            AppReviewPreferences(
                RuntimeEnvironment.getApplication().getSharedPreferences("publish_review", Context.MODE_PRIVATE)
            ),
        )
        // Both checks go through one use case and one preferences file, publish_review, one after
        // the other.
        val answers = runBlocking { (1..2).map { prompt.check(ReviewPromptTriggerEvent.BiositePublish) } }
        assertEquals(listOf(false, true), answers)
    }
}
