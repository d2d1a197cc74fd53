package com.torlavio.unfold.storekit.revenuecat

import com.torlavio.unfold.storekit.PLUS_PLANS
import com.torlavio.unfold.storekit.PRO_PLANS

/**
 * The subscription packages of the RevenueCat offerings, one a plan; a package is found in an
 * offering by its name.
 */
enum class RevenueCatPackage(val productId: String) {
    PLUS_MONTHLY("plusmonthly"),
    PLUS_YEARLY("plusyearly"),
    PRO_YEARLY("proyearly"),
    PRO_YEARLY_REDUCED("acd85exbsbqr"),
    BRAND_YEARLY("brandyearly"),
    BRAND_MONTHLY("brandmonthly"),
    PRO_YEARLY_H("pro_yearly_h"),
    PRO_YEARLY_M("pro_yearly_m"),
    PRO_YEARLY_L("pro_yearly_l"),
    PRO_MONTHLY_H("pro_monthly_h"),
    PRO_MONTHLY_M("pro_monthly_m"),
    PRO_MONTHLY_L("pro_monthly_l");

    fun isPro(): Boolean = productId in PRO_PLANS

    fun isPlus(): Boolean = productId in PLUS_PLANS

    companion object {
        /**
         * The package of a subscription plan id (with or without its base plan); null for a
         * one-time product.
         */
        fun fromProductId(productId: String): RevenueCatPackage? {
            val planId = productId.substringBefore(':')
            return entries.firstOrNull { it.productId == planId }
        }
    }
}
