/*
 * Checks SduiMembershipRelay against a StoreKit proxy that returns a chosen subscription and a
 * tracker proxy that records the first argument of each carousel click. Any other call on those
 * proxies, or any call on the dispatchers proxy, throws. shownIds feeds two states and reads which
 * item ids remain in currentState, showing which plans are hidden for Free, Plus and Pro. A second
 * test checks that click events naming another node id are ignored.
 */
package com.torlavio.unfold.sdui

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipItemClickedEvent
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipItemState
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipRelay
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipState
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SduiMembershipRelayTest {

    /**
     * Unlike the other files' helpers, answer also receives the call's arguments, which Proxy
     * passes as null for methods that take none.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T

    /**
     * Three items whose id and title are both the plan name; the assertions compare ids.
     */
    private val items = listOf("plus", "pro", "brand").map {
        SduiMembershipItemState(it, it, emptyList(), "", SduiMediaPreviewModel())
    }
    /**
     * First arguments of userClicksSubscriptionOnCarousel, in call order.
     */
    private val clicked = mutableListOf<Any?>()

    private fun relay(subscription: StoreKitSubscription) = SduiMembershipRelay(
        SduiEventBus(),
        fake<DiscoveryTemplateTracker> { name, args -> if (name == "userClicksSubscriptionOnCarousel") clicked += args!![0] else error(name) },
        fake<StoreKit> { name, _ -> if (name == "getLatestSubscription") subscription else error(name) },
        fake<CoroutineDispatchers> { name, _ -> error(name) },
    )

    private fun shownIds(subscription: StoreKitSubscription) = relay(subscription).run {
        updateState(SduiMembershipState("memberships", items))
        // A later state doesn't replace the first one, from which the plan's items are filtered.
        updateState(SduiMembershipState("memberships", items.take(1)))
        // Null when no state was stored.
        currentState?.items?.map { it.id }
    }

    @Test
    fun theListHidesThePlansTheUserHolds() {
        // Both are built with the first subscription state. Free hides nothing, Plus hides plus,
        // and Pro hides all three, brand included.
        val plus = StoreKitSubscription.Paid.Plus("plus.yearly", 0, 1, StoreKitSubscriptionState.values().first(), false)
        val pro = StoreKitSubscription.Paid.Pro("pro.yearly", 0, 1, StoreKitSubscriptionState.values().first(), false)
        assertEquals(listOf("plus", "pro", "brand"), shownIds(StoreKitSubscription.Free))
        assertEquals(listOf("pro", "brand"), shownIds(plus))
        assertEquals(emptyList<String>(), shownIds(pro))
    }

    @Test
    fun onlyClicksOnItsOwnNodeAreTracked() = runBlocking {
        val relay = relay(StoreKitSubscription.Free).apply { updateState(SduiMembershipState("memberships", items)) }
        // The click for node other is ignored; the click for memberships is tracked with pro.
        relay.handleEvent(SduiMembershipItemClickedEvent("other", items[0]))
        relay.handleEvent(SduiMembershipItemClickedEvent("memberships", items[1]))
        assertEquals(listOf<Any?>("pro"), clicked)
    }
}
