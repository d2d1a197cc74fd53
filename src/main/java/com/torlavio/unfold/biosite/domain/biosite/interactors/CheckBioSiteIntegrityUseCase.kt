package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import javax.inject.Inject

/**
 * Checks that a bio site holds what publishing needs; throws the validation error otherwise.
 */
class CheckBioSiteIntegrityUseCase @Inject constructor() {

    operator fun invoke(bioSite: BioSite) {
        if (bioSite.header.name.isNullOrBlank()) {
            throw BioSiteException.ValidationException.EmptyUserNameException
        }
    }
}
