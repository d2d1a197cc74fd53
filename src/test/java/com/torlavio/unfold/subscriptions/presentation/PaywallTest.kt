/*
 * Runs the paywall view models under Robolectric against a fixed declarative file with a Plus and
 * a Pro plan, and against price repositories built per test. The paywall view model gets its
 * default plan, exclusivity and entry benefit from saved state, and initializeComponents then
 * builds the section configuration. Each section view model is given one section through
 * SetupConfiguration and is then read through its screen state or its next command. Interfaces
 * whose answers don't matter are built as dynamic proxies. The last two tests check how the feed
 * planner flag changes the comparison list rows, and how a dropdown tap is tracked after a real
 * measure and layout.
 */
package com.torlavio.unfold.subscriptions.presentation

import android.app.Application
import android.view.View.MeasureSpec
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.storekit.StoreKitPurchaseResult
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.storekit.models.StoreKitProductDetails
import com.torlavio.unfold.storekit.models.StoreKitProductType
import com.torlavio.unfold.storekit.models.StoreKitPurchase
import com.torlavio.unfold.subscriptions.data.SubscriptionRepositoryImpl
import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.DeclarativeSubscription
import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.entity.SubscriptionProductDetail
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserSubscriptionUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.FormatCurrencyCodeUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.GetAnnualSubscriptionDiscountPercentUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.GetSubscriptionProductDetailsUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.LoadDeclarativeSubscriptionUseCase
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonAdapter
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonContent
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonListProvider
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionViewModel
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionViewModel
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionsLocaleCodeProvider
import com.torlavio.unfold.subscriptions.presentation.subscription.command.SubscriptionSectionCommand
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionSectionInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.util.ProvidedTrackingUtilities
import java.lang.reflect.Proxy
import java.time.Period
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaywallTest {

    /**
     * Implements interface T through java.lang.reflect.Proxy, and every method returns
     * answer(method name), which is null by default. A method with a primitive return type needs a
     * boxed value of the right type, as the Boolean and String lambdas below give, because a null
     * for a primitive return throws.
     */
    private inline fun <reified T> nullProxy(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Shared by every paywall and section view model in the class; its checkout tracker and
     * tracking utilities answer null to every call.
     */
    private val tracker = SubscriptionTracker(nullProxy<CheckoutTracker>(), DebugStoreKit(), nullProxy<ProvidedTrackingUtilities>())

    /**
     * The title and body are localization keys built from the id, so only keys that appear in the
     * file's en map resolve to text.
     */
    private fun benefit(id: String, order: Int) =
        DeclarativeSubscription.Subscription.Benefit(id, "$id.title", "$id.body", "gradient1", "p.jpg", "v.m3u8", order)

    /**
     * Plus lists templates before fonts and has one tier with yearly and monthly products. Pro has
     * one benefit and a tier without a monthly product. Only the two labels and fonts.title have
     * en strings.
     */
    private val file = DeclarativeSubscription(
        version = 3,
        localizations = hashMapOf("en" to hashMapOf("plus.label" to "Plus", "pro.label" to "Pro", "fonts.title" to "Fonts")),
        subscriptions = listOf(
            DeclarativeSubscription.Subscription(
                "plus", "plus.label", listOf(benefit("templates", 0), benefit("fonts", 1)),
                listOf(DeclarativeSubscription.Subscription.Tier("t1", "plusyearly", "plusmonthly"))
            ),
            DeclarativeSubscription.Subscription(
                "pro", "pro.label", listOf(benefit("brand_kit", 0)),
                listOf(DeclarativeSubscription.Subscription.Tier("t2", "proyearly", null))
            ),
        )
    )

    /**
     * Never reports updates in progress and always returns the file above. Its benefit order map
     * puts fonts at 0 and templates at 1, the reverse of Plus's listed order.
     */
    private val declarativeRepository = object : DeclarativeSubscriptionRepository {
        override suspend fun isCheckingUpdates() = false
        override suspend fun checkLocalDeclarativeSubscriptionUpdates() = Unit
        override suspend fun checkRemoteDeclarativeSubscriptionUpdates(remoteVersion: String) = Unit
        override suspend fun loadDeclarativeSubscriptionData() = file
        override suspend fun loadProductBenefitsOrderMap(productId: String) = mapOf("fonts" to 0, "templates" to 1)
        override suspend fun loadAvailableProducts() = listOf("plusyearly", "proyearly")
    }

    /**
     * The saved-state keys carry the paywall's arguments, and a null benefit leaves the entry
     * benefit unset.
     */
    private fun paywall(planType: SubscriptionType, isExclusive: Boolean, benefit: EntryPointBenefit? = null) =
        SubscriptionViewModel(
            SavedStateHandle(mapOf("defaultPlanType" to planType, "isExclusive" to isExclusive, "defaultBenefit" to benefit)),
            LoadDeclarativeSubscriptionUseCase(declarativeRepository),
            // The store stand-in: sells nothing and keeps the user on the free plan.
            CheckUserSubscriptionUseCase(SubscriptionRepositoryImpl(DebugStoreKit())),
            RestorePurchaseAgent(DebugStoreKit(), CoroutineScope(Dispatchers.Unconfined)),
            SubscriptionsLocaleCodeProvider(RuntimeEnvironment.getApplication()),
            tracker
        )

    /**
     * Prices only the ids in the map, and a missing id gives an Error, which is how the failure
     * test removes one tier. Ids ending in monthly get a one-month period and all others a year.
     * Only plusyearly has a seven-day trial, and the user is always free and trial-eligible.
     */
    private class Prices(private val prices: Map<String, Float>) : SubscriptionRepository {
        override suspend fun getUserSubscriptionStatus() = UserSubscriptionStatus(UserSubscriptionStatus.UserTier.FREE)
        override suspend fun getSubscriptionProductDetails(productId: String): Result<SubscriptionProductDetail> =
            prices[productId]?.let { price ->
                Result.Success(
                    SubscriptionProductDetail(
                        productId, productId, "", "", price, "USD",
                        if (productId.endsWith("monthly")) Period.ofMonths(1) else Period.ofYears(1),
                        if (productId == "plusyearly") Period.ofDays(7) else null
                    )
                )
            } ?: Result.Error(IllegalStateException("no $productId"))
        override suspend fun checkUserFreeTrialEligibility(productId: String): Result<Boolean> = Result.Success(true)
        override suspend fun getUserOwnedPacks(): Result<Set<String>> = Result.Success(emptySet())
    }

    private fun section(prices: Map<String, Float>): SubscriptionSectionViewModel {
        val repository = Prices(prices)
        val details = GetSubscriptionProductDetailsUseCase(repository)
        // The proxy matches on the JVM method name: getPlusLifetime returns lifetime_plus and
        // every other call returns an empty string.
        val products = nullProxy<SubscriptionProductsProvider> { name -> if (name == "getPlusLifetime") "lifetime_plus" else "" }
        return SubscriptionSectionViewModel(
            details, GetAnnualSubscriptionDiscountPercentUseCase(details), FormatCurrencyCodeUseCase(), products, tracker
        )
    }

    /**
     * Waits up to 200 ms for the first command and returns null if none arrives, so null means the
     * view model sent no command in that time.
     */
    private suspend fun nextCommand(viewModel: BaseViewModel): ViewCommand? =
        withTimeoutOrNull(200) { viewModel.commandFlow.first() }

    @Test
    fun `the paywall shows the plans' offers and a purchase leaves an unpaid user unpaid and unconfirmed`() = runBlocking {
        // Pro is the default plan, so the default section position is expected to be 1, its index
        // after Plus in the file.
        val paywall = paywall(SubscriptionType.Pro, isExclusive = false)
        paywall.initializeComponents()
        val configuration = paywall.subscriptionConfiguration.value!!
        assertEquals(listOf("Plus", "Pro"), configuration.sectionsConfiguration.map { it.label })
        assertEquals(1, configuration.defaultSectionPosition)

        // Yearly at 60 against monthly at 10: twelve months cost 120, and 1 − 60 / 120 gives the
        // 50 percent saleAmount expected below.
        val plus = section(mapOf("plusyearly" to 60f, "plusmonthly" to 10f))
        plus.handleUserInteraction(SubscriptionSectionInteraction.SetupConfiguration(configuration.sectionsConfiguration[0]))
        with(plus.subscriptionSectionScreenState.value) {
            assertFalse(isPriceLoading)
            assertTrue(isPurchaseButtonEnabled)
            assertTrue(isFreeTrial)
            // The expected price goes through the same formatter, so the test does not depend on
            // the default locale's currency format.
            assertEquals(FormatCurrencyCodeUseCase().execute(60f, "USD"), firstTier!!.price)
            assertEquals(50, firstTier!!.saleAmount)
            // The seven-day trial of plusyearly is expected to appear as the day count "7".
            assertEquals("7", firstTier!!.freeTrialAmountDays)
        }

        // The store stand-in reports the user as free, so a purchase result is not confirmed.
        val bought = StoreKitPurchaseResult.Success(
            StoreKitProductDetails("plusyearly", StoreKitProductType.SUBSCRIPTIONS, "Plus", "", 60f, "USD"),
            StoreKitPurchase.Product("plusyearly", 0L, StoreKitPurchase.PurchaseState.PURCHASED)
        )
        // A successful purchase result is passed straight to the paywall, and with the user still
        // free no command is expected within the wait.
        paywall.handleUserInteraction(SubscriptionSectionInteraction.OnPurchaseCompleteInteraction(bought))
        assertNull(nextCommand(paywall))
        // A new check against a new store object confirms that the user is still not paid.
        assertFalse(CheckUserSubscriptionUseCase(SubscriptionRepositoryImpl(DebugStoreKit())).isPaid())
    }

    @Test
    fun `an exclusive paywall keeps only its plan, in the file's benefit order, opened on the entry benefit`() = runBlocking {
        // An exclusive Plus paywall that opens on the Templates entry benefit.
        val paywall = paywall(SubscriptionType.Plus, isExclusive = true, benefit = EntryPointBenefit.Templates)
        paywall.initializeComponents()
        val sections = paywall.subscriptionConfiguration.value!!.sectionsConfiguration
        // Exclusive mode keeps only the section of the requested plan.
        assertEquals(listOf("plus"), sections.map { it.id })
        // Benefits follow the repository's order map (fonts 0, templates 1), not the file's
        // templates-first list.
        assertEquals(listOf("fonts", "templates"), sections[0].benefits.map { it.id })
        // After the reordering, Templates sits at index 1, so the section opens on that position.
        assertEquals(1, sections[0].defaultBenefitPosition)
        // fonts.title has an en string. templates.title has none, so that title is null rather
        // than the raw key.
        assertEquals("Fonts", sections[0].benefits[0].title)
        assertNull(sections[0].benefits[1].title)
        // The exclusive section is expected to hide swipe-to-compare.
        assertFalse(sections[0].isSwipeToCompareVisible)
    }

    @Test
    fun `a tier whose price or comparison price fails fails the whole load and keeps the button off`() = runBlocking {
        val paywall = paywall(SubscriptionType.Plus, isExclusive = false)
        paywall.initializeComponents()
        val plus = paywall.subscriptionConfiguration.value!!.sectionsConfiguration[0]
        // The first map lacks plusyearly and the second lacks plusmonthly, the monthly price the
        // yearly discount is compared with. Either gap makes the section send ErrorLoadTiersData
        // and keep loading on with the button off.
        for (prices in listOf(mapOf("plusmonthly" to 10f), mapOf("plusyearly" to 60f))) {
            val section = section(prices)
            section.handleUserInteraction(SubscriptionSectionInteraction.SetupConfiguration(plus))
            assertEquals(SubscriptionSectionCommand.ErrorLoadTiersData, nextCommand(section))
            assertTrue(section.subscriptionSectionScreenState.value.isPriceLoading)
            assertFalse(section.subscriptionSectionScreenState.value.isPurchaseButtonEnabled)
        }
    }

    @Test
    fun `the cta buys the selected tier and a section without tiers buys nothing`() = runBlocking {
        val paywall = paywall(SubscriptionType.Pro, isExclusive = false)
        paywall.initializeComponents()
        val pro = paywall.subscriptionConfiguration.value!!.sectionsConfiguration[1]
        // Pro's only tier has just proyearly, so that is the selected product and the CTA opens
        // billing for it.
        val section = section(mapOf("proyearly" to 120f))
        section.handleUserInteraction(SubscriptionSectionInteraction.SetupConfiguration(pro))
        section.handleUserInteraction(SubscriptionSectionInteraction.OnCtaButtonInteraction)
        assertEquals(SubscriptionSectionCommand.OpenBillingFlow("proyearly"), nextCommand(section))

        // Configuring the same section again without tiers leaves nothing selected, so the CTA
        // sends no command.
        section.handleUserInteraction(SubscriptionSectionInteraction.SetupConfiguration(pro.copy(tiers = emptyList())))
        section.handleUserInteraction(SubscriptionSectionInteraction.OnCtaButtonInteraction)
        assertNull(nextCommand(section))
    }

    @Test
    fun `the comparison leaves out the planner rows while the feed planner is off`() {
        // In the on list every flag call answers false; in the off list only
        // isSocialMobileFeedPlannerDisabled answers true. The off list is expected to lose four
        // rows, among them the post scheduling row.
        val on = ComparisonListProvider(nullProxy<RemoteFeatureConfigProvider> { false }).provide()
        val off = ComparisonListProvider(nullProxy<RemoteFeatureConfigProvider> { it == "isSocialMobileFeedPlannerDisabled" }).provide()
        assertEquals(4, on.size - off.size)
        assertTrue(off.filterIsInstance<ComparisonContent>().none { it.title == R.string.growth_plan_comparison_plan_post_scheduling_title })
    }

    @Test
    fun `a tap on one comparison row's dropdown is tracked once`() {
        val context = RuntimeEnvironment.getApplication()
        val tracked = mutableListOf<String>()
        val adapter = ComparisonAdapter(context) { tracked += it }
        val list = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
        adapter.submitList(ComparisonListProvider(nullProxy<RemoteFeatureConfigProvider> { false }).provide())
        // An exact 1080 × 5000 measure and layout makes the RecyclerView create view holders for
        // its first rows. Without it, findViewHolderForAdapterPosition returns null.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)

        // Position 2 is expected to be the create-unlock-all row, whose dropdown click sends its
        // title string to the callback.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        // Exactly one entry shows that the single click was tracked once.
        assertEquals(listOf(context.getString(R.string.growth_plan_comparison_create_unlock_all_title)), tracked)
    }
}
