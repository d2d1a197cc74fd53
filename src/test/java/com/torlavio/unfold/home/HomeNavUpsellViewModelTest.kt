/*
 * Builds HomeNavUpsellViewModel from a debug store kit that reports one fixed subscription and
 * from reflective fakes of the repositories and config it reads. It then checks the button states
 * and commands that result. The subscription drives both the store kit's answers and the tier that
 * the subscription repository reports, so the two always agree. plusSold decides whether the
 * product list contains plus, and signedIn is a flow the tests switch to None to sign the user
 * out. Each view model is idled on the main looper before its state is read, and commands are
 * taken from commandFlow under a timeout.
 */
package com.torlavio.unfold.home

import android.app.Application
import android.os.Looper
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.interaction.GetConnectedAccountsUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellButtonState
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellCommand
import com.torlavio.unfold.ui.home.navigation.HomeNavUpsellViewModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen's top bar and side menu upsell: which button shows for whom, and what it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeNavUpsellViewModelTest {

    /** An interface whose named members answer as given; the others answer false/null. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        // Answers are looked up by method name; a name that is missing or mapped to null falls
        // back to false for a primitive boolean return and to null otherwise.
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            map[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
    }

    /**
     * Starts signed in; since the fake hands out this same flow, changing its value later reaches
     * view models already built.
     */
    private val signedIn = MutableStateFlow<Authentication>(Authentication.Token("token", "user"))

    private fun viewModel(subscription: StoreKitSubscription, plusSold: Boolean = true): HomeNavUpsellViewModel {
        val storeKit = object : StoreKit by DebugStoreKit() {
            // The change flow emits this one subscription and then completes.
            override val latestActiveSubscription = subscription
            override val activeSubscriptionChanged: Flow<StoreKitSubscription> = flowOf(subscription)
        }
        // Pro is checked before Plus; anything else counts as FREE.
        val tier = when {
            subscription.isPro() -> UserSubscriptionStatus.UserTier.PRO
            subscription.isPlus() -> UserSubscriptionStatus.UserTier.PLUS
            else -> UserSubscriptionStatus.UserTier.FREE
        }
        // The subscription counts as active only when it is paid.
        val status = UserSubscriptionStatus(tier, isSubscriptionActive = subscription.isPaid())
        return HomeNavUpsellViewModel(
            storeKit,
            GetConnectedAccountsUseCase(fake<PlannerAuthRepository>("observeConnectedAccounts" to flowOf(emptyList<Any>()))),
            fake<AuthenticationRepository>("getAuthentication" to signedIn),
            CheckPlusPlanAvailableUseCase(
                fake<DeclarativeSubscriptionRepository>(
                    "isCheckingUpdates" to false,
                    "loadAvailableProducts" to if (plusSold) listOf("plus", "brand") else listOf("brand")
                )
            ),
            CheckUserAnnualProEligibilityUseCase(fake<SubscriptionRepository>("getUserSubscriptionStatus" to status)),
            fake<RemoteFeatureConfigProvider>("isUnfoldSubscriptionsSkuUpsellEnabled" to true),
        )
    }

    private fun paid(plus: Boolean): StoreKitSubscription {
        val start = 0L
        // 200 days in milliseconds: 200 × 24 × 60 × 60 × 1000 = 17,280,000,000, which exceeds the
        // Int range; starting from 200L keeps the product in Long.
        val yearly = 200L * 24 * 60 * 60 * 1000
        return if (plus) {
            // Both paid kinds use the first declared subscription state.
            StoreKitSubscription.Paid.Plus("plus", start, yearly, StoreKitSubscriptionState.values().first(), false)
        } else {
            StoreKitSubscription.Paid.Pro("brand", start, yearly, StoreKitSubscriptionState.values().first(), false)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theButtonFollowsThePlanAndTheTab() {
        val free = viewModel(StoreKitSubscription.Free)
        idle()
        // A free user with plus on sale is offered Plus and sees the gift.
        assertEquals(HomeNavUpsellButtonState.TRY_PLUS, free.homeNavUpsellState.value.buttonState)
        assertTrue(free.homeNavUpsellState.value.isGiftButtonVisible)

        // Without plus on sale a free user is offered Pro, and a Plus subscriber is offered Pro as
        // well.
        assertEquals(HomeNavUpsellButtonState.TRY_PRO, viewModel(StoreKitSubscription.Free, plusSold = false).also { idle() }.homeNavUpsellState.value.buttonState)
        assertEquals(HomeNavUpsellButtonState.TRY_PRO, viewModel(paid(plus = true)).also { idle() }.homeNavUpsellState.value.buttonState)
        // A Pro subscriber sees neither upsell nor the gift.
        val pro = viewModel(paid(plus = false)).also { idle() }.homeNavUpsellState.value
        assertEquals(HomeNavUpsellButtonState.HIDDEN, pro.buttonState)
        assertEquals(HomeNavUpsellButtonState.HIDDEN, pro.sideMenuUpsellState)
        assertEquals(false, pro.isGiftButtonVisible)

        // On the bio site tab a signed-out user gets the login button; the side menu keeps the upsell.
        signedIn.value = Authentication.None
        // The tab is selected only after signing out.
        free.bottomNavMenuItemSelected(BottomNavigationMenuItem.BIO_SITE)
        idle()
        assertEquals(HomeNavUpsellButtonState.LOGIN, free.homeNavUpsellState.value.buttonState)
        assertEquals(HomeNavUpsellButtonState.TRY_PLUS, free.homeNavUpsellState.value.sideMenuUpsellState)
    }

    @Test
    fun theGiftShowsOnTheBioSiteTabWhileProIsOffered() {
        // JUnit makes a new test instance for each test, so signedIn is back to Token and this
        // free user is signed in.
        val free = viewModel(StoreKitSubscription.Free, plusSold = false)
        free.bottomNavMenuItemSelected(BottomNavigationMenuItem.BIO_SITE)
        idle()
        assertTrue(free.homeNavUpsellState.value.isGiftButtonVisible)
    }

    @Test
    fun theActionButtonOpensWhatItShows() = runBlocking {
        val free = viewModel(StoreKitSubscription.Free)
        idle()
        // Clicking while the button shows TRY_PLUS emits the Plus upsell command.
        free.actionButtonClicked()
        assertEquals(HomeNavUpsellCommand.OpenSubscriptionUpsell(SubscriptionType.Plus), withTimeout(5_000) { free.commandFlow.first() })

        // Signing out and moving to the bio site turns the same button into login, and a click now
        // opens login.
        signedIn.value = Authentication.None
        free.bottomNavMenuItemSelected(BottomNavigationMenuItem.BIO_SITE)
        idle()
        free.actionButtonClicked()
        assertEquals(HomeNavUpsellCommand.OpenLogin, withTimeout(5_000) { free.commandFlow.first() })
    }
}
