/*
 * Defines the sealed set of view commands that the linked social grid section can receive. Each
 * command names one account state. The token-expired, logged-out, connect and deprecated commands
 * carry the platform, and token-expired also carries the username.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform

sealed class LinkedSocialGridCommand : ViewCommand {

    /**
     * showDeprecationWarning is false when it is not passed.
     */
    data class ShowConnected(
        val showDeprecationWarning: Boolean = false
    ) : LinkedSocialGridCommand()

    data class ShowTokenExpired(
        val linkedSocialPlatform: LinkedSocialPlatform,
        val username: String
    ) : LinkedSocialGridCommand()

    data class ShowLoggedOut(
        val linkedSocialPlatform: LinkedSocialPlatform
    ) : LinkedSocialGridCommand()

    data class ShowConnect(
        val linkedSocialPlatform: LinkedSocialPlatform
    ) : LinkedSocialGridCommand()

    data class ShowDeprecated(
        val linkedSocialPlatform: LinkedSocialPlatform
    ) : LinkedSocialGridCommand()
}
