/*
 * Lists the icon catalogue's user interactions; LoadData carries no data.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

import com.torlavio.unfold.architecture.UserInteraction

sealed class IconCatalogueInteraction : UserInteraction {
    object LoadData : IconCatalogueInteraction()
}
