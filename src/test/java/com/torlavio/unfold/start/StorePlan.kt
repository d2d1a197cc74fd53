package com.torlavio.unfold.start

import com.torlavio.unfold.di.entry.BadSingletonEntryPoint
import com.torlavio.unfold.storekit.RestrictedStoreKitApi
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

/**
 * The one exception that the store allows the tests: the test, not the app, has the user on a paid plan. The app's
 * store (the stand-in, whose customer has bought nothing) answers as before wherever the test gives no plan.
 */
object StorePlan {

    /** A year of [productId] from now: the Pro plan when [pro], else Plus. */
    fun paid(productId: String, pro: Boolean): StoreKitSubscription.Paid {
        val now = System.currentTimeMillis()
        val end = now + 365L * 24 * 3600 * 1000
        return if (pro) StoreKitSubscription.Paid.Pro(productId, now, end, StoreKitSubscriptionState.SUCCESSFUL, false)
        else StoreKitSubscription.Paid.Plus(productId, now, end, StoreKitSubscriptionState.SUCCESSFUL, false)
    }

    /** The app's store answers with [plan]'s subscription while it gives one, and as itself (unpaid) otherwise. */
    @OptIn(RestrictedStoreKitApi::class)
    fun answer(plan: () -> StoreKitSubscription?) {
        val subscriptions = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), BadSingletonEntryPoint::class.java)
            .bsSubscriptionRepository()
        val router = ReflectionHelpers.getField<StoreKit>(subscriptions, "storeKit")
        val store = ReflectionHelpers.getField<Lazy<StoreKit>>(router, "storeKit\$delegate").value
        ReflectionHelpers.setField(router, "storeKit\$delegate", lazyOf(object : StoreKit by store {
            override val latestActiveSubscription: StoreKitSubscription get() = plan() ?: store.latestActiveSubscription
            override val latestSubscription: StoreKitSubscription get() = plan() ?: store.latestSubscription
            override suspend fun getUserSubscription(filterActive: Boolean): StoreKitResult<StoreKitSubscription> =
                plan()?.let { StoreKitResult.Success(it) } ?: store.getUserSubscription(filterActive)
        }))
    }
}
