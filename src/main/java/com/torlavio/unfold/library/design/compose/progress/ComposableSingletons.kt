/*
 * Renders a design-time preview stacking three circular progress indicators, one at its default
 * size and two at fixed sizes, inside an UnfoldSurface.
 */
package com.torlavio.unfold.library.design.compose.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

@Preview
@Composable
fun unfoldSurfacePreview() {
    UnfoldSurface {
        // Padding comes before wrapContentSize, so the 16 dp inset surrounds the wrapped children,
        // which stack from the top and are centered horizontally.
        Column(
            modifier = Modifier
                .padding(16.dp)
                .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            UnfoldCircularProgressIndicator()

            // The fixed 32 and 64 dp sizes sit beside the default-size indicator above for
            // comparison.
            UnfoldCircularProgressIndicator(size = 32.dp)

            UnfoldCircularProgressIndicator(size = 64.dp)
        }
    }
}
