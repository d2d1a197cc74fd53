/*
 * Commands the claim-social prompt sends to its view: start authentication, dismiss, or open the
 * bio site editor.
 */
package com.torlavio.unfold.biosite.presentation.prompt

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.edit.EditorDeepLink

sealed interface ClaimSocialPromptCommand : ViewCommand {

    data object OpenAuthentication : ClaimSocialPromptCommand

    data object Dismiss : ClaimSocialPromptCommand

    /**
     * The deep link defaults to null, so the editor can be opened by id alone.
     */
    data class OpenBioSiteEditor(
        val bioSiteId: String,
        val editorDeepLink: EditorDeepLink? = null
    ) : ClaimSocialPromptCommand
}
