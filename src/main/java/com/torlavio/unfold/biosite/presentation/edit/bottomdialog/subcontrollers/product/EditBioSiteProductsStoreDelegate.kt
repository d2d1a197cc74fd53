/*
 * Supplies the store variant of the products editor: a tab row built from every
 * ProductsSectionEditorTab entry, plus the string resources for the empty state and the action
 * buttons.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import javax.inject.Inject

internal class EditBioSiteProductsStoreDelegate @Inject constructor() : EditBioSiteProductsViewModel.Delegate {
    /**
     * Only the entry at index 0, the first declared tab, starts selected, so reordering the enum
     * changes the default tab.
     */
    override fun createTabsState(): UnfoldTabsState<ProductsSectionEditorTab> = UnfoldTabsState(
        items = ProductsSectionEditorTab.entries.mapIndexed { index, item ->
            UnfoldTabItemState.Local(
                item = item,
                isSelected = index == 0,
                text = when (item) {
                    // This when is an expression, so it must cover every tab, and adding an enum
                    // entry fails to compile until it gets a label here.
                    ProductsSectionEditorTab.CONTENT -> R.string.bio_site_store_tab_products
                    ProductsSectionEditorTab.DETAILS -> R.string.bio_site_products_tab_details
                    ProductsSectionEditorTab.DESIGN -> R.string.bio_site_products_tab_design
                },
            )
        }
    )

    override fun createUiResources() = ProductsSectionEditorScreenState.Resources(
        emptyStateTitle = R.string.bio_site_store_empty_state_title,
        emptyStateDescription = R.string.bio_site_store_empty_state_description,
        addItemsButtonLabel = R.string.bio_site_store_add_products_button,
        importProductsButtonLabel = R.string.bio_site_store_import_products_button,
    )
}
