/*
 * Sealed set of user interactions for the linked social grid, whose one case carries no data.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid

import com.torlavio.unfold.architecture.UserInteraction

sealed class LinkedSocialGridInteraction : UserInteraction {
    object AccountStatusChanged : LinkedSocialGridInteraction()
}
