/*
 * Defines the user actions the icon catalogue screen can send.
 */
package com.torlavio.unfold.biosite.presentation.iconlibrary

import com.torlavio.unfold.architecture.UserInteraction

sealed class IconCatalogueInteraction : UserInteraction {
    object LoadData : IconCatalogueInteraction()
}
