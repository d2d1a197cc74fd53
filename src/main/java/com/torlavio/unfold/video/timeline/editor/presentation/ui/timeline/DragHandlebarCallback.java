/*
 * Wraps one of two drag-handlebar endings as a no-argument function: invoke passes the stored
 * onDragEnd callback and dragOffsetYThreshold state to finishDrag or cancelDrag on
 * TimelineTrackKt$DragHandlebar$4$1, chosen by mode, and returns that call's result.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class DragHandlebarCallback implements Function0 {

    // 0 finishes the drag, any other value cancels it.
    public final int mode;

    public final Function0 onDragEnd;

    public final MutableState dragOffsetYThreshold;

    /**
     * Parameters come as function, state, mode, unlike the field order; every field is final, so
     * one instance performs the same ending each time it is invoked.
     */
    public DragHandlebarCallback(Function0 function, MutableState state, int mode) {
        this.mode = mode;
        this.onDragEnd = function;
        this.dragOffsetYThreshold = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Function0 onDragEnd = this.onDragEnd;
                MutableState dragOffsetYThreshold$delegate = this.dragOffsetYThreshold;
                return TimelineTrackKt$DragHandlebar$4$1.finishDrag(onDragEnd, dragOffsetYThreshold$delegate);
            default:
                Function0 onDragEnd2 = this.onDragEnd;
                MutableState dragOffsetYThreshold$delegate2 = this.dragOffsetYThreshold;
                return TimelineTrackKt$DragHandlebar$4$1.cancelDrag(onDragEnd2, dragOffsetYThreshold$delegate2);
        }
    }
}
