/*
 * Possible tip positions for a tooltip: Top and Bottom each split into Start and End, plus plain
 * Start, End and None.
 */
package com.torlavio.unfold.library.design.compose.tooltip

sealed interface TooltipDirection {
    sealed interface Top : TooltipDirection {
        object Start : Top
        object End : Top
    }

    object Start : TooltipDirection

    object End : TooltipDirection

    sealed interface Bottom : TooltipDirection {
        object Start : Bottom
        object End : Bottom
    }

    object None : TooltipDirection
}
