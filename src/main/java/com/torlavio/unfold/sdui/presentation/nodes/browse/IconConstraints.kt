/*
 * Pins an element near the parent's top-start corner, 12 dp in from the start and 26 dp down from
 * the top.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object IconConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = 12.dp)
        scope.top.linkTo(scope.parent.top, margin = 26.dp)
    }
}
