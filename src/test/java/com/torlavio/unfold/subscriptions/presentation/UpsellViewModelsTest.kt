/*
 * Tests the free-trial upsell view model under Robolectric. A repository that returns one fixed
 * product result feeds both the product-details and the trial-eligibility use cases. Each test
 * sends LoadFreeTrialProductInformation and then reads the screen state. The cases are a yearly
 * product with a week trial, a product with neither trial nor period, and a failed lookup.
 */
package com.torlavio.unfold.subscriptions.presentation

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.entity.SubscriptionProductDetail
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus.UserTier
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserFreeTrialEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.FormatCurrencyCodeUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.GetSubscriptionProductDetailsUseCase
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellInteraction
import com.torlavio.unfold.subscriptions.presentation.upsell.freetrial.FreeTrialUpsellViewModel
import com.torlavio.unfold.tracker.CheckoutTracker
import java.lang.reflect.Proxy
import java.time.Period
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpsellViewModelsTest {

    /**
     * Returns the same product result for any id and always reports the user as free and
     * trial-eligible, so the id a test requests does not change what it gets.
     */
    private class ProductRepository(private val product: Result<SubscriptionProductDetail>) : SubscriptionRepository {
        override suspend fun getUserSubscriptionStatus() = UserSubscriptionStatus(UserTier.FREE)
        override suspend fun getSubscriptionProductDetails(productId: String) = product
        override suspend fun checkUserFreeTrialEligibility(productId: String): Result<Boolean> = Result.Success(true)
        override suspend fun getUserOwnedPacks(): Result<Set<String>> = Result.Success(emptySet())
    }

    /**
     * Every checkout tracker call returns null.
     */
    private val checkoutTracker = Proxy.newProxyInstance(
        CheckoutTracker::class.java.classLoader, arrayOf(CheckoutTracker::class.java)
    ) { _, _, _ -> null } as CheckoutTracker

    private fun freeTrialViewModel(product: Result<SubscriptionProductDetail>): FreeTrialUpsellViewModel {
        val repository = ProductRepository(product)
        return FreeTrialUpsellViewModel(
            GetSubscriptionProductDetailsUseCase(repository),
            FormatCurrencyCodeUseCase(),
            CheckUserFreeTrialEligibilityUseCase(repository),
            RestorePurchaseAgent(DebugStoreKit(), CoroutineScope(Dispatchers.Unconfined)),
            checkoutTracker,
            AppsFlyerTracker(RuntimeEnvironment.getApplication(), AppsFlyerLib.getInstance()),
        )
    }

    /**
     * Only the trial and the period change between tests; the id, price and currency stay fixed.
     */
    private fun product(trial: Period?, period: Period?) = SubscriptionProductDetail(
        id = "plusyearly", title = "Plus", description = "", price = "$29.99", priceAmount = 29.99f,
        priceCurrencyCode = "USD", subscriptionPeriod = period, trialPeriod = trial,
    )

    @Test
    fun `a loaded trial product fills the price, trial days and disclaimer the screen reads`() = runBlocking {
        // Seven trial days are expected to count as a week trial, and P1Y is expected to map to
        // Yearly.
        val viewModel = freeTrialViewModel(Result.Success(product(Period.ofDays(7), Period.ofYears(1))))
        viewModel.handleUserInteraction(FreeTrialUpsellInteraction.LoadFreeTrialProductInformation("plusyearly"))
        with(viewModel.freeTrialUpsellScreenState.value) {
            assertFalse(isPriceLoading)
            assertTrue(isPurchaseButtonEnabled)
            // The expected price goes through the same formatter, so the comparison does not
            // depend on the default locale.
            assertEquals(FormatCurrencyCodeUseCase().execute(29.99f, "USD"), fullPrice)
            assertEquals("7", freeTrialDaysAmount)
            assertEquals(true, isWeekTrial)
            assertEquals(SubscriptionPeriod.Yearly, subscriptionPeriod)
            assertNotNull(disclaimerInformation)
        }
    }

    @Test
    fun `a product without trial or period is bought once and gives no trial disclaimer`() = runBlocking {
        // With no period the screen is expected to show Lifetime, and with no trial isWeekTrial is
        // false and there is no disclaimer. The lifetime_plus id sent below plays no part in the
        // lookup.
        val viewModel = freeTrialViewModel(Result.Success(product(trial = null, period = null)))
        viewModel.handleUserInteraction(FreeTrialUpsellInteraction.LoadFreeTrialProductInformation("lifetime_plus"))
        with(viewModel.freeTrialUpsellScreenState.value) {
            assertEquals(SubscriptionPeriod.Lifetime, subscriptionPeriod)
            assertEquals(false, isWeekTrial)
            assertNull(disclaimerInformation)
        }
    }

    @Test
    fun `a failed product lookup keeps the purchase button disabled`() = runBlocking {
        // An Error from the lookup is expected to leave the full price unset and the purchase
        // button disabled.
        val viewModel = freeTrialViewModel(Result.Error(IllegalStateException("offline")))
        viewModel.handleUserInteraction(FreeTrialUpsellInteraction.LoadFreeTrialProductInformation("plusyearly"))
        assertFalse(viewModel.freeTrialUpsellScreenState.value.isPurchaseButtonEnabled)
        assertNull(viewModel.freeTrialUpsellScreenState.value.fullPrice)
    }
}
