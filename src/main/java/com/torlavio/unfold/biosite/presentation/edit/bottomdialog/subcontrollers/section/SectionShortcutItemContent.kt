/*
 * Draws one shortcut chip for a header in a lazy list, labelled with the header's short title
 * string resource. A click passes that header to onItemClick. The chip's background, border and
 * text colors each animate between two values, depending on whether the item equals
 * selectedHeader. Changing the selection fades the newly selected chip to white and the old one
 * back to dark. Selection is tested with ==, so it follows the header type's equality.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

class SectionShortcutItemContent(
    private val items: List<SectionManagerItem.Header>,
    private val selectedHeader: SectionManagerItem.Header?,
    private val onItemClick: (SectionManagerItem.Header) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items, or List.get throws IndexOutOfBoundsException.
        val item = items[index]

        // A selected chip fills white and an unselected one fills Gray900.
        val backgroundColor by animateColorAsState(
            targetValue = if (item == selectedHeader) Color.White else Gray900,
            label = "StickyHeader_BackgroundColor",
        )
        // When selected, the border is the same white as the fill, so the outline blends into it.
        // Otherwise the Gray700 border stands out against Gray900.
        val borderColor by animateColorAsState(
            targetValue = if (item == selectedHeader) Color.White else Gray700,
            label = "StickyHeader_BorderColor",
        )
        // Text colors invert against the fill: Gray800 on white when selected, and white on
        // Gray900 otherwise.
        val textColor by animateColorAsState(
            targetValue = if (item == selectedHeader) Gray800 else Color.White,
            label = "StickyHeader_TextColor",
        )

        val text = stringResource(item.shortTitle)

        // Background, border and clickable come before padding, so the colored shape and the touch
        // area both include the 14dp by 6dp padding around the text.
        Text(
            text = text,
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = UnfoldShapes.largeRoundedCornerShape,
                )
                .border(
                    width = 1.5.dp,
                    color = borderColor,
                    shape = UnfoldShapes.largeRoundedCornerShape,
                )
                .clickable { onItemClick(item) }
                .padding(horizontal = 14.dp, vertical = 6.dp),
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.captionBook.copy(
                color = textColor,
            ),
        )
    }
}
