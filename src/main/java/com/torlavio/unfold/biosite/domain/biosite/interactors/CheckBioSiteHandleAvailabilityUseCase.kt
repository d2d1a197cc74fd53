/*
 * Maps a handle to a UrlValidation, running the cheap local checks before any network call.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Checks a handle's length locally (the publish screen's limit of 30 characters) and then asks
 * the server whether it is free.
 */
class CheckBioSiteHandleAvailabilityUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
) {

    /**
     * Order matters: an empty handle gives Empty before the length check, and a handle of 31
     * characters gives HandleTooLong with no server call; length counts UTF-16 chars.
     */
    suspend operator fun invoke(handle: String): UrlValidation {
        return when {
            handle.isEmpty() -> UrlValidation.Empty
            handle.length > MAX_HANDLE_LENGTH -> UrlValidation.Failure.HandleTooLong
            else -> try {
                if (bioSiteRepository.checkHandleAvailability(handle)) {
                    UrlValidation.Success
                } else {
                    UrlValidation.Failure.HandleUnavailable
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UrlValidation.Error(e)
            }
        }
    }

    companion object {
        const val MAX_HANDLE_LENGTH = 30
    }
}
