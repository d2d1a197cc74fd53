/*
 * Holds the store product ids for each subscription plan behind the SubscriptionProductsProvider
 * interface, so other code reads ids through the interface and not through literal strings.
 */
package com.torlavio.unfold.subscriptions.data

import com.torlavio.unfold.subscriptions.domain.SubscriptionProductsProvider

/**
 * Every id has a default, so a no-argument instance carries all the ids above, and copy() can
 * replace any single id while keeping the rest.
 */
internal data class StorekitSubscriptionProductsProvider(
    override val proYearlyReducedNoTrial: String = "acd85exbsbqr",
    override val proYearly: String = "proyearly",
    override val brandYearly: String = "brandyearly",
    override val brandMonthly: String = "brandmonthly",
    override val plusYearly: String = "plusyearly",
    override val plusMonthly: String = "plusmonthly",
    override val plusLifetime: String = "lifetime_plus",

    override val proYearlyA: String = "pro_yearly_h",
    override val proYearlyB: String = "pro_yearly_m",
    override val proYearlyC: String = "pro_yearly_l",
    override val proMonthlyA: String = "pro_monthly_h",
    override val proMonthlyB: String = "pro_monthly_m",
    override val proMonthlyC: String = "pro_monthly_l"
) : SubscriptionProductsProvider
