/*
 * Builds one preview state for the products editor, with a tab for each ProductsSectionEditorTab
 * entry and the empty-state strings.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState

internal class ProductsSectionEditorScreenPreviewProvider : PreviewParameterProvider<ProductsSectionEditorScreenState> {

    /**
     * Entries come in declaration order, so index 0 is CONTENT and it is the only tab previewed as
     * selected.
     */
    override val values: Sequence<ProductsSectionEditorScreenState> = ProductsSectionEditorTab.entries.mapIndexed { index, tab ->
        UnfoldTabItemState.Local(
            item = tab,
            selected = index == 0,
            label = when (tab) {
                // The when is exhaustive over the enum, so adding a tab fails to compile until it
                // gets a label here.
                ProductsSectionEditorTab.DESIGN -> R.string.bio_site_products_tab_design
                ProductsSectionEditorTab.DETAILS -> R.string.bio_site_products_tab_details
                ProductsSectionEditorTab.CONTENT -> R.string.bio_site_store_tab_products
            },
        )
    }.let { tabItems ->
        sequenceOf(
            ProductsSectionEditorScreenState(
                tabState = UnfoldTabsState(tabItems),
                uiResources = ProductsSectionEditorScreenState.Resources(
                    emptyStateTitle = R.string.bio_site_store_empty_state_title,
                    emptyStateDescription = R.string.bio_site_store_empty_state_description,
                    startAddingButtonText = R.string.bio_site_store_add_products_button,
                    startImportingButtonText = R.string.bio_site_store_import_products_button,
                ),
            ),
        )
    }
}
