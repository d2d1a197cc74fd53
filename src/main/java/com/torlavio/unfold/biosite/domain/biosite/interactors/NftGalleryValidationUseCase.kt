/*
 * Checks NFT gallery inputs and returns Success or a Failure that names the rejected field.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import javax.inject.Inject

class NftGalleryValidationUseCase @Inject constructor() {

    /**
     * matches needs the whole string to fit, so a valid address is exactly 42 characters: 0x, then
     * 40 hex digits in either case. The Regex is rebuilt on every call.
     */
    fun validateWalletAddress(walletAddress: String): ValidationResult =
        if (walletAddress.matches(Regex(ETHEREUM_WALLET_PATTERN))) ValidationResult.Success
        else ValidationResult.Failure(ValidationType.WalletAddress)

    /**
     * Length counts UTF-16 chars, so an empty title passes and a 31-char title fails.
     */
    fun validateGalleryTitle(galleryTitle: String): ValidationResult =
        if (galleryTitle.length <= GALLERY_TITLE_MAX_SIZE) ValidationResult.Success
        else ValidationResult.Failure(ValidationType.GalleryTitle)

    sealed class ValidationResult {

        object Success : ValidationResult()

        data class Failure(val type: ValidationType) : ValidationResult()
    }

    sealed class ValidationType {

        object WalletAddress : ValidationType()

        object GalleryTitle : ValidationType()
    }

    companion object {
        const val ETHEREUM_WALLET_PATTERN = "^0x[a-fA-F0-9]{40}\$"

        private const val GALLERY_TITLE_MAX_SIZE = 30
    }
}
