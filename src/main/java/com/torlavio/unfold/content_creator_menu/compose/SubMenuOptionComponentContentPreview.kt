/*
 * Previews only the inner SubMenuOptionComponentContent for a premium media option, inside a
 * fixed-width box on the theme's secondary background.
 */
package com.torlavio.unfold.content_creator_menu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Preview
@Composable
internal fun renderSubMenuOptionContentPreview() {
    // A width of 150.dp with 20.dp of padding on each side leaves 110.dp for the content, so it is
    // laid out against a fixed width.
    Box(
        Modifier
            .background(UnfoldTheme.colors.secondaryBackground)
            .width(150.dp)
            .padding(20.dp)
    ) {
        // This is the only preview that sets isPremium = true, so it is the one that shows the
        // premium state.
        SubMenuOptionComponentContent(
            option = StartFromScratchSubOption(
                type = StartFromScratchSubOption.Type.MEDIA,
                title = "Media",
                media = DiscoveryTemplateMediaPreview(
                    value = "https://cdn.example/sfs/sfs-suboptions/story/media_fill_android.png",
                ),
                event = "SFS",
                position = 0,
                isPremium = true,
            ),
            frameRatio = 9f / 16f,
        )
    }
}
