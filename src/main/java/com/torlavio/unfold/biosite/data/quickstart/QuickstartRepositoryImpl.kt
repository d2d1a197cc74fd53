/*
 * Turns the server's quickstart answers into domain bio sites.
 */
package com.torlavio.unfold.biosite.data.quickstart

import com.torlavio.unfold.biosite.data.biosite.asBusinessEntity
import com.torlavio.unfold.biosite.data.quickstart.remote.api.QuickstartApi
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.quickstart.QuickstartRepository
import javax.inject.Inject

class QuickstartRepositoryImpl @Inject constructor(
    private val remoteDataSource: QuickstartApi,
) : QuickstartRepository {

    /**
     * The token and user id reach the server as query parameters; a network or HTTP failure from
     * the call is not caught here and reaches the caller.
     */
    override suspend fun getInstagramBioSite(instagramAuthToken: String, instagramUserId: String): BioSite =
        remoteDataSource.getInstagramBioSite(instagramAuthToken, instagramUserId).asBusinessEntity()

    override suspend fun getSquarespaceBioSite(): BioSite =
        remoteDataSource.getSquarespaceBioSite().asBusinessEntity()
}
