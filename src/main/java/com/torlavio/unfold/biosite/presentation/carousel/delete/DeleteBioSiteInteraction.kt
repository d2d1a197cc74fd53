/*
 * Interactions for the delete confirmation; ConfirmDeletion carries the id of the site to delete.
 */
package com.torlavio.unfold.biosite.presentation.carousel.delete

import com.torlavio.unfold.architecture.UserInteraction

sealed class DeleteBioSiteInteraction: UserInteraction {
    data class ConfirmDeletion(val bioSiteId: String): DeleteBioSiteInteraction()
}
