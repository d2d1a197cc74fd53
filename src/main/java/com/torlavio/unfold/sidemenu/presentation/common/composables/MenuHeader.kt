/*
 * Draws a fixed-height header bar with a back arrow near its start edge and a title centered in
 * the bar, with light and dark previews. The public composable places both children in a
 * ConstraintLayout inside UnfoldSurface. Both previews share one private helper, so the two themes
 * render identical content.
 */
package com.torlavio.unfold.sidemenu.presentation.common.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.torlavio.unfold.library.design.compose.icon.UnfoldIcon
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme

@Composable
fun MenuHeader(
    name: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    UnfoldSurface(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
    ) {
        ConstraintLayout {
            val (
                arrowRef, titleRef) = createRefs()

            UnfoldIcon(
                modifier = Modifier
                    .clickable {
                        // Each tap forwards straight to the caller's callback; the header keeps no
                        // state of its own.
                        onBackClick.invoke()
                    }
                    .size(24.dp)
                    .constrainAs(arrowRef) {
                        // The arrow sits 18dp in from the parent's start edge.
                        start.linkTo(parent.start, 18.dp)
                        centerVerticallyTo(parent)
                    },
                painter = UnfoldTheme.icons.arrowLeft,
                contentDescription = "Arrow left for navigating away from this settings page"
            )

            Text(
                modifier = Modifier
                    .constrainAs(titleRef) {
                        // The title is centered on the parent in both axes and has no constraint
                        // tied to the arrow's reference.
                        centerTo(parent)
                    },
                text = name,
                style = UnfoldTheme.typography.subtitleMedium
            )

        }
    }
}

@Preview
@Composable
private fun MenuHeaderLightPreview() {
    // This preview and the dark one differ only in the darkTheme flag.
    UnfoldTheme(darkTheme = false) {
        MenuHeaderPreview()
    }
}

@Preview
@Composable
private fun MenuHeaderDarkPreview() {
    UnfoldTheme(darkTheme = true) {
        MenuHeaderPreview()
    }
}

@Composable
private fun MenuHeaderPreview() {
    MenuHeader(
        name = "Settings",
        onBackClick = {},
        modifier = Modifier
            .size(width = 375.dp, height = 52.dp)
    )
}
