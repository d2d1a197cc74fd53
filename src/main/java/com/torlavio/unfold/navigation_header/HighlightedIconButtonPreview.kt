/*
 * Compose preview that draws a HighlightedIconButton with the small gift icon, a click handler
 * that does nothing and a 34 dp square size.
 */
package com.torlavio.unfold.navigation_header

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.R

@Preview
@Composable
fun highlightedIconButtonPreview() {
    HighlightedIconButton(
        painterResource(R.drawable.ic_unfold_gift_small),
        {},
        Modifier.size(34.dp),
    )
}
