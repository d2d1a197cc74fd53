/*
 * Display data for the claim-social prompt: string resource ids for two text blocks, optional HTML
 * for two site previews, and an optional claim result.
 */
package com.torlavio.unfold.biosite.presentation.prompt

import androidx.annotation.StringRes
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

data class ClaimSocialPromptScreenState(
    val promptTextState: TextState,
    val claimTextState: TextState,
    val primarySiteHtml: String? = null,
    val secondarySiteHtml: String? = null,
    val claimState: ComponentState<BioSite>? = null,
) {

    /**
     * True only for a Success state; a null or any other ComponentState counts as not claimed.
     */
    val isClaimed: Boolean
        get() = claimState is ComponentState.Success

    data class TextState(
        @StringRes val title: Int,
        @StringRes val body: Int,
        @StringRes val action: Int,
        @StringRes val dismiss: Int,
    )
}
