/*
 * Stores the arguments of one of two composable calls and replays them when invoke receives a
 * Composer and update flags. The first constructor sets mode 0 and feeds IconButtonKt.r, and the
 * second sets mode 1 and feeds WideNavigationRailKt.c. Four Object fields hold different types per
 * mode and are cast back in invoke. modifier, shape, content, enabled, selected and changed have
 * the same type in both modes.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconToggleButtonColors;
import androidx.compose.material3.WideNavigationRailColors;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WideNavigationRailContent implements Function2 {
   // Selects which call invoke forwards to
   public final int mode;
   /**
    * Holds a Function1 in mode 0 and a WideNavigationRailColors in mode 1.
    */
   public final Object config;
   public final Modifier modifier;
   /**
    * In mode 0, style, layout and extra hold the toggle colors, the border and the interaction
    * source. In mode 1 they hold window insets, a vertical arrangement and a Function2.
    */
   public final Object style;
   public final Object layout;
   public final Object extra;
   public final Shape shape;
   public final Function2 content;
   public final boolean enabled;
   public final boolean selected;
   public final int changed;

   public WideNavigationRailContent(final boolean enabled, final Function1 config, final Modifier modifier, final boolean selected, final Shape shape, final IconToggleButtonColors style, final BorderStroke layout, final MutableInteractionSource extra, final Function2 content, final int changed) {
      this.mode = 0;
      this.enabled = enabled;
      this.config = config;
      this.modifier = modifier;
      this.selected = selected;
      this.shape = shape;
      this.style = style;
      this.layout = layout;
      this.extra = extra;
      this.content = content;
      this.changed = changed;
   }

   public WideNavigationRailContent(final Modifier modifier, final boolean enabled, final boolean selected, final WideNavigationRailColors config, final Shape shape, final Function2 content, final WindowInsets style, final Arrangement.Vertical layout, final Function2 extra, final int changed) {
      this.mode = 1;
      this.modifier = modifier;
      this.enabled = enabled;
      this.selected = selected;
      this.config = config;
      this.shape = shape;
      this.content = content;
      this.style = style;
      this.layout = layout;
      this.extra = extra;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object composer, final Object updateFlags) {
      Object result;
      switch (this.mode) {
         case 0:
            // Mode 0 passes enabled and config before the modifier, while mode 1 starts with the
            // modifier. Both calls end with changed, the composer and the flags.
            result = IconButtonKt.r(this.enabled, (Function1)this.config, this.modifier, this.selected, this.shape, (IconToggleButtonColors)this.style, (BorderStroke)this.layout, (MutableInteractionSource)this.extra, this.content, this.changed, (Composer)composer, (Integer)updateFlags);
            break;
         default:
            result = WideNavigationRailKt.c(this.modifier, this.enabled, this.selected, (WideNavigationRailColors)this.config, this.shape, this.content, (WindowInsets)this.style, (Arrangement.Vertical)this.layout, (Function2)this.extra, this.changed, (Composer)composer, (Integer)updateFlags);
            break;
      }

      return result;
   }
}
