/*
 * Provides sample ClaimSocialPromptScreenState values for Compose previews. The first value holds
 * the claim-prompt text and the claimed-confirmation text, with its last three fields null. The
 * second value copies it and sets bioSite to a Success wrapping the first sample from
 * BioSitePreviewProvider.
 */
package com.torlavio.unfold.biosite.presentation.growth.planner

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.BioSitePreviewProvider
import kotlin.sequences.Sequence

class ClaimSocialPreviewProvider(
    private val bioSitePreviewProvider: BioSitePreviewProvider
) : PreviewParameterProvider<ClaimSocialPromptScreenState> {

    /**
     * Preview tooling creates providers through a no-argument constructor, so this one supplies a
     * default BioSitePreviewProvider.
     */
    constructor() : this(BioSitePreviewProvider())

    /**
     * Built once and reused by both sequence entries.
     */
    val default by lazy {
        ClaimSocialPromptScreenState(
            ClaimSocialPromptScreenState.TextState(
                title = R.string.bio_site_prompt_claim_free_site_title,
                description = R.string.bio_site_prompt_claim_free_site_description,
                positiveButtonTextResId = R.string.bio_site_prompt_button_claim,
                negativeButtonTextResId = R.string.bio_site_prompt_button_later
            ),
            ClaimSocialPromptScreenState.TextState(
                title = R.string.bio_site_prompt_free_site_claimed_title,
                description = R.string.bio_site_prompt_free_site_claimed_description,
                positiveButtonTextResId = R.string.bio_site_action_sheet_edit,
                negativeButtonTextResId = R.string.bio_site_action_cancel
            ),
            null,
            null,
            null
        )
    }

    /**
     * Each read builds a new sequence; first() throws if BioSitePreviewProvider yields no values.
     */
    override val values: Sequence<ClaimSocialPromptScreenState>
        get() = sequenceOf(
            default,
            default.copy(bioSite = ComponentState.Success(bioSitePreviewProvider.values.first()))
        )

}
