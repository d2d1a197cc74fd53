/*
 * Holds an optional AppsFlyer identifier, which may be null.
 */
package com.torlavio.unfold.storekit.revenuecat

data class AppsFlyerConfig(val id: String?)
