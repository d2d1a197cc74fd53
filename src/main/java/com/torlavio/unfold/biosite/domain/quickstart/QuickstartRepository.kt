/*
 * Declares suspend lookups that each produce a BioSite, one of them taking an Instagram token and
 * user id.
 */
package com.torlavio.unfold.biosite.domain.quickstart

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

interface QuickstartRepository {
    suspend fun getInstagramBioSite(instagramAuthToken: String, instagramUserId: String): BioSite

    suspend fun getSquarespaceBioSite(): BioSite
}
