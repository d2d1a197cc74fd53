/*
 * Defines the single user action on the edit-link screen: submitting the entered link text so it
 * can be validated.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink

import com.torlavio.unfold.architecture.UserInteraction

sealed class LinkedSocialGridEditLinkInteraction : UserInteraction {
    data class SubmitLink(val link: String) : LinkedSocialGridEditLinkInteraction()
}
