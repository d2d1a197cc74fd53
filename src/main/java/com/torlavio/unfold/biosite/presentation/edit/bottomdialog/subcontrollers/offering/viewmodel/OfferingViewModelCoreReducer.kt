/*
 * Reducer for the section editor's tab bar. It returns a copy of the screen state in which the
 * selected flags and the footer action follow the chosen tab.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel

import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.FooterAction
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.OfferingSectionEditorScreenState
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.OfferingSectionEditorTab
import com.torlavio.unfold.library.design.compose.tabs.asLocal
import javax.inject.Inject

internal class OfferingViewModelCoreReducer @Inject constructor() {

    fun tabSelected(
        state: OfferingSectionEditorScreenState,
        selectedItem: OfferingSectionEditorTab,
    ) : OfferingSectionEditorScreenState {
        return state.copy(
            tabState = state.tabState.copy(
                tabs = state.tabState.tabs.map { currentItem ->
                    currentItem.asLocal().copy(
                        selected = currentItem.item == selectedItem
                    )
                },
            ),
            footerAction = if (selectedItem == OfferingSectionEditorTab.CONTENT) {
                FooterAction.Edit(false)
            } else {
                FooterAction.None
            },
        )
    }

}
