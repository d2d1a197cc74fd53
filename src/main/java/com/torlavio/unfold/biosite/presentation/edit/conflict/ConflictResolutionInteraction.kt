/*
 * Defines the user action that accepts the conflicting version for one bio site id.
 */
package com.torlavio.unfold.biosite.presentation.edit.conflict

import com.torlavio.unfold.architecture.UserInteraction

sealed class ConflictResolutionInteraction : UserInteraction {
    data class AcceptRemoteSite(val bioSiteId: String) : ConflictResolutionInteraction()
}
