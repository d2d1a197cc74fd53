/*
 * Defines the sealed set of products editor interactions, so handlers can match them exhaustively.
 * A tab change carries the chosen tab, while the two button clicks carry no data.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.product

import com.torlavio.unfold.architecture.UserInteraction

public sealed interface EditBioSiteProductsInteraction : UserInteraction {

    internal data class OnTabSelected(val selectedItem: ProductsSectionEditorTab) : EditBioSiteProductsInteraction
    internal data object AddItemsClicked : EditBioSiteProductsInteraction
    internal data object ImportItemsClicked : EditBioSiteProductsInteraction
}
