/*
 * Holds the arguments of one of two SliderKt composable calls and replays them when invoked with a
 * Composer and an Integer. The constructor used fixes classId: the List constructor selects k, and
 * the BoxScope constructor selects b. The two targets take the same kinds of values in different
 * orders, so invoke() reorders the stored fields to suit each one.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.SliderColors;
import androidx.compose.material.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SliderComposableLambda implements Function2 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final boolean enabled;
   public final float value;
   /**
    * Holds the List when classId is 0 and the BoxScope when it is 1. The cast in invoke() depends
    * on each constructor pairing the value with its own classId.
    */
   public final Object scopeOrValues;
   public final SliderColors colors;
   public final float threshold;
   public final MutableInteractionSource interactionSource;
   public final Modifier modifier;
   /**
    * Forwarded as is to either target, after the threshold or interaction arguments, and kept
    * apart from the Integer that arrives at invoke time.
    */
   public final int flags;

   /**
    * Sets classId to 0, so invoke() passes enabled, value, the list, colors, threshold,
    * interactionSource, modifier and flags to SliderKt.k in that order.
    */
   public SliderComposableLambda(boolean enabled, float value, List valueRange, SliderColors colors, float threshold, MutableInteractionSource interactionSource, Modifier modifier, int flags) {
      this.classId = 0;
      this.enabled = enabled;
      this.value = value;
      this.scopeOrValues = valueRange;
      this.colors = colors;
      this.threshold = threshold;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.classId) {
         case 0:
            return SliderKt.k(this.enabled, this.value, (List)this.scopeOrValues, this.colors, this.threshold, this.interactionSource, this.modifier, this.flags, (Composer)obj, ((Integer)obj2).intValue());
         default:
            // Reached only through the BoxScope constructor, since the two constructors are the
            // only places classId is set, to 0 or 1.
            return SliderKt.b((BoxScope)this.scopeOrValues, this.modifier, this.value, this.interactionSource, this.colors, this.enabled, this.threshold, this.flags, (Composer)obj, ((Integer)obj2).intValue());
      }
   }

   /**
    * Sets classId to 1. The parameter order here follows SliderKt.b's argument order, not the
    * other constructor's.
    */
   public SliderComposableLambda(BoxScope boxScope, Modifier modifier, float value, MutableInteractionSource interactionSource, SliderColors colors, boolean enabled, float threshold, int flags) {
      this.classId = 1;
      this.scopeOrValues = boxScope;
      this.modifier = modifier;
      this.value = value;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.enabled = enabled;
      this.threshold = threshold;
      this.flags = flags;
   }
}
