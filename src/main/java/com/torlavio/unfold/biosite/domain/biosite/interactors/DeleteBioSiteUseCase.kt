/*
 * Runs a bio site deletion as a flow of DeleteState values for the screens to observe.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class DeleteBioSiteUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
) {

    /**
     * Emits Deleting, then Success or the Error that the repository threw.
     */
    fun asFlow(bioSite: BioSite): Flow<DeleteState> = flow {
        // The flow is cold, so each collection emits Deleting and runs the deletion again.
        emit(DeleteState.Deleting)
        val result = runCatching { bioSiteRepository.deleteBioSite(bioSite) }
        emit(result.fold({ DeleteState.Success }, { DeleteState.Error(it) }))
    }
}
