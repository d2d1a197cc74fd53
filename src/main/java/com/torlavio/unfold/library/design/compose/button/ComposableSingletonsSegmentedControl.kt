/*
 * Builds a demo segmented control with three Unit-valued items and 20 dp padding, plus a second
 * demo that places it inside UnfoldSurface.
 */
package com.torlavio.unfold.library.design.compose.button

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.surface.UnfoldSurface

@Composable
fun invokeSegmentedControlDemo() {
    val items = listOf(
        SegmentedControl.Item("Option 1", Unit),
        SegmentedControl.Item("Option 2", Unit),
        SegmentedControl.Item("Option 3", Unit)
    )
    SegmentedControl(list = items, onItemSelected = ::ignoreItemClick, modifier = Modifier.padding(20.dp))
}

@Composable
fun invokeSurfaceDemo() {
    UnfoldSurface {
        invokeSegmentedControlDemo()
    }
}

/**
 * Takes an item of any type so it fits the control's callback, and returns Unit without using the
 * item.
 */
private fun ignoreItemClick(item: SegmentedControl.Item<*>) = Unit
