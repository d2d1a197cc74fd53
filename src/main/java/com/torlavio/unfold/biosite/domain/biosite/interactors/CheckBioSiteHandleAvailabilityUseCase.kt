package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import javax.inject.Inject

/**
 * Checks a handle locally (length, characters) and then with the server.
 */
class CheckBioSiteHandleAvailabilityUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
) {

    suspend operator fun invoke(handle: String): UrlValidation {
        return when {
            handle.isEmpty() -> UrlValidation.Empty
            handle.length > MAX_HANDLE_LENGTH -> UrlValidation.Failure.HandleTooLong
            !HANDLE_PATTERN.matches(handle) -> UrlValidation.Failure.HandleInvalid
            else -> try {
                if (bioSiteRepository.checkHandleAvailability(handle)) {
                    UrlValidation.Success
                } else {
                    UrlValidation.Failure.HandleUnavailable
                }
            } catch (e: Exception) {
                UrlValidation.Error(e)
            }
        }
    }

    companion object {
        const val MAX_HANDLE_LENGTH = 30
        private val HANDLE_PATTERN = Regex("^[A-Za-z0-9_.-]+$")
    }
}
