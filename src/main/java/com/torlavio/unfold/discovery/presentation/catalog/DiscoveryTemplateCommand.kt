/*
 * Defines the closed set of commands the discovery template screen can receive; because the class
 * is sealed, a `when` over them can be exhaustive. Five are payload-free objects for showing or
 * closing full progress, restore success, clearing the text search and a missing collection; the
 * other five carry data: the preview product for detail or story mode, the restore failure, the
 * default filter option, or the target tab.
 */
package com.torlavio.unfold.discovery.presentation.catalog

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState
import com.torlavio.unfold.discovery.domain.common.TemplateFilterOption
import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabItem
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseException

sealed class DiscoveryTemplateCommand : ViewCommand {
    data object ShowFullProgress : DiscoveryTemplateCommand()

    data object CloseFullProgress : DiscoveryTemplateCommand()

    data class ShowDetailPreviewMode(
        val localProduct: PreviewProductComponentState,
    ) : DiscoveryTemplateCommand()

    data class ShowStoryPreviewMode(val localProduct: PreviewProductComponentState) :
        DiscoveryTemplateCommand()

    data class ShowRestoreError(val issue: RestorePurchaseException) : DiscoveryTemplateCommand()

    data object ShowRestoreSuccess : DiscoveryTemplateCommand()

    data object CleanTextSearch : DiscoveryTemplateCommand()

    data object ShowCollectionNotFound : DiscoveryTemplateCommand()

    /**
     * Carries the filter option the bottom sheet is opened with.
     */
    data class ShowTemplateFilterBottomSheet(val defaultFilterOption: TemplateFilterOption) : DiscoveryTemplateCommand()

    data class NavigateToTab(val tab: DiscoverTabItem) : DiscoveryTemplateCommand()
}
