package com.torlavio.unfold.pro.domain.response

/**
 * A set of basic response types for brand kit settings update
 */
sealed interface BrandKitResult {
    data object Success : BrandKitResult
    /**
     * The message is General when the server text is not recognised.
     */
    data class Error(val errorMessage: BrandKitErrorMessage) : BrandKitResult
}
