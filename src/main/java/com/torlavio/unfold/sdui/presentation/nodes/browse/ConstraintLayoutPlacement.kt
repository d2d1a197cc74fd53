/*
 * Defers placement to the measurer: when invoked with a placement scope, it positions the
 * measurables using their already-measured placeables.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintLayoutPlacement(
    private val measurer : Measurer2,
    private val measurables : List<Measurable>,
    private val placeableMap : Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope : Placeable.PlacementScope) {
        // The with block supplies the measurer as receiver, which performLayout needs when it is
        // called on the scope.
        with(receiver = measurer) {
            scope.performLayout(measurables, placeableMap)
        }
    }
}
