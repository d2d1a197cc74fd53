/*
 * Provides two preview states for the claim-social prompt screen. The first uses string resources
 * for the claimable case (claim or later) and the claimed case (edit or cancel). The second is
 * that same state with bioSiteState set to a successful value taken from BioSitePreviewProvider.
 */
package com.torlavio.unfold.biosite.presentation.prompt

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSitePreviewProvider

internal class ClaimSocialPreviewProvider(
    private val bioSitePreviewProvider: BioSitePreviewProvider = BioSitePreviewProvider()
) : PreviewParameterProvider<ClaimSocialPromptScreenState> {

    /**
     * Built on first access and reused by both entries of values, so the two preview states share
     * the same text resources.
     */
    val default by lazy {
        ClaimSocialPromptScreenState(
            claimableState = ClaimSocialPromptScreenState.TextState(
                titleRes = R.string.bio_site_prompt_claim_free_site_title,
                descriptionRes = R.string.bio_site_prompt_claim_free_site_description,
                actionRes = R.string.bio_site_prompt_button_claim,
                notNowRes = R.string.bio_site_prompt_button_later
            ),
            claimedState = ClaimSocialPromptScreenState.TextState(
                titleRes = R.string.bio_site_prompt_free_site_claimed_title,
                descriptionRes = R.string.bio_site_prompt_free_site_claimed_description,
                actionRes = R.string.bio_site_action_sheet_edit,
                notNowRes = R.string.bio_site_action_cancel
            )
        )
    }

    /**
     * The getter builds a new sequence on each read. first() uses only the nested provider's first
     * bio site and throws if that provider yields none.
     */
    override val values: Sequence<ClaimSocialPromptScreenState>
        get() = sequenceOf(
            default,
            default.copy(
                bioSiteState = ComponentState.Success(
                    bioSitePreviewProvider.values.first()
                )
            )
        )
}
