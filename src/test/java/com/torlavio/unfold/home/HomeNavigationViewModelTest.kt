/*
 * Drives HomeNavigationViewModel through interact and reads what it emits on commandFlow. Every
 * collaborator is either a small real use case or a java.lang.reflect.Proxy built by fake, so the
 * test controls only three values: the subscription tier, the sync flag and the error reporter.
 * viewModel wires one instance per tier. commands sends interactions, drains the Robolectric main
 * looper and then collects a fixed number of commands. The sync test flips the shared syncing flow
 * before and after building the model, and reads the reported list that the error reporter proxy
 * fills.
 */
package com.torlavio.unfold.home

import android.app.Application
import android.os.Looper
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.project.CreateNewProjectUseCase
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserFreeTrialEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.ParseRemoteConfigProductIdUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.home.navigation.HomeNavigationCommand
import com.torlavio.unfold.ui.home.navigation.HomeNavigationInteraction
import com.torlavio.unfold.ui.home.navigation.HomeNavigationViewModel
import com.torlavio.unfold.ui.pro.ftu.GetFreeTrialUpsellProductIdUseCase
import com.torlavio.unfold.util.deeplink.DeepLinkHandler
import com.torlavio.unfold.util.deeplink.DeeplinkStore
import com.torlavio.unfold.util.deeplink.HandleDeferredDeepLinkUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's navigation rules: which start from scratch items and templates are locked, and the wait for the sync. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeNavigationViewModelTest {

    /** An interface whose named members answer as given (a function gets the call's arguments); the others false/null. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        // Answers are looked up by the invoked method's Java name, so a Kotlin property must be
        // keyed by its getter name, such as getIo for io; a repeated key keeps the last pair.
        val map = answers.toMap()
        // The handler receives null args for a call without parameters, and a function answer gets
        // that null as is.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (val answer = map[method.name]) {
                is Function1<*, *> -> @Suppress("UNCHECKED_CAST") (answer as (Array<Any?>?) -> Any?)(args)
                // A proxy that returns null from a method with a primitive return type throws
                // NullPointerException, so an unanswered Boolean method answers false; every other
                // unanswered method, including ones returning objects or Unit, answers null.
                null -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
                else -> answer
            }
        } as T
    }

    /**
     * The view model reads this through the sync indicator proxy; the sync test sets it true
     * before building the model and false later to end the wait. JUnit builds a new test instance
     * per test method, so it starts false in each.
     */
    private val syncing = MutableStateFlow(false)
    /**
     * Holds the last argument of each e call on the error reporter proxy, in call order.
     */
    private val reported = mutableListOf<Any?>()

    /**
     * The subscription status is always active with the given tier, and the annual Pro,
     * subscription and free trial checks all read this same repository proxy.
     */
    private fun viewModel(tier: UserSubscriptionStatus.UserTier): HomeNavigationViewModel {
        val subscriptions = fake<SubscriptionRepository>(
            "getUserSubscriptionStatus" to UserSubscriptionStatus(tier, isSubscriptionActive = true)
        )
        // All three dispatchers are Unconfined, so coroutines started on them run at once on the
        // calling thread up to their first suspension.
        val dispatchers = fake<CoroutineDispatchers>(
            "getIo" to Dispatchers.Unconfined, "getMain" to Dispatchers.Unconfined, "getDefault" to Dispatchers.Unconfined
        )
        // The lambda gets the call's argument array, and last() records the final argument of e.
        val errorReporter = fake<com.torlavio.unfold.monitoring.reporter.ErrorReporter>(
            "e" to { args: Array<Any?>? -> reported += args?.last() }
        )
        // The same handler and error reporter go to HandleDeferredDeepLinkUseCase and to the view
        // model, so all of them report into reported.
        val deepLinkHandler = DeepLinkHandler(
            fake(), fake(), fake(), fake(), fake(), Messenger(), ActivityFeatureNavigator(emptyMap()),
            fake(), fake(), errorReporter, dispatchers,
        )
        return HomeNavigationViewModel(
            dispatchers,
            fake(),
            fake<com.torlavio.unfold.data.sync.SyncDeltaIndicator>("getSyncStateFlow" to syncing),
            fake(),
            errorReporter,
            DebugStoreKit(),
            CreateNewProjectUseCase(fake(), fake(), fake(), fake()),
            HandleDeferredDeepLinkUseCase(DeeplinkStore(), deepLinkHandler),
            deepLinkHandler,
            CheckUserAnnualProEligibilityUseCase(subscriptions),
            CheckUserSubscriptionUseCase(subscriptions),
            // The free trial upsell is off in the remote config: a locked item opens its plan's screen.
            GetFreeTrialUpsellProductIdUseCase(
                fake(), ParseRemoteConfigProductIdUseCase(fake()), CheckUserFreeTrialEligibilityUseCase(subscriptions), fake(),
            ),
            fake(),
            fake<com.mellevik.templatedatakit.repository.TemplatePreviewRepository>(),
            fake(),
        )
    }

    /**
     * Every item shares the same title, ids and thumbnails; only the product type and the optional
     * sub options differ.
     */
    private fun item(type: ProductType, subOptions: List<StartFromScratchSubOption>? = null) = StartFromScratchTemplateInfo(
        title = "Story", format = "story", productType = type, templateId = 1, collectionId = "c", aspectRatio = "9:16",
        thumbnail = DiscoveryTemplateMediaPreview(), thumbnailDark = DiscoveryTemplateMediaPreview(), subOptions = subOptions,
    )

    /**
     * Sends the interactions in order, runs what they posted to the main looper, then suspends
     * until exactly count commands arrive; fewer within five seconds fails with a timeout, and
     * extra ones stay uncollected.
     */
    private fun HomeNavigationViewModel.commands(count: Int, vararg interactions: HomeNavigationInteraction): List<ViewCommand> =
        runBlocking {
            interactions.forEach(::interact)
            // Under Robolectric the main looper runs posted work only when idled, so without this
            // step a command emitted from main-thread work would never arrive.
            shadowOf(Looper.getMainLooper()).idle()
            withTimeout(5_000) { commandFlow.take(count).toList() }
        }

    @Test
    fun `a start from scratch item of a plan the user lacks opens that plan's upsell, else its sub menu`() {
        // One MEDIA sub option makes the item's sub options non-empty, which sends a Pro user to
        // the sub menu instead of starting at once.
        val media = StartFromScratchSubOption(StartFromScratchSubOption.Type.MEDIA, "Media", DiscoveryTemplateMediaPreview())
        val proItem = item(ProductType.PRO, listOf(media))

        // A Plus user selecting a Pro item gets exactly one ShowUpsell, for the Pro plan with the
        // FromScratch benefit.
        assertEquals(
            listOf(HomeNavigationCommand.ShowUpsell(SubscriptionType.Pro, EntryPointBenefit.FromScratch)),
            viewModel(UserSubscriptionStatus.UserTier.PLUS)
                .commands(1, HomeNavigationInteraction.StartFromScratchItemSelected(proItem)),
        )
        // The same item selected by a Pro user is not locked, so the single command is the sub
        // menu screen carrying that item.
        assertEquals(
            listOf(HomeNavigationCommand.ShowContentCreatorSubMenuScreen(proItem)),
            viewModel(UserSubscriptionStatus.UserTier.PRO)
                .commands(1, HomeNavigationInteraction.StartFromScratchItemSelected(proItem)),
        )
        // A Plus item is held by Pro too; without sub options it starts at once.
        val plusItem = item(ProductType.PLUS)
        // Two commands arrive, in this order: the creator menu screens are hidden before the item
        // starts.
        assertEquals(
            listOf(HomeNavigationCommand.HideContentCreatorMenuScreens, HomeNavigationCommand.StartFromScratch(plusItem)),
            viewModel(UserSubscriptionStatus.UserTier.PRO)
                .commands(2, HomeNavigationInteraction.StartFromScratchItemSelected(plusItem)),
        )
    }

    @Test
    fun `a template chosen during the sync waits for its end, and an unknown one is reported`() {
        // This is set before the model is built, so the sync is already running when the model
        // starts observing getSyncStateFlow.
        syncing.value = true
        val viewModel = viewModel(UserSubscriptionStatus.UserTier.FREE)
        // While syncing, selecting a template emits only ShowLoader, and nothing has been reported
        // yet.
        assertEquals(listOf(HomeNavigationCommand.ShowLoader), viewModel.commands(1, HomeNavigationInteraction.TemplateSelected("t1")))
        assertTrue(reported.isEmpty())

        syncing.value = false
        // Lets the work resumed by the end of the sync run on the main looper before the next
        // command is read.
        shadowOf(Looper.getMainLooper()).idle()
        // first takes the next command after ShowLoader, and that command must be HideLoader.
        assertEquals(HomeNavigationCommand.HideLoader, runBlocking { withTimeout(5_000) { viewModel.commandFlow.first() } })
        // Every repository proxy answers null or false, and the test expects exactly one report
        // whose text contains t1.
        assertTrue(reported.single().toString().contains("t1"))
    }
}
