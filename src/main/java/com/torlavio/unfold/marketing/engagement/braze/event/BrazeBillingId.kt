/*
 * Holds keys for the billing id attribute and its alias fields; the backslash keeps $ literal
 * instead of starting a string template.
 */
package com.torlavio.unfold.marketing.engagement.braze.event

object BrazeBillingId {
    const val KEY: String = "billing_id"
    const val ALIAS_NAME: String = "\$brazeAliasName"
    const val ALIAS_LABEL: String = "\$brazeAliasLabel"
}
