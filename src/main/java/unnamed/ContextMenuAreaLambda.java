/*
 * Binds a context menu state to a no-argument function. Each invocation calls one of three static
 * helpers from the common context menu area code: 0 and 1 pick fixed helpers, and any other value
 * uses the third.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;

import kotlin.jvm.functions.Function0;

public final class ContextMenuAreaLambda implements Function0 {
   public final int variant;
   public final ContextMenuState state;

   public ContextMenuAreaLambda(ContextMenuState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      return switch (this.variant) {
         case 0 -> CommonContextMenuAreaKt.b(this.state);
         case 1 -> CommonContextMenuAreaKt.h(this.state);
         default -> CommonContextMenuAreaKt.a(this.state);
      };
   }
}
