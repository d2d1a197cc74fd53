/*
 * Lays out one sub-menu option as a horizontally centred column: a content tile at a fixed 96 dp
 * width, with the option's title 8 dp below it.
 */
package com.torlavio.unfold.content_creator_menu.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * One option of the start-from-scratch sub menu: its tile, framed at [aspectRatio], over its title.
 */
@Composable
fun SubMenuOptionComponent(
    option: StartFromScratchSubOption,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    onOptionSelected: (StartFromScratchSubOption) -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The ratio and the click callback go to the tile, not the column. The tile's width is
        // fixed here, so the caller's modifier sizes only the outer column.
        SubMenuOptionComponentContent(
            option = option,
            ratio = aspectRatio,
            modifier = Modifier.width(SubOptionWidth),
            onSubOptionClicked = onOptionSelected,
        )
        // The title has no width of its own, so a long title can make the column wider than the 96
        // dp tile, as far as the caller's modifier allows.
        Text(
            text = option.title,
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.captionBook,
            color = UnfoldTheme.colors.primaryText,
        )
    }
}

private val SubOptionWidth = 96.dp
