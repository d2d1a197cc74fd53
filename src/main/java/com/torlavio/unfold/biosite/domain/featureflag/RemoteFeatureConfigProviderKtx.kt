/*
 * Adds a combined store-selection check to the remote feature configuration.
 */
package com.torlavio.unfold.biosite.domain.featureflag

import com.torlavio.unfold.config.RemoteFeatureConfigProvider

fun RemoteFeatureConfigProvider.isBiositeLinkedStoresStoreSelectionEnabled(): Boolean {
    // True when any of the three linked-store flags is on; evaluation stops at the first true
    // flag, in the order listed.
    return isBiositeLinkedStoresComingSoonEnabled() ||
        isBiositeLinkedStoresShopifyEnabled() ||
        isBiositeLinkedStoresEtsyEnabled()
}
