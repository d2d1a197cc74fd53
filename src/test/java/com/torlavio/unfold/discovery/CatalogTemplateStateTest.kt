/*
 * Checks that ResolveCollectionTemplateDataUseCase, built from the real membership, purchase, lock
 * and favorite use cases, turns a user's templates into per-template states with a lock flag, a
 * lock reason and a favorite flag. Each repository underneath is a dynamic proxy that answers
 * every call from the method name alone. Four templates, one per lock rule, go in together, and
 * the three derived lists are compared in input order.
 */
package com.torlavio.unfold.discovery

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsTemplateLockedUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.ResolveCollectionTemplateDataUseCase
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateLockedReason
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.favorite.interactors.LoadFavoriteTemplatesUseCase
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase
import com.torlavio.unfold.domain.purchase.products.PurchaseProductRepository
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CatalogTemplateStateTest {

    /**
     * Builds a JDK proxy for interface T, where every call returns whatever answer gives for the
     * method name, whatever the arguments. This also holds for toString, equals and hashCode.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * Arguments are positional: template index 1, story ratio "9:16", one frame, and no thumbnail,
     * title, media range or duration. So the resolved id is "<productId>_1", for example "free_1".
     */
    private fun template(productId: String, type: ProductType) = TemplateInfo(
        productId, 1, "9:16", 1, type, DiscoveryTemplateMediaPreview(), null, null, null, null
    )

    @Test
    fun aFreeUsersTemplatesAreLockedForTheReasonTheirProductGivesAndMarkedFavoriteById() {
        // Every SubscriptionRepository method answers false, so no membership tier applies. The
        // purchased set holds only "bought". The preference fake throws, naming the method, for
        // any call other than the follow check.
        val useCase = ResolveCollectionTemplateDataUseCase(
            UserMembershipCase(fake<SubscriptionRepository> { false }),
            LoadPurchasedProductsUseCase(fake<PurchaseProductRepository> { setOf("bought") }),
            IsTemplateLockedUseCase(
                ResolveProductQueryIdUseCase(),
                fake<PreferenceRepository> { if (it == "hasUserAlreadyFollowUnfoldOnInstagram") false else error(it) },
            ),
            LoadFavoriteTemplatesUseCase(fake<FavoriteTemplateRepository> { setOf("free_1") }),
        )
        // One template for each rule: free, follow-required, paid and bought, and paid and not
        // bought.
        val templates = listOf(
            template("free", ProductType.FREE),
            template("follow", ProductType.FOLLOW_UNFOLD),
            template("bought", ProductType.PAID),
            template("other", ProductType.PAID),
        )

        // executeWithTemplateInfo is a suspend function, so it runs to completion on the test
        // thread.
        val states = runBlocking { useCase.executeWithTemplateInfo(templates) }

        // FREE has no reason. FOLLOW_UNFOLD stays locked because the follow preference is false.
        // "bought" is unlocked because its product id is in the purchased set. "other" is locked
        // as premium content.
        assertEquals(
            listOf(null, PreviewProductTemplateLockedReason.NEEDS_TO_FOLLOW_UNFOLD, null, PreviewProductTemplateLockedReason.PREMIUM_CONTENT),
            states.map { it.lockedReason },
        )
        // Only "free" resolves to the id "free_1" in the favorite set; the others resolve to
        // follow_1, bought_1 and other_1.
        assertEquals(listOf(true, false, false, false), states.map { it.isFavorite })
        // The lock flag is true exactly where a reason was given above.
        assertEquals(listOf(false, true, false, true), states.map { it.isLocked })
    }
}
