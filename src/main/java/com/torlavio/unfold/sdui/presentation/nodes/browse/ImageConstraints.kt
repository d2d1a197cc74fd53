/*
 * Anchors an element to all four sides of the parent, with a 75 dp start margin.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object ImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 75.dp)
        // Linking both top and bottom with no margin centers the element vertically in the parent.
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
