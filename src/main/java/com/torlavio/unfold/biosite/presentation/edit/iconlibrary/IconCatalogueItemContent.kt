/*
 * Draws one lazy grid cell. It picks the icon at the given index, loads its image for the selected
 * style at 72dp with a shadow, and reports clicks with that icon and style.
 */
package com.torlavio.unfold.biosite.presentation.edit.iconlibrary

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.shadow.mediumShadowBlack

private class IconCatalogueItemContent(
    private val items: List<AvailableIcon>,
    private val onItemClick: (AvailableIcon, AvailableIcon.Style) -> Unit,
    private val style: MutableState<AvailableIcon.Style>
) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // The index must be within items, or the list lookup throws.
        val icon = items[index]

        // Reading style.value during composition makes the cell recompose when the style changes.
        // The remembered click lambda is keyed only on onItemClick and icon, and it reads
        // style.value at click time, so it reports the current style.
        AsyncImage(
            model = icon.getUrl(style.value),
            contentDescription = icon.name,
            modifier = Modifier
                .clickable(
                    onClick = remember(onItemClick, icon) { { onItemClick(icon, style.value) } }
                )
                .size(72.dp)
                .mediumShadowBlack()
        )
    }
}
