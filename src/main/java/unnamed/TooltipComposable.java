/*
 * Records the arguments of one rich tooltip composable call made in a TooltipScope, then replays
 * them with a new Composer and flags. invoke passes the same fourteen stored values, in
 * constructor order, to TooltipKt.c or Tooltip_androidKt.c depending on classId. Both targets
 * therefore take one shared parameter layout, ending with the composer and flags.
 */
package unnamed;

import androidx.compose.material3.RichTooltipColors;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.material3.Tooltip_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class TooltipComposable implements Function2 {
   // selects which composable invoke calls
   public final int classId;
   public final TooltipScope scope;
   public final Modifier modifier;
   /**
    * title, action and text are composable lambdas kept as Function2 and handed over without being
    * called here.
    */
   public final Function2 title;
   public final Function2 action;
   /**
    * caretSize is a packed long. maxWidth, tonalElevation and shadowElevation are raw floats
    * forwarded without unit conversion.
    */
   public final long caretSize;
   public final float maxWidth;
   public final Shape shape;
   public final RichTooltipColors colors;
   public final float tonalElevation;
   public final float shadowElevation;
   public final Function2 text;
   /**
    * changed, changed1 and defaults are read by position in the target, so they must keep this
    * order when passed.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public TooltipComposable(TooltipScope scope, Modifier modifier, Function2 title, Function2 action, long caretSize, float maxWidth, Shape shape, RichTooltipColors colors, float tonalElevation, float shadowElevation, Function2 text, int changed, int changed1, int defaults, int classId) {
      this.classId = classId;
      this.scope = scope;
      this.modifier = modifier;
      this.title = title;
      this.action = action;
      this.caretSize = caretSize;
      this.maxWidth = maxWidth;
      this.shape = shape;
      this.colors = colors;
      this.tonalElevation = tonalElevation;
      this.shadowElevation = shadowElevation;
      this.text = text;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // classId 0 uses TooltipKt.c. Every other value, such as 1 or 5, uses Tooltip_androidKt.c.
      switch(this.classId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return TooltipKt.c(this.scope, this.modifier, this.title, this.action, this.caretSize, this.maxWidth, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.text, this.changed, this.changed1, this.defaults, composer, flags);
      }
      default: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return Tooltip_androidKt.c(this.scope, this.modifier, this.title, this.action, this.caretSize, this.maxWidth, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.text, this.changed, this.changed1, this.defaults, composer, flags);
      }
      }
   }
}
