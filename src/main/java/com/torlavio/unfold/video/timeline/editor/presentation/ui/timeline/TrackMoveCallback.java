/*
 * Wraps the two endings of a track move as a no-argument function: invoke hands the stored
 * Function1 callback, mutable state and read-only state to cancelTrackMove or finishTrackMove on
 * TimelineTrackKt$TimelineTrack$8$1, picked by mode, and returns that call's result.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrackMoveCallback implements Function0 {

    // 0 cancels the track move, any other value finishes it.
    public final int mode;

    public final Function1 callback;

    public final MutableState mutableState;

    public final State state;

    /**
     * Arguments arrive as callback, mutable state, state, mode; since every field is final, an
     * instance always takes the same branch.
     */
    public TrackMoveCallback(Function1 function1, MutableState mutableState, State state, int mode) {
        this.mode = mode;
        this.callback = function1;
        this.mutableState = mutableState;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Function1 function1 = this.callback;
                MutableState mutableState = this.mutableState;
                return TimelineTrackKt$TimelineTrack$8$1.cancelTrackMove(function1, mutableState, this.state);
            default:
                Function1 function12 = this.callback;
                MutableState mutableState2 = this.mutableState;
                return TimelineTrackKt$TimelineTrack$8$1.finishTrackMove(function12, mutableState2, this.state);
        }
    }
}
