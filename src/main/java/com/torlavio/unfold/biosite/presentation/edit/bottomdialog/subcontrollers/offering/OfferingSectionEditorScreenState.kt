/*
 * Bundles what the offering section editor screen shows: tab state over the editor tabs, a set of
 * display strings, a footer action and the draft offerings, which default to an empty list.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.FooterAction
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState

internal data class OfferingSectionEditorScreenState(
    val tabState: UnfoldTabsState<OfferingSectionEditorTab>,
    val uiResources: Resources,
    val footerAction: FooterAction,
    val items: List<BioSiteDraftOffering> = emptyList()
) {

    /**
     * Strings for the empty state, the offerings list label, both start buttons and the manual
     * offering editor sheet title.
     */
    data class Resources(
        val emptyStateTitle: String,
        val emptyStateDescription: String,
        val offeringsListLabel: String,
        val startAddingButtonText: String,
        val startImportingButtonText: String,
        val manualOfferingEditorSheetTitle: String,
    )
}
