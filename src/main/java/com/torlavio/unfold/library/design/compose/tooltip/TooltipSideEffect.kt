/*
 * Copies the scope's container constraints after composition. The first copy seeds both the start
 * and end states, and later copies are sent to the channel.
 */
package com.torlavio.unfold.library.design.compose.tooltip

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class TooltipSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend never suspends, and a set the channel cannot accept is dropped.
            channel.trySend(set)
        }
    }
}
