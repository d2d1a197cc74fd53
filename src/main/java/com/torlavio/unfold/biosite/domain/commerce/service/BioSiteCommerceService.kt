package com.torlavio.unfold.biosite.domain.commerce.service

/**
 * Commerce operations.
 */
interface BioSiteCommerceService {
    /**
     * Loads the available currencies.
     */
    suspend fun loadCurrencies(): List<String>
}
