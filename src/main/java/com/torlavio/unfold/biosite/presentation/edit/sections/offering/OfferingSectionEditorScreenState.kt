/*
 * Describes what the offering section editor screen shows: the tab state, a fixed set of display
 * strings, the footer action, and store, details and layout data that fill in later. As a data
 * class, it is updated by copying with new values rather than by changing its fields.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState

data class OfferingSectionEditorScreenState(
    val tabState: UnfoldTabsState<OfferingSectionEditorTab>,
    val uiResources: Resources,
    val footerAction: FooterAction,
    val isLoadingStores: Boolean = false,
    val linkedStore: LinkedStore? = null,
    val detailsTitle: String = "",
    val detailsDescription: String = "",
    val availableLayouts: ComponentState<List<AvailableLayout>> = ComponentState.Loading.FromEmpty,
) {
    data class Resources(
        val emptyStateTitle: String,
        val emptyStateDescription: String,
        val offeringsListLabel: String,
        val startAddingButtonText: String,
        val startImportingButtonText: String,
        val manualOfferingEditorSheetTitle: String,
        val detailsTitleLabel: String,
        val detailsTitlePlaceholder: String,
        val detailsDescriptionLabel: String,
        val detailsDescriptionPlaceholder: String,
    )
}
