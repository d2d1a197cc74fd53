/*
 * One-off commands the claim-social prompt sends to its view: open the bio site editor, open
 * authentication, or dismiss the prompt.
 */
package com.torlavio.unfold.biosite.presentation.growth.planner

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink

sealed interface ClaimSocialPromptCommand : ViewCommand {
    /**
     * The editor can open without a deep link, since editorDeepLink defaults to null.
     */
    data class OpenBioSiteEditor(
        val bioSiteId: String,
        val bioSiteUrl: String,
        val editorDeepLink: EditorDeepLink? = null
    ) : ClaimSocialPromptCommand

    data object OpenAuthentication : ClaimSocialPromptCommand

    data object Dismiss : ClaimSocialPromptCommand
}
