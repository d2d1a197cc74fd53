/*
 * Exposes a read-write set of benefit item strings for implementations to store.
 */
package com.torlavio.unfold.subscriptions.legacy.data

interface PurchasesPreferences {
    var benefitItems: Set<String>
}
