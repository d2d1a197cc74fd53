/*
 * Pairs each app tier's form field value with its metadata text.
 */
package com.torlavio.unfold.dialogs.faq

internal enum class UserTier(val tierValue: String, val metadataValue: String) {

    Free(":unfold-free", "FREE"),
    Plus(":unfold-plus", "PLUS"),
    Pro(":unfold-pro", "PRO")
}
