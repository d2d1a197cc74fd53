package com.torlavio.unfold.biosite.data.biosite

import com.torlavio.unfold.authentication.sqsp.AuthUser

import kotlinx.coroutines.flow.FlowCollector

/**
 * PublicBioSitesAllowedCollector resets the public bio sites flag whenever a user is emitted.
 */
internal class PublicBioSitesAllowedCollector(
    private val bioSiteRepository: BioSiteRepositoryImpl
) : FlowCollector<AuthUser?> {

    override suspend fun emit(value: AuthUser?) {
        // Any emission, null included, clears the flag; the user value itself is never read.
        bioSiteRepository.publicBioSitesAllowed.set(false)
    }
}
