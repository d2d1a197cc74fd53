/*
 * Turns server error text into a fixed set of error kinds for brand kit updates.
 */
package com.torlavio.unfold.pro.domain.response

/**
 * A set of possible brand kit errors, mapped from server messages.
 */
enum class BrandKitErrorMessage {
    General,
    BrandNamePattern,
    BrandHandlePattern,
    BrandHandleAlreadyInUse;

    companion object {
        fun fromServerMessage(message: String): BrandKitErrorMessage {
            // Matching is exact on the whole string, so any other text, including a changed
            // wording or casing, falls back to General.
            return when (message) {
                "Handle does not meet required pattern: letters, numbers, underline. Max 30 char" -> BrandHandlePattern
                "Name does not meet required pattern: Max 50 char" -> BrandNamePattern
                "Brand handle already in use" -> BrandHandleAlreadyInUse
                else -> General
            }
        }
    }
}
