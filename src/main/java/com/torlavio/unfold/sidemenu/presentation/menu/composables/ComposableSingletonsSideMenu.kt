/*
 * Compose previews for the side menu: the full menu preview fills SideMenu's leading slot with a
 * yellow placeholder box and its body with the options list, and two previews render the social
 * media footer alone.
 */
package com.torlavio.unfold.sidemenu.presentation.menu.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption

/**
 * A fixed 260 dp tall yellow block that stands in for the header content.
 */
@Composable
private fun yellowBoxPreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(260.dp)
            .background(Color.Yellow)
    )
}

@Composable
@Preview
private fun socialMediaFooterPreview() {
    SocialMediaItemsFooter()
}
@Composable
private fun sideMenuOptionsPreview() {
     // Release options come first, then debug ones, in list concatenation order.
     val menuOptions = SideMenuOption.Standard.release + SideMenuOption.Standard.debug
    // remember keeps the same function reference across recompositions.
    SideMenuOptions(options = menuOptions, onOptionClick = remember { ::onMenuOptionSelected })
}
/**
 * Option clicks do nothing in previews.
 */
private fun onMenuOptionSelected(option: SideMenuOption) {  }
@Composable
@Preview
private fun socialMediaItemsFooterPreview() {
        SocialMediaItemsFooter()
}
@Composable
@Preview
private fun sideMenuPreview() {
    SideMenu(
        bodyContent = {
            sideMenuOptionsPreview()
        },
        leadingContent = { yellowBoxPreview() }
    )
}
