/*
 * Checks the subscription rules with plain JUnit and no Android runtime. Store purchases are
 * turned into subscription models and then into the tier and period the screens read. Product ids
 * are matched to store packages and product types, and a store product is mapped to product
 * details. A collection lock is decided from the user's tier and owned packs. A helper builds each
 * purchase as an offset from one clock value, a repository with fixed answers feeds the lock use
 * cases, and the last test turns a parsed subscription file into info, product and benefit
 * cross-reference entities.
 */
package com.torlavio.unfold.subscriptions

import com.revenuecat.purchases.ProductType
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.PurchasingData
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.torlavio.unfold.storekit.models.StoreKitProductType
import com.torlavio.unfold.storekit.models.StoreKitPurchase
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.storekit.revenuecat.RevenueCatPackage
import com.torlavio.unfold.storekit.revenuecat.toStoreKitDetails
import com.torlavio.unfold.subscriptions.data.extractDeclarativeSubscriptionAndBenefitsCrossRefEntities
import com.torlavio.unfold.subscriptions.data.extractDeclarativeSubscriptionInfoEntity
import com.torlavio.unfold.subscriptions.data.extractDeclarativeSubscriptionProductEntities
import com.torlavio.unfold.subscriptions.data.toUserPurchasedSubscription
import com.torlavio.unfold.subscriptions.data.source.DeclarativeSubscriptionFileData
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.entity.SubscriptionProductDetail
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus.SubscriptionPeriod
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus.UserTier
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.ShouldLockCollectionUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.UserOwnsPackUseCase
import java.time.Period as JavaPeriod
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SubscriptionRulesTest {

    /**
     * Read once per test instance, and every purchase time is an offset from it, so the expiry
     * each test sets up is measured against a single clock value.
     */
    private val now = System.currentTimeMillis()

    /**
     * Builds a purchase made one day before now that lasts the given days, so expiryTime is now −
     * 1 day + days. For example, days = 7 ends six days ahead and days = 0 ends one day ago, which
     * is how the expired case below is made.
     */
    private fun purchase(productId: String, days: Long, state: StoreKitSubscriptionState = StoreKitSubscriptionState.SUCCESSFUL) =
        StoreKitPurchase.Subscription(
            productId = productId,
            purchaseTime = now - TimeUnit.DAYS.toMillis(1),
            expiryTime = now - TimeUnit.DAYS.toMillis(1) + TimeUnit.DAYS.toMillis(days),
            state = state,
            isSandbox = false,
            purchaseState = StoreKitPurchase.PurchaseState.PURCHASED,
        )

    @Test
    fun `store subscriptions map to the tier and period the screens read`() {
        // A trial-state purchase of a yearly pro id is expected to give period TRIAL, not YEARLY,
        // so the trial state wins over the period in the id.
        val proTrial = StoreKitSubscription.fromPurchase(purchase("proyearly", 7, StoreKitSubscriptionState.TRIAL))
        with(proTrial.toUserPurchasedSubscription()) {
            assertEquals(UserTier.PRO, tier)
            assertEquals(SubscriptionPeriod.TRIAL, period)
            assertTrue(isSubscriptionActive)
        }
        with(StoreKitSubscription.fromPurchase(purchase("plusmonthly", 30)).toUserPurchasedSubscription()) {
            assertEquals(UserTier.PLUS, tier)
            assertEquals(SubscriptionPeriod.MONTHLY, period)
        }
        // The Free model is expected to map straight to the FREE tier without any purchase.
        assertEquals(UserTier.FREE, StoreKitSubscription.Free.toUserPurchasedSubscription().tier)
    }

    @Test
    fun `an unknown product or an expired plan grants nothing`() {
        // An id that matches no plan yields the free model even though its 30-day expiry is still
        // ahead.
        assertTrue(StoreKitSubscription.fromPurchase(purchase("cs42", 30)).isFree())
        // Zero days puts expiry one day in the past, so the plan counts neither as paid-active nor
        // as an active status.
        val expired = StoreKitSubscription.fromPurchase(purchase("plusyearly", 0))
        assertFalse(expired.isPaidActive())
        assertFalse(expired.toUserPurchasedSubscription().isSubscriptionActive)
    }

    @Test
    fun `store packages and product types follow the plan ids`() {
        // An id with a colon and base-plan suffix still resolves to its package, and an id that
        // matches no plan gives null instead of throwing.
        assertEquals(RevenueCatPackage.PRO_MONTHLY_M, RevenueCatPackage.fromProductId("pro_monthly_m:base"))
        assertTrue(RevenueCatPackage.PRO_MONTHLY_M.isPro())
        assertTrue(RevenueCatPackage.PLUS_YEARLY.isPlus())
        assertNull(RevenueCatPackage.fromProductId("cs42"))
        // Plan ids, with or without suffix, are subscriptions, and other ids such as the pack id
        // cs42 fall back to PRODUCTS.
        assertEquals(StoreKitProductType.SUBSCRIPTIONS, StoreKitProductType.fromProductId("plusyearly:base"))
        assertEquals(StoreKitProductType.PRODUCTS, StoreKitProductType.fromProductId("cs42"))
    }

    @Test
    fun `store product details keep the plan id, price and periods`() {
        // Implements only the members the mapping reads. The price is given in micros (29,990,000
        // for 29.99) and the periods as ISO-8601 strings.
        val product = object : StoreProduct {
            override val id = "plusyearly:base"
            override val type = ProductType.SUBS
            override val purchasingData = object : PurchasingData { override val productId = id }
            override val title = "Plus"
            override val description = "Yearly"
            override val price = Price("$29.99", 29_990_000, "USD")
            override val period: Period? = Period("P1Y")
            override val defaultOption: SubscriptionOption? = object : SubscriptionOption {
                override val freePhase = PricingPhase(Period("P7D"))
            }
        }
        // The mapping is expected to drop the :base suffix from the id, divide micros by one
        // million for priceAmount, and parse P1Y and P7D into java.time periods, with the free
        // phase becoming the trial.
        val details = product.toStoreKitDetails()
        assertEquals("plusyearly", details.id)
        assertEquals(StoreKitProductType.SUBSCRIPTIONS, details.type)
        assertEquals(29.99f, details.priceAmount, 0.001f)
        assertEquals(JavaPeriod.ofYears(1), details.subscriptionPeriod)
        assertEquals(JavaPeriod.ofDays(7), details.trialPeriod)
    }

    /**
     * Answers status and owned packs with the constructor values. Product details always fail and
     * trial eligibility is always false, since the lock tests depend only on status and packs.
     */
    private class FakeSubscriptionRepository(
        private val status: UserSubscriptionStatus,
        private val packs: Result<Set<String>>,
    ) : SubscriptionRepository {
        override suspend fun getUserSubscriptionStatus() = status
        override suspend fun getSubscriptionProductDetails(productId: String): Result<SubscriptionProductDetail> =
            Result.Error(UnsupportedOperationException())
        override suspend fun checkUserFreeTrialEligibility(productId: String): Result<Boolean> = Result.Success(false)
        override suspend fun getUserOwnedPacks() = packs
    }

    /**
     * Wires both use cases to one repository and runs the suspend execute on the test thread,
     * returning whether the collection with productId stays locked.
     */
    private fun shouldLock(tier: UserTier, packs: Result<Set<String>>, productId: String) = runBlocking {
        val repository = FakeSubscriptionRepository(UserSubscriptionStatus(tier), packs)
        ShouldLockCollectionUseCase(CheckUserSubscriptionUseCase(repository), UserOwnsPackUseCase(repository))
            .execute(productId)
    }

    @Test
    fun `a collection is locked unless the plan is paid or its pack is owned`() {
        // The cases run in order: a free user without the pack is locked, a free user owning it is
        // not, and a PLUS user is unlocked with no packs. A failed pack lookup is treated as not
        // owned, so the free user stays locked.
        assertTrue(shouldLock(UserTier.FREE, Result.Success(setOf("cs1")), "cs42"))
        assertFalse(shouldLock(UserTier.FREE, Result.Success(setOf("cs42")), "cs42"))
        assertFalse(shouldLock(UserTier.PLUS, Result.Success(emptySet()), "cs42"))
        assertTrue(shouldLock(UserTier.FREE, Result.Error(IllegalStateException("offline")), "cs42"))
    }

    @Test
    fun `a declarative subscription file becomes rows that keep each product's benefit order`() {
        // The one subscription lists b2 before b1, so the test shows that order comes from list
        // position and not from sorting ids.
        val file = DeclarativeSubscriptionFileData(
            version = 3,
            localizations = hashMapOf("en" to hashMapOf("plus" to "Plus")),
            android = DeclarativeSubscriptionFileData.Android(
                listOf(
                    DeclarativeSubscriptionFileData.Android.Subscription(
                        id = "plus", label = "plus", benefits = listOf("b2", "b1"), tiers = emptyList()
                    )
                )
            ),
            benefits = emptyList(),
        )
        // The variant name passed in is stored on the info entity next to the file version.
        val info = file.extractDeclarativeSubscriptionInfoEntity("base")
        assertEquals(3, info.version)
        assertEquals("base", info.variantName)
        // Each product entity points back to the info entity through its id.
        assertEquals(info.id, file.extractDeclarativeSubscriptionProductEntities().single().declarativeInfoId)
        // Each cross-reference pairs a benefit id with its index in the product's benefit list, so
        // b2 gets order 0 and b1 gets order 1.
        assertEquals(
            listOf("b2" to 0, "b1" to 1),
            file.extractDeclarativeSubscriptionAndBenefitsCrossRefEntities().map { it.subscriptionPlanBenefitId to it.order }
        )
    }
}
