/*
 * Snapshots the scope's current constraints into a RawConstraintSet each time it is invoked. While
 * either state is still null, the snapshot seeds both start and end. Once both hold a set, each
 * later snapshot is offered to the channel without suspending.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class BrowseAllItemConstraintSet(
    private val scope : ConstraintLayoutScope,
    private val start : MutableState<RawConstraintSet?>,
    private val end : MutableState<RawConstraintSet?>,
    private val channel : Channel<RawConstraintSet>,
) : () -> Unit {
    override operator fun invoke() {
        val constraints = RawConstraintSet(root = scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(element = constraints)
        } else {
            start.value = constraints
            end.value = start.value
        }
    }
}
