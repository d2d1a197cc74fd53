/*
 * Renders a row of equally wide, selectable text segments over a themed rounded background, and
 * reports each tap to a callback with the tapped Item. SegmentedControl holds the Item type, which
 * pairs a label with a data value, and the 40 dp minimum segment height. The public composable
 * keeps the selected index in saveable state, starting from defaultSelectedItemIndex, and tells
 * each segment whether it is selected. SegmentedControlButton draws a shadowed light background
 * behind the selected segment and gives its text a darker color.
 */
package com.torlavio.unfold.library.design.compose.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.torlavio.unfold.library.design.compose.color.Gray100
import com.torlavio.unfold.library.design.compose.color.Gray500
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.shadow.mediumShadowBlack
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

object SegmentedControl {

    data class Item<T : Any>(
        val text: String,
        val data: T,
    )

    internal val height: Dp = 40.dp
}

@Composable
fun <T : Any> SegmentedControl(
    list: List<SegmentedControl.Item<T>>,
    onItemSelected: (SegmentedControl.Item<T>) -> Unit,
    modifier: Modifier = Modifier,
    defaultSelectedItemIndex: Int = 0,
) {
    Row(
        modifier = modifier.background(
            color = UnfoldTheme.colors.segmentedControlBackground,
            shape = UnfoldTheme.shapes.largeRoundedCornerShape
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The index survives recomposition and saved-state restore. rememberSaveable has no keys
        // here, so a later change to defaultSelectedItemIndex does not reset it. An index outside
        // 0 until list.size leaves no segment selected.
        var selected by rememberSaveable { mutableIntStateOf(defaultSelectedItemIndex) }

        list.forEachIndexed { index, item ->

            SegmentedControlButton(
                item = item,
                onClick = {
                    selected = index
                    onItemSelected.invoke(item)
                },
                selected = selected == index,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
private fun <T : Any> SegmentedControlButton(
    item: SegmentedControl.Item<T>,
    onClick: () -> Unit,
    selected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Minimum height and click handling go on the caller's modifier first, so they apply whether
    // or not the segment is selected.
    val clickableModifier = modifier
        .defaultMinSize(minHeight = SegmentedControl.height)
        .clickable(onClick = onClick)

    val selectedModifier = if (selected) {
        Modifier
            .mediumShadowBlack()
            .background(
                color = Gray100,
                shape = UnfoldTheme.shapes.largeRoundedCornerShape
            )
    } else {
        Modifier
    }

    Box(
        modifier = clickableModifier.then(selectedModifier),
        contentAlignment = Alignment.Center
    ) {
        // Text fills the box width and is cut to one line with an ellipsis, so a long label never
        // makes the segment taller.
        Text(
            text = item.text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp, vertical = 10.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = UnfoldTheme.typography.bodyMedium.copy(
                color = if (selected) Gray800 else Gray500,
            )
        )
    }
}

@Composable
@ThemePreviews
private fun SegmentedControlPreview() {
    UnfoldPreviewTheme {
    }
}
