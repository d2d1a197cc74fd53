/*
 * Renders a horizontally scrolling row of selectable options, each a framed icon tile above a
 * caption, and reports taps through a callback. The public page takes a list of
 * SimpleModifierOption values and lays each one out through the private item composable, which
 * hands the option's item back when tapped. Selection is not stored here: the highlight comes only
 * from each option's isSelected flag, so the caller must supply an updated list to move it.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray750
import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

/**
 * Draws one option; the whole 63dp-wide column is the tap target, so tapping the caption also
 * calls onOptionSelected with option.item.
 */
@Composable
private fun <T> SimpleModifierItem(
    option: SimpleModifierOption<T>,
    onOptionSelected: (T) -> Unit,
) {
    Column(
        modifier = Modifier
            .width(63.dp)
            .wrapContentHeight()
            .clickable(showRipple = true, onClick = {
                onOptionSelected(option.item)
            }),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Absolute.spacedBy(10.dp)
    ) {
        // The 63dp frame around the 55dp tile leaves a 4dp gap on each side ((63 - 55) / 2), so
        // the white 1dp selection border sits apart from the gray tile; unselected options keep
        // the border but make it transparent, so their layout matches selected ones.
        Box(
            modifier = Modifier
                .size(63.dp)
                .border(
                    width = 1.dp,
                    color = if (option.isSelected) Color.White else Color.Transparent,
                    RoundedCornerShape(10.dp),
                ),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(55.dp)
                    .background(
                        color = Gray750,
                        shape = UnfoldTheme.shapes.mediumRoundedCornerShape
                    )
            )
            // Declared after the tile inside the same Box, so the 16dp icon is drawn on top of it
            // and centered by contentAlignment.
            UnfoldIcon(
                painter = painterResource(option.iconRes),
                modifier = Modifier.size(16.dp),
            )
        }
        // Selected captions turn white to match the border; others use Gray500.
        Text(
            text = stringResource(option.titleRes),
            style = UnfoldTheme.typography.bodyBook.copy(
                color = if (option.isSelected) Color.White else Gray500,
            )
        )
    }
}

@Composable
fun <T>VideoTransitionsSimpleModifierPage(
    list: List<SimpleModifierOption<T>>,
    onOptionClick: (T) -> Unit
){
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // wrapContentWidth inside the centered Column centers a row narrower than the screen,
        // while longer rows scroll with 16dp edge padding.
        LazyRow(
            modifier = Modifier
                .padding(top = 38.dp, bottom = 38.dp)
                .wrapContentWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Absolute.spacedBy(12.dp)
        ) {
            // No key is given, so items are identified by position in the list.
            items(list) { option ->
                SimpleModifierItem(option, onOptionClick)
            }
        }
    }

}

@Preview
@Composable
private fun VideoTransitionsSimpleModifierPagePreview() {
    UnfoldTheme(true) {
        // With an empty list the row has no items, so the preview shows only the padded empty
        // area.
        VideoTransitionsSimpleModifierPage(
            list = emptyList<SimpleModifierOption<Unit>>(),
            onOptionClick = {}
        )
    }
}
