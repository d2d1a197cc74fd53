/*
 * Renders the lazy list row at a given index by looking up that support option and passing it,
 * with a flag and the click callback, to SupportOptionRow.
 */
package com.torlavio.unfold.sidemenu.presentation.support.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.torlavio.unfold.sidemenu.presentation.support.SupportOption
import com.torlavio.unfold.sidemenu.presentation.support.state.SupportState

private class OptionItem(
    private val items: List<SupportOption>,
    private val state: SupportState,
    private val onOptionClick: (SupportOption) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // The flag is true when index is below the size of state.options; with three options,
        // lastIndex + 1 is 3, so index 2 gives true.
        SupportOptionRow(item, index < state.options.lastIndex + 1, onOptionClick)
    }
}
