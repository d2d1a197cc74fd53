/*
 * Defers a two-way choice over three stored floats. invoke passes minHeight, maxHeight and offset,
 * in that order, to AppBarKt.m when mode is 0 and to AppBarKt.w otherwise, and returns that call's
 * result. The floats are fixed at construction, so each invoke uses the same inputs.
 */
package unnamed;

import androidx.compose.material3.AppBarKt;

import kotlin.jvm.functions.Function0;

public final class AppBarMeasure implements Function0 {
   // Selects which call invoke forwards to
   public final int mode;
   public final float minHeight;
   public final float maxHeight;
   public final float offset;

   public AppBarMeasure(final float minHeight, final float maxHeight, final float offset, final int mode) {
      this.mode = mode;
      this.minHeight = minHeight;
      this.maxHeight = maxHeight;
      this.offset = offset;
   }

   @Override
   public final Object invoke() {
      float min;
      float max;
      Object result;
      // Any mode other than 0, negative values included, falls to the default branch.
      switch (this.mode) {
         case 0:
            min = this.minHeight;
            max = this.maxHeight;
            result = AppBarKt.m(min, max, this.offset);
            break;
         default:
            min = this.minHeight;
            max = this.maxHeight;
            result = AppBarKt.w(min, max, this.offset);
            break;
      }

      return result;
   }
}
