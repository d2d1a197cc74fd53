package com.torlavio.unfold.util.purchase

import com.torlavio.unfold.storekit.models.StoreKitSubscription

/** A screen part that shows paid content and updates it when the user's plan or sign-in changes. */
interface SubscriptionChangeListener {
    fun onSubscriptionChanged(subscription: StoreKitSubscription, isUserLoggedIn: Boolean)
}
