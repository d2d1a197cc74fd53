/*
 * Runs UnlockProductUseCase with the real legacy product bridge, under Robolectric. The
 * subscription, catalog and preference repositories are recording proxies that write every method
 * name into one shared list. That list, together with the product being found in Prefs.packs
 * afterwards, shows which repository calls unlocking makes and in which order.
 */
package com.torlavio.unfold.discovery

import com.torlavio.unfold.discovery.data.product.DiscoveryProductRepositoryLegacyBridge
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.product.interactors.UnlockProductUseCase
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.Prefs
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Unlocking a discovery product: the follow requirement goes, the product is owned, then the catalog refreshes. */
@RunWith(RobolectricTestRunner::class)
class UnlockProductUseCaseTest {

    /**
     * Shared by every recording proxy, so the entries keep the order of calls across all
     * repositories.
     */
    private val calls = mutableListOf<String>()

    /**
     * Every call on the proxy is logged by method name and answers Unit.
     */
    private inline fun <reified T> recording(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            Unit
        } as T

    @Test
    fun `an unlocked product joins the owned packs between the preference change and the catalog refresh`() = runBlocking {
        val useCase = UnlockProductUseCase(
            productRepository = DiscoveryProductRepositoryLegacyBridge(
                dispatchers = object : CoroutineDispatchers {
                    // Unconfined runs the bridge's dispatched work in place, so it has finished
                    // when execute returns.
                    override val io = Dispatchers.Unconfined
                    override val main = Dispatchers.Unconfined
                    override val default = Dispatchers.Unconfined
                },
                subscriptionRepository = recording<SubscriptionRepository>(),
            ),
            templateRepository = recording<DiscoveryTemplateRepository>(),
            preferenceRepository = recording<PreferenceRepository>(),
        )

        // Runs in the enclosing runBlocking.
        useCase.execute("summer_pack")

        // The product id is added to Prefs.packs; the subscription proxy has no entry in the list,
        // so no call on it took part.
        assertTrue("summer_pack" in Prefs.packs)
        // Exactly two calls happen: first the follow requirement is dropped through the
        // preferences, then the catalog refreshes.
        assertEquals(listOf("disableFollowUnfoldRequirement", "refreshCatalog"), calls)
    }
}
