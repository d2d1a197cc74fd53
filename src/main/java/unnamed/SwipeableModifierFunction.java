/*
 * Captures the settings for a swipeable modifier as a three-argument function of a Modifier, a
 * Composer and update flags. invoke passes all nine stored values to SwipeableKt.e, followed by
 * those three arguments, and returns the result. The call's order differs from the constructor's:
 * anchors and state swap places, resistance comes before thresholds, and orientation, enabled,
 * interactionSource and reverseDirection move after velocityThreshold.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ResistanceConfig;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwipeableModifierFunction implements Function3 {
   public final Map anchors;
   public final SwipeableState state;
   public final ResistanceConfig resistance;
   public final Function2 thresholds;
   public final float velocityThreshold;
   public final Orientation orientation;
   public final boolean enabled;
   public final MutableInteractionSource interactionSource;
   public final boolean reverseDirection;

   /**
    * Callers pass state before anchors, and invoke reorders the values. Adding or moving a
    * parameter therefore means changing both orders.
    */
   public SwipeableModifierFunction(final SwipeableState state, final Map anchors, final Orientation orientation, final boolean enabled, final boolean reverseDirection, final MutableInteractionSource interactionSource, final Function2 thresholds, final ResistanceConfig resistance, final float velocityThreshold) {
      this.anchors = anchors;
      this.state = state;
      this.resistance = resistance;
      this.thresholds = thresholds;
      this.velocityThreshold = velocityThreshold;
      this.orientation = orientation;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.reverseDirection = reverseDirection;
   }

   @Override
   public final Object invoke(final Object modifier, final Object composer, final Object updateFlags) {
      return SwipeableKt.e(this.anchors, this.state, this.resistance, this.thresholds, this.velocityThreshold, this.orientation, this.enabled, this.interactionSource, this.reverseDirection, (Modifier)modifier, (Composer)composer, (Integer)updateFlags);
   }
}
