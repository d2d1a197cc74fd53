/*
 * Pairs a StoreKit subscription with a flag that is true for any authentication except
 * Authentication.None.
 */
package com.torlavio.unfold.ui.edit

import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.storekit.models.StoreKitSubscription

private fun subscriptionChangedPair(
    storeKitSubscription: StoreKitSubscription,
    authentication: Authentication
) =
    Pair(storeKitSubscription, authentication !is Authentication.None)
