package com.torlavio.unfold.storekit.revenuecat

import com.revenuecat.purchases.Purchases

/**
 * This is only the negation of isConfigured.
 */
val Purchases.Companion.isNotConfigured
    get() = !isConfigured
