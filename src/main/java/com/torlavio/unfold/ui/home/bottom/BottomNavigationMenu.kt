/*
 * Draws a bottom navigation bar that lists the enum entries of BottomNavigationMenuItem as
 * icon-and-label buttons over a gradient that fades in from the top. The selected item is read
 * from the given StateFlow, and a tap is only passed to onItemClick. The highlight therefore moves
 * only when the caller emits a new value into that flow. The background stacks the brushes from
 * buildStudioGradientBrushes, which returns one brush in dark theme and two in light theme.
 */
package com.torlavio.unfold.ui.home.bottom

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.R
import com.torlavio.unfold.library.design.compose.modifier.clickable
import com.torlavio.unfold.library.design.compose.preview.ThemePreviews
import com.torlavio.unfold.library.design.compose.theme.UnfoldPreviewTheme
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.compose.theme.isDarkTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
internal fun BottomNavigationMenu(
    flow: StateFlow<BottomNavigationMenuItem>,
    onItemClick: (BottomNavigationMenuItem) -> Unit,
    hidePlan: Boolean,
    modifier: Modifier = Modifier
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each emission
    // recomposes the menu with the new highlight.
    val selectedItem by flow.collectAsStateWithLifecycle()

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // This is declared before the Row so it draws underneath it. matchParentSize keeps it out
        // of the Box's measurement, so the Row alone sets the height.
        BottomNavigationMenuBackground(
            modifier = Modifier
                .matchParentSize()
        )
        // The Row's padding, including the navigation-bar inset, is part of the Box size. So the
        // background reaches under the system bar while the buttons sit above it.
        Row(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .navigationBarsPadding()
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.home_screen_bottom_navigation_menu_height)),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom
        ) {
            // PLAN is dropped only when hidePlan is true. The remaining buttons split the width
            // equally through weight(1f); for example, five entries with PLAN hidden give four
            // buttons of a quarter width each.
            BottomNavigationMenuItem.entries
                .filter { item ->
                    !(item == BottomNavigationMenuItem.PLAN && hidePlan)
                }
                .forEach { item ->
                    BottomNavigationMenuButton(
                        item = item,
                        selected = item == selectedItem,
                        modifier = Modifier
                            .height(50.dp)
                            .weight(1f)
                            .clickable { onItemClick(item) }
                            .testTag("BottomNav_${item.name}")
                    )
                }
        }
    }
}

@Composable
private fun BoxScope.BottomNavigationMenuBackground(modifier: Modifier = Modifier) {
    val backgroundColor = if (isDarkTheme()) Color.Black else Color.White

    // Each brush gets its own Box in list order, so in light theme the second gradient is painted
    // over the first and their alphas combine.
    buildStudioGradientBrushes(
        backgroundColor.copy(alpha = 0.95f),
        backgroundColor.copy(alpha = 0f),
    ).forEach { brush ->
        Box(modifier = modifier.background(brush).align(Alignment.BottomCenter))
    }
}

@Composable
private fun BottomNavigationMenuButton(
    item: BottomNavigationMenuItem,
    selected: Boolean,
    modifier: Modifier = Modifier
) {
    val label = stringResource(item.label)
    // Switching selection animates the tint between full and 30% opacity instead of jumping. The
    // label only names the animation for tooling.
    val color by animateColorAsState(
        targetValue = UnfoldTheme.colors.primaryText.copy(alpha = if (selected) 1f else 0.3f),
        label = label
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(item.icon),
            contentDescription = label,
            tint = color
        )

        Spacer(modifier = Modifier.height(6.dp))

        Text(
            text = stringResource(item.label),
            style = UnfoldTheme.typography.captionSmallBook.copy(
                color = color
            )
        )

        Spacer(modifier = Modifier.height(3.dp))
    }
}

@Composable
@ThemePreviews
private fun BottomNavigationMenuPreview() {
    UnfoldPreviewTheme {
        // Selects the first entry with a flow that nothing updates, so clicks in the preview
        // change nothing.
        BottomNavigationMenu(
            flow = MutableStateFlow(BottomNavigationMenuItem.entries.first()),
            onItemClick = {},
            hidePlan = false
        )
    }
}

/**
 * Stops are fractions of the drawn height, and areas outside the stops take the nearest stop's
 * colour. For a height of 100, the area above 15.17 is secondColor, it blends to firstColor by
 * 26.77, and it stays firstColor below that. The light-theme second brush spreads a softer ramp
 * from 8.51 to 50.30.
 */
@Composable
fun buildStudioGradientBrushes(
    firstColor: Color,
    secondColor: Color
): List<Brush> = if (isDarkTheme()) {
    listOf(
        Brush.verticalGradient(
            colorStops = arrayOf(
                0.1517f to secondColor,
                0.2677f to firstColor,
            )
        )
    )
} else {
    listOf(
        Brush.verticalGradient(
            colorStops = arrayOf(
                0.1517f to secondColor,
                0.2677f to firstColor,
            )
        ),
        Brush.verticalGradient(
            colorStops = arrayOf(
                0.0851f to secondColor,
                0.5030f to firstColor,
            )
        ),
    )
}
