/*
 * Checks IsWatermarkRequiredUseCase by building it over reflective proxies and small objects and
 * running it once per case for a template id. The required helper fixes four inputs. These are the
 * template's info (a paid product whose id defaults to pack_post), the purchased product ids, the
 * flag returned for every getBoolean call, and the latest active subscription. By default the user
 * is free, the flag is on and nothing is bought. Each proxy throws on any method it doesn't
 * expect, so a case fails if the rule asks for anything beyond these inputs. The tests flip one
 * input at a time and assert whether the watermark is still required.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.config.RemoteConfig
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.LoadTemplateInfoUseCase
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase
import com.torlavio.unfold.domain.purchase.products.PurchaseProductRepository
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The classic editor's watermark: on for free users of unbought templates while the flag is on. */
class WatermarkRuleTest {

    /**
     * Builds a java.lang.reflect.Proxy of interface T whose every method returns answer(method
     * name), ignoring the arguments; T must be an interface, and reified lets T::class.java name
     * it at run time.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Every field but productId is fixed and the type is PAID, so only the product id, purchases,
     * flag and subscription vary between cases.
     */
    private fun info(productId: String) = TemplateInfo(
        productId = productId, templateIndex = 1, aspectRatio = "9:16", countOfFrames = 1,
        productType = ProductType.PAID, preview = DiscoveryTemplateMediaPreview(image = "p.png"),
        thumbnail = null, title = null, mediaRange = null, durationInSeconds = null,
    )

    /**
     * Runs the watermark rule once for templateId and returns its answer; runBlocking lets the
     * suspending use case run from a plain test.
     */
    private fun required(
        templateId: String?,
        flag: Boolean = true,
        subscription: StoreKitSubscription = StoreKitSubscription.Free,
        purchased: Set<String> = emptySet(),
        productId: String = "pack_post",
    ): Boolean = runBlocking {
        // The ids the user has bought, handed to LoadPurchasedProductsUseCase.
        val purchases = object : PurchaseProductRepository {
            override suspend fun loadPurchasedProductIds() = purchased
        }
        // Any repository method other than loadTemplateInfo fails the check, naming the method, so
        // the rule may only look up the template's info.
        val repository = Proxy.newProxyInstance(
            DiscoveryTemplateRepository::class.java.classLoader, arrayOf(DiscoveryTemplateRepository::class.java)
        ) { _, method, _ ->
            check(method.name == "loadTemplateInfo") { method.name }
            // The same info comes back whatever template id is asked for, including null.
            info(productId)
        } as DiscoveryTemplateRepository
        IsWatermarkRequiredUseCase(
            LoadTemplateInfoUseCase(repository),
            LoadPurchasedProductsUseCase(purchases),
            ResolveProductQueryIdUseCase(),
            FeatureConfigProvider(answering<RemoteConfig> { if (it == "getBoolean") flag else error(it) }),
            answering<StoreKit> { if (it == "getLatestActiveSubscription") subscription else error(it) },
        ).invoke(templateId)
    }

    @Test
    fun freeUserOfAnUnboughtTemplateGetsTheWatermark() {
        // With the defaults (flag on, free plan, nothing bought) the watermark is required.
        assertTrue(required("tpl_1"))
        // A null template id still gives the watermark under the same defaults.
        assertTrue(required(null))
    }

    @Test
    fun flagOffOrPaidPlanRemovesIt() {
        // Switching the flag off is enough on its own, with a free user and nothing bought.
        assertFalse(required("tpl_1", flag = false))
        // A paid Plus subscription in the SUCCESSFUL state, returned as the latest active one.
        val plus = StoreKitSubscription.Paid.Plus("plus_monthly", 0, 1, StoreKitSubscriptionState.SUCCESSFUL, false)
        assertFalse(required("tpl_1", subscription = plus))
    }

    @Test
    fun boughtPackOrCarouselRemovesIt() {
        // The template's product id loses its "_post" suffix before it is matched.
        assertFalse(required("tpl_1", purchased = setOf("pack")))
        // A purchase under an unrelated id changes nothing.
        assertTrue(required("tpl_1", purchased = setOf("other")))
        // "cs1" never counts as a purchase.
        assertTrue(required("tpl_1", purchased = setOf("cs1"), productId = "cs1"))
        // This carousel id gives no watermark even though nothing is bought and the product is
        // still pack_post.
        assertFalse(required("SFS_CAROUSEL_2"))
    }
}
