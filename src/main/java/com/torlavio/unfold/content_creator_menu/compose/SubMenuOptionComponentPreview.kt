/*
 * Previews the full SubMenuOptionComponent for a media option at a 9:16 frame ratio on the theme's
 * secondary background.
 */
package com.torlavio.unfold.content_creator_menu.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Preview
@Composable
internal fun renderSubMenuOptionPreview() {
    // The box has only 8.dp of padding and no width, so the component's size comes from its own
    // content rather than from a fixed box, as it does in the content preview.
    Box(
        Modifier
            .background(UnfoldTheme.colors.secondaryBackground)
            .padding(8.dp)
    ) {
        // isPremium is not set, so the option uses that parameter's default.
        SubMenuOptionComponent(
            option = StartFromScratchSubOption(
                type = StartFromScratchSubOption.Type.MEDIA,
                title = "Media",
                media = DiscoveryTemplateMediaPreview(
                    value = "https://cdn.example/sfs/sfs-suboptions/story/media_fill_android.png",
                ),
                event = "SFS",
                position = 0,
            ),
            frameRatio = 9f / 16f,
        )
    }
}
