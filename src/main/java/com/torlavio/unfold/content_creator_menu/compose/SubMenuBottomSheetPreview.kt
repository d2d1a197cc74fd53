/*
 * Renders SubMenuBottomSheet in the IDE preview with one sample option of each type (media,
 * template and blank) and a portrait 9:16 frame.
 */
package com.torlavio.unfold.content_creator_menu.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption

@Preview
@Composable
internal fun renderSubMenuPreview() {
    // No onOptionSelected is passed here, unlike in the fragment, so the call relies on that
    // parameter's default. The template option leaves event and position unset, so it previews the
    // constructor defaults. aspectRatio is given directly as 9f / 16f = 0.5625, the same value the
    // fragment derives from "9:16".
    SubMenuBottomSheet(
        options = listOf(
            StartFromScratchSubOption(
                type = StartFromScratchSubOption.Type.MEDIA,
                title = "Media",
                media = DiscoveryTemplateMediaPreview(
                    value = "https://cdn.example/sfs/sfs-suboptions/story/media_fill_android.png",
                ),
                event = "SFS",
                position = 0,
            ),
            StartFromScratchSubOption(
                type = StartFromScratchSubOption.Type.TEMPLATE,
                title = "Template",
                media = DiscoveryTemplateMediaPreview(
                    value = "https://cdn.example/sfs/sfs-suboptions/story/template.png",
                ),
            ),
            StartFromScratchSubOption(
                type = StartFromScratchSubOption.Type.BLANK,
                title = "Blank",
                media = DiscoveryTemplateMediaPreview(
                    value = "https://cdn.example/sfs/sfs-suboptions/story/blank.png",
                ),
                event = "SFS_BLANK",
                position = 0,
            ),
        ),
        aspectRatio = 9f / 16f,
    )
}
