/*
 * Defines the linked social grid's single user interaction, a change in account status.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid

import com.torlavio.unfold.architecture.UserInteraction

sealed class LinkedSocialGridInteraction : UserInteraction {
    object AccountStatusChanged : LinkedSocialGridInteraction()
}
