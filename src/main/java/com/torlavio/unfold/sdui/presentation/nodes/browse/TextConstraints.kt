/*
 * Positions an element 12 dp from the parent's start, below the icon reference passed in.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TextConstraints(
    private val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(
            anchor = scope.parent.start,
            margin = 12.dp,
        )
        // The top sits 6 dp below the icon's bottom edge, so it follows the icon.
        scope.top.linkTo(
            anchor = icon.bottom,
            margin = 6.dp,
        )
        // Also linking the bottom keeps 30 dp of space above the parent's bottom.
        scope.bottom.linkTo(
            anchor = scope.parent.bottom,
            margin = 30.dp,
        )
    }
}
