/*
 * Draws one shortcut chip as a rounded, bordered, clickable text label. It is built with the full
 * header list, the selected header and a click callback, and a lazy list calls invoke once per
 * item index; the selected chip gets inverted colours, and a click hands that chip's header to the
 * callback.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray800
import com.torlavio.unfold.library.design.compose.color.Gray900
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

internal class SectionShortcutItemContent(
    private val items: List<SectionManagerItem.Header>,
    private val selectedHeader: SectionManagerItem.Header?,
    private val onItemClick: (SectionManagerItem.Header) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until items.size, or the lookup throws.
        val item = items[index]
        // A null selectedHeader leaves every chip unselected.
        val isSelected = item == selectedHeader

        val textColor: Color
        val backgroundColor: Color
        val borderColor: Color

        when (isSelected) {
            true -> {
                textColor = Gray800
                backgroundColor = Color.White
                borderColor = Color.White
            }
            else -> {
                textColor = Color.White
                backgroundColor = Gray900
                borderColor = Gray700
            }
        }

        // Keyed on callback and item, so the lambda is rebuilt only when either changes, not on
        // every recomposition.
        val onClick = remember(onItemClick, item) {  { onItemClick(item) } }

        // Padding comes last so it insets only the text, leaving background, border and click area
        // at the chip's full size.
        Text(
            text = stringResource(item.shortTitle),
            modifier = Modifier
                .background(
                    color = backgroundColor,
                    shape = UnfoldTheme.shapes.largeRoundedCornerShape,
                )
                .border(
                    width = 1.5.dp,
                    color = borderColor,
                    shape = UnfoldTheme.shapes.largeRoundedCornerShape,
                )
                .clickable(onClick = onClick)
                .padding(horizontal = 14.dp, vertical = 6.dp),
            color = textColor,
            textAlign = TextAlign.Center,
            style = UnfoldTheme.typography.captionBook,
        )
    }
}
