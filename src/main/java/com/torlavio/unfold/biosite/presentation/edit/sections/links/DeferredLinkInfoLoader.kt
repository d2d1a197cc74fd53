package com.torlavio.unfold.biosite.presentation.edit.sections.links

import com.torlavio.unfold.biosite.domain.links.LinkInfo
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel

// Fetches the link info of the resolved link through the view model's link utility repository
internal class DeferredLinkInfoLoader(
    private val viewModel: EditBioSiteLinksViewModel,
    private val resolvedLink: SectionLinkUiModel,
) {
    /**
     * Suspends until the repository answers; any exception from getInfo reaches the caller, since
     * nothing is caught here.
     */
    suspend fun load(): LinkInfo {
        return viewModel.linkUtilityRepository.getInfo(
            resolvedLink.link
        )
    }
}
