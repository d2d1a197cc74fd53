/*
 * Exposes product identifier strings in PLUS, PRO and BRAND groups; PRO adds lettered monthly and
 * yearly pairs and a reduced no-trial yearly id.
 */
package com.torlavio.unfold.subscriptions.domain

interface SubscriptionProductsProvider {
    /* PLUS */
    val plusYearly: String
    val plusMonthly: String
    val plusLifetime: String

    /* PRO */
    val proYearly: String
    val proMonthlyA: String
    val proYearlyA: String
    val proMonthlyB: String
    val proYearlyB: String
    val proMonthlyC: String
    val proYearlyC: String
    val proYearlyReducedNoTrial: String

    /* BRAND */
    val brandYearly: String
    val brandMonthly: String
}
