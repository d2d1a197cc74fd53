package com.torlavio.unfold.biosite.domain.payments

/**
 * Supported currency information for payment transactions.
 *
 * This class contains information about a specific currency including
 * minimum and maximum charge amounts and decimal places for formatting.
 */
data class SupportedCurrency(
    /** Three-letter ISO 4217 currency code (e.g., "USD", "EUR", "GBP") */
    val currencyCode: String,
    /** Minimum charge amount in smallest currency units (e.g., cents for USD) */
    val minChargeAmount: Long,
    /** Maximum charge amount in smallest currency units (e.g., cents for USD) */
    val maxChargeAmount: Long,
    /** Number of decimal places for formatting (e.g., 2 for USD, 0 for JPY) */
    val decimalPlaces: Int
) {
    /**
     * DEFAULT is a getter, so each read builds a new instance; copies compare equal as data
     * classes but are not the same object. Displayed amounts are units divided by
     * 10^decimalPlaces, so 50 gives 0.50.
     */
    companion object {
        /**
         * Default USD currency with standard settings
         */
        val DEFAULT: SupportedCurrency
            get() = SupportedCurrency(
                currencyCode = "USD",
                minChargeAmount = 50, // $0.50 minimum
                maxChargeAmount = 99999999, // $999,999.99 maximum
                decimalPlaces = 2
            )
    }
}
