/*
 * Packs one of two timeline panel actions into a no-argument function so it can be passed where a
 * Function0 is expected. The constructor taking a Function0 sets mode 0, and invoke then calls
 * startScaling with the plane state, that callback and both states. The constructor taking a
 * Function1 sets mode 1, and invoke calls notifyPlaneState instead. The callback field is typed as
 * the common Function supertype, so invoke casts it back to the kind its mode implies.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TimelinePanelCallback implements Function0 {
   // Selects which of the two callbacks invoke() runs; set by the constructor used.
   public final int mode;
   public final LazyPlaneState planeState;
   public final Function callback;
   public final State state;
   public final MutableState mutableState;

   /**
    * Mode 0: the callback must be a Function0, since invoke casts it back to Function0.
    */
   public TimelinePanelCallback(LazyPlaneState planeState, Function0 onScaleStart, State isScalingState, MutableState isTrackMoveState) {
      this.mode = 0;
      this.planeState = planeState;
      this.callback = onScaleStart;
      this.state = isScalingState;
      this.mutableState = isTrackMoveState;
   }

   @Override
   public final Object invoke() {
      switch (this.mode) {
         case 0:
            return TimelinePanelKt$Timeline$14$1.startScaling(this.planeState, (Function0) this.callback, this.state, this.mutableState);
         default:
            return TimelinePanelKt$Timeline$14$1.notifyPlaneState(this.planeState, (Function1) this.callback, this.mutableState, (MutableState) this.state);
      }
   }

   /**
    * Mode 1: the last argument lands in the State field, and invoke casts that field back to
    * MutableState, so it must be a MutableState.
    */
   public TimelinePanelCallback(LazyPlaneState planeState, Function1 callback, MutableState mutableState, MutableState state) {
      this.mode = 1;
      this.planeState = planeState;
      this.callback = callback;
      this.mutableState = mutableState;
      this.state = state;
   }
}
