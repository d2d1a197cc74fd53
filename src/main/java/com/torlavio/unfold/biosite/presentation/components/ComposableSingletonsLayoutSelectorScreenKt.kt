/*
 * Holds two composable lambdas as object fields: a short separator for lazy list items and a
 * sample LayoutPicker on a Gray900 background. The separator uses HorizontalDivider, but its
 * modifiers make it 1 dp wide and 20 dp tall with 12 dp of padding on each side, so it shows as a
 * vertical line. Its LazyItemScope receiver means it can only be called inside a lazy list item.
 */
package com.torlavio.unfold.biosite.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.library.design.compose.color.Gray700
import com.torlavio.unfold.library.design.compose.color.Gray900

/**
 * Shared content of the layout selector screen.
 */
internal object `ComposableSingletons$LayoutSelectorScreenKt` {

    // Vertical separator between layout items
    internal val layoutDivider: @Composable LazyItemScope.() -> Unit = {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp).height(20.dp).width(1.dp),
            color = Gray700
        )
    }

    // Layout picker filled with five sample layouts
    internal val layoutPickerPreview: @Composable () -> Unit = {
        Box(modifier = Modifier.background(Gray900)) {
            // List(5) yields indexes 0 to 4, used as the first three strings. The seventh argument
            // is true for 2, 3 and 4, and the eighth is true only for 0.
            LayoutPicker(
                List(5) { index ->
                    AvailableLayout(
                        index.toString(),
                        index.toString(),
                        index.toString(),
                        "",
                        "",
                        emptyList(),
                        index > 1,
                        index == 0
                    )
                },
                { null },
                {}
            )
        }
    }
}
