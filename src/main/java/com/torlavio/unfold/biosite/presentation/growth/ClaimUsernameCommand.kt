/*
 * One-shot commands for the claim-username flow: open username editing, or the template selector
 * for a bio site.
 */
package com.torlavio.unfold.biosite.presentation.growth

import com.torlavio.unfold.architecture.ViewCommand

sealed class ClaimUsernameCommand : ViewCommand {
    object OpenEditUsername : ClaimUsernameCommand()
    data class OpenTemplateSelector(val bioSiteId: String) : ClaimUsernameCommand()
}
