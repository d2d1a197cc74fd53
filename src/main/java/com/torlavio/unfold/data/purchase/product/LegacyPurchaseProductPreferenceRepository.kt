/*
 * Implements PurchaseProductRepository by reading the packs value from UnfoldPreferences as the
 * set of purchased product ids, on the io dispatcher.
 */
package com.torlavio.unfold.data.purchase.product

import com.torlavio.unfold.domain.purchase.products.PurchaseProductRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.storage.UnfoldPreferences
import javax.inject.Inject
import kotlinx.coroutines.withContext

class LegacyPurchaseProductPreferenceRepository
@Inject constructor(
    private val prefs: UnfoldPreferences,
    private val dispatchers: CoroutineDispatchers
) : PurchaseProductRepository {

    // Moves the preference read onto the io dispatcher.
    override suspend fun loadPurchasedProductIds(): Set<String> = withContext(dispatchers.io) { prefs.packs }
}
