package com.torlavio.unfold.storekit

/**
 * The subscription plans that the store sells, by tier and by period (the ids of
 * StorekitSubscriptionProductsProvider). Any other id is a one-time product; the lifetime plan is
 * bought once and so is none of these.
 */
val PLUS_PLANS: Set<String> = setOf("plusmonthly", "plusyearly")

val PRO_PLANS: Set<String> = setOf(
    "proyearly", "acd85exbsbqr", "brandyearly", "brandmonthly",
    "pro_yearly_h", "pro_yearly_m", "pro_yearly_l",
    "pro_monthly_h", "pro_monthly_m", "pro_monthly_l",
)

val MONTHLY_PLANS: Set<String> = setOf(
    "plusmonthly", "brandmonthly", "pro_monthly_h", "pro_monthly_m", "pro_monthly_l",
)

val YEARLY_PLANS: Set<String> = setOf(
    "plusyearly", "proyearly", "acd85exbsbqr", "brandyearly", "pro_yearly_h", "pro_yearly_m", "pro_yearly_l",
)

val ALL_PLANS: Set<String> = PLUS_PLANS + PRO_PLANS

/**
 * The base plan that each subscription product is sold under in the store; the store names a
 * subscription by its product id and base plan, "product:base-plan".
 */
const val SUBSCRIPTION_BASE_PLAN_ID = "base"

fun String.toSubscriptionId(): String =
    if (contains(':')) this else "$this:$SUBSCRIPTION_BASE_PLAN_ID"

/**
 * Every plan id, bare and with its base plan, so that subtracting it from purchased ids leaves only
 * the one-time products.
 */
val ALL_PLANS_WITH_BASE_ID: Set<String> = ALL_PLANS + ALL_PLANS.map { it.toSubscriptionId() }
