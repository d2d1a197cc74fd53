package com.torlavio.unfold.library.design.compose.button

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SegmentedControl {

    /**
     * T : Any keeps data non-null; the demo passes Unit.
     */
    data class Item<T : Any>(
        val text: String,
        val data: T,
    )

    internal val Height: Dp = 40.dp
}
