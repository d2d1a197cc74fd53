/*
 * Builds a preview of the theme gradients. gradientPreview collects the seven brushes from
 * UnfoldTheme.gradients and wraps them in UnfoldSurface. gradientGridContent lays them out in a
 * lazy grid, and gradientContent fills its cells with one circle per brush.
 */
package com.torlavio.unfold.library.design.compose.color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

private fun gradientContent(
    brushes: List<Brush>,
    scope: LazyGridScope
): Unit {
    // Emits one item per brush and passes the index to the lambda, so brushes[it] stays in range;
    // an empty list yields an empty grid, and every item reports the same null content type.
    scope.items(count = brushes.size, span = null, contentType = { null }) {
            val describedBrush = brushes[it];
            Box(modifier = Modifier.size(40.dp).background(brush = describedBrush, shape = CircleShape));
        };
}

@Composable
private fun gradientGridContent(brushes: List<Brush>): Unit {
    // Uses three fixed columns, with 16dp padding and 16dp gaps in both directions.
    LazyVerticalGrid(columns = GridCells.Fixed(3), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.Absolute.spacedBy(16.dp), horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp)) {
            gradientContent(brushes = brushes, scope = this);
        };
}

// Shows the seven theme gradients as circles in a three-column grid.
@Composable
internal fun gradientPreview(): Unit {
    // List order sets grid order: gradients 1 to 3 fill the first row, 4 to 6 the second, and 7
    // sits alone on the third.
    val brushes = listOf(UnfoldTheme.gradients.gradient1, UnfoldTheme.gradients.gradient2, UnfoldTheme.gradients.gradient3, UnfoldTheme.gradients.gradient4, UnfoldTheme.gradients.gradient5, UnfoldTheme.gradients.gradient6, UnfoldTheme.gradients.gradient7);
    UnfoldSurface {
            gradientGridContent(brushes = brushes);
        };
}
