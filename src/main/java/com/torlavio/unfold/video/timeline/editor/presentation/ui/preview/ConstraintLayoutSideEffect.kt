/*
 * After each composition, snapshots the constraints held by the scope. The first snapshot seeds
 * both start and end. Every later snapshot is sent to the channel.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.preview

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutSideEffect(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // Taken from the scope's container after constrainAs has run, so it reflects this pass.
        val currentState = RawConstraintSet(scope.containerObject.clone())
        // The first pass records the initial set; later passes are sent to the channel.
        if (start.value != null && end.value != null) {
            // trySend does not suspend, which matters because this runs inside a side effect.
            channel.trySend(currentState)
        } else {
            start.value = currentState
            // Both states hold the same first snapshot, so later passes take the channel branch.
            end.value = start.value
        }
    }
}
