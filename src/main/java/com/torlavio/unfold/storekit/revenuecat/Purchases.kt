/*
 * Gives the negated form of the RevenueCat SDK's isConfigured check.
 */
package com.torlavio.unfold.storekit.revenuecat

import com.revenuecat.purchases.Purchases

fun Purchases.Companion.isNotConfigured() =
    !isConfigured
