/*
 * Closed set of user actions from the claim-username dialog, so a when over them can be
 * exhaustive.
 */
package com.torlavio.unfold.biosite.presentation.growth

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

sealed class ClaimUsernameInteraction : UserInteraction {

    object DialogViewed : ClaimUsernameInteraction()

    /**
     * Handle defaults to the bio site's own handle, which may be null.
     */
    data class ClaimUsernameClicked(
        val bioSite: BioSite,
        val handle: String? = bioSite.handle
    ) : ClaimUsernameInteraction()

    data class CheckHandleAvailability(val handle: String) : ClaimUsernameInteraction()

    data class EditUsernameClicked(val bioSite: BioSite) : ClaimUsernameInteraction()
}
