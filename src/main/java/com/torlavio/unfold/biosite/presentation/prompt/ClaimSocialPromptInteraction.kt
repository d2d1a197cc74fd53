/*
 * The four user interactions the claim-social prompt can report, as singleton objects a view model
 * can match exhaustively with when.
 */
package com.torlavio.unfold.biosite.presentation.prompt

import com.torlavio.unfold.architecture.UserInteraction

sealed interface ClaimSocialPromptInteraction: UserInteraction {

    data object ClaimClicked: ClaimSocialPromptInteraction
    data object EditClicked: ClaimSocialPromptInteraction
    data object LaterClicked: ClaimSocialPromptInteraction
    data object CloseClicked: ClaimSocialPromptInteraction
}
