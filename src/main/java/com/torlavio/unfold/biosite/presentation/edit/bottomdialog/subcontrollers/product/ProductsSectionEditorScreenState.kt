/*
 * Immutable screen state pairing the tab state with string resource ids for the empty state and
 * its add and import buttons; tab changes replace it through copy.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

import androidx.annotation.StringRes
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState

internal data class ProductsSectionEditorScreenState(
    val tabState: UnfoldTabsState<ProductsSectionEditorTab>,
    val uiResources: Resources,
) {

    internal data class Resources(
        @StringRes val emptyStateTitle: Int,
        @StringRes val emptyStateDescription: Int,
        @StringRes val startAddingButtonText: Int,
        @StringRes val startImportingButtonText: Int,
    )
}
