/*
 * Wraps one AnchoredDraggableState as a no-argument Kotlin function. Invoke hands that state to
 * one of two static AnchoredDraggableState calls and returns that call's result.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableThunk implements Function0 {
   public final AnchoredDraggableState state;
   // selects which call invoke forwards to
   public final int kind;

   public AnchoredDraggableThunk(AnchoredDraggableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      // Kind 0 takes the first branch, and every other value, negative ones included, falls
      // through to the default.
      switch(this.kind) {
      case 0:
         return AnchoredDraggableState.a(this.state);
      default:
         return AnchoredDraggableState.d(this.state);
      }
   }
}
