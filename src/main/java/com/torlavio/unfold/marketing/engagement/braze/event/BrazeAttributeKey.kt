/*
 * Wraps an attribute key string in an inline value class, built with the asAttributeKey extension.
 */
package com.torlavio.unfold.marketing.engagement.braze.event

@JvmInline
value class BrazeAttributeKey(val key: String) {
    companion object {
        fun String.asAttributeKey(): BrazeAttributeKey = BrazeAttributeKey(this)
    }
}
