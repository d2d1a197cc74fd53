/*
 * Pure state transitions for the offering section editor: each function takes the current screen
 * state and returns an updated copy, leaving the input unchanged. Selecting a tab also decides
 * which footer action is shown.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorTab
import com.torlavio.unfold.library.design.compose.tabs.setSelected
import javax.inject.Inject

class OfferingViewModelCoreReducer @Inject constructor() {

    fun tabSelected(
        state: OfferingSectionEditorScreenState,
        selectedItem: OfferingSectionEditorTab
    ): OfferingSectionEditorScreenState = state.copy(
        tabState = state.tabState.copy(
            tabs = state.tabState.tabs.map {
                // Exactly the tabs whose item equals selectedItem become selected and all others
                // are cleared. The CONTENT tab gets FooterAction.Edit(false) and any other tab
                // gets None.
                it.setSelected(it.item == selectedItem)
            }
        ),
        footerAction = if (selectedItem == OfferingSectionEditorTab.CONTENT) FooterAction.Edit(false) else FooterAction.None
    )

    fun updateSectionDescription(
        state: OfferingSectionEditorScreenState,
        description: String
    ): OfferingSectionEditorScreenState = state.copy(
        detailsDescription = description
    )

    fun updateSectionTitle(
        state: OfferingSectionEditorScreenState,
        title: String
    ): OfferingSectionEditorScreenState = state.copy(
        detailsTitle = title
    )
}
