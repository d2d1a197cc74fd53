/*
 * Shows a bottom sheet with a centered title above a horizontal, scrollable row of sub-options,
 * each drawn by SubMenuOptionComponent. The sheet holds no state of its own. The selection
 * callback and aspect ratio are passed unchanged to every option, so the caller decides what a tap
 * does. A preview builds one option for each StartFromScratchSubOption.Type entry so the sheet can
 * be checked in each theme.
 */
package com.torlavio.unfold.content_creator_menu.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.content_creator_menu.R
import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayout
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Both aspectRatio and onOptionSelected go unchanged to each option component. When no callback is
 * given, the default does nothing.
 */
@Composable
fun SubMenuBottomSheet(
    options: List<StartFromScratchSubOption>,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    onOptionSelected: (StartFromScratchSubOption) -> Unit = {},
) {
    // The caller's modifier applies only to the sheet container. The inner Column builds its own
    // Modifier, so outside modifiers never reach the title or the row.
    UnfoldBottomSheetLayout(modifier = modifier, content = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 24.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.sfs_sub_options_title),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = UnfoldTheme.typography.subtitleMedium
            )

            Spacer(modifier = Modifier.height(24.dp))

            // SpaceEvenly spreads the items across the width only while they all fit. Once they
            // are wider than the screen, the row scrolls. Bottom alignment lines up items of
            // different heights along their lower edges.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Bottom,
            ) {
                // An empty list shows only the title and spacer. No key is given, so items are
                // identified by position.
                items(options) { option ->
                    SubMenuOptionComponent(
                        option = option,
                        aspectRatio = aspectRatio,
                        modifier = Modifier.wrapContentSize(),
                        onOptionSelected = onOptionSelected
                    )
                }
            }
        }
    })
}

@ThemePreviews
@Composable
fun SubMenuBottomSheetPreview() {
    UnfoldPreviewTheme {
        // 4f / 5f gives a ratio of 0.8. Each preview option uses its enum name as the title and a
        // default-constructed thumbnail.
        SubMenuBottomSheet(
            options = StartFromScratchSubOption.Type.entries.map { type ->
                StartFromScratchSubOption(type = type, title = type.name, thumbnail = DiscoveryTemplateMediaPreview())
            },
            aspectRatio = 4f / 5f,
        )
    }
}
