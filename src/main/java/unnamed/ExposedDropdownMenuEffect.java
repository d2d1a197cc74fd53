/*
 * Adapts an anchor view and a dismiss callback into a one-argument function that receives a
 * DisposableEffectScope. invoke passes the view, the callback and the scope, in that order, to
 * ExposedDropdownMenu_android.b in mode 0 or to ExposedDropdownMenu_androidKt.b otherwise, and
 * returns the result. The scope is cast, so an argument that is neither a DisposableEffectScope
 * nor null throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ExposedDropdownMenuEffect implements Function1 {
   // Selects which call invoke forwards to
   public final int mode;
   public final View anchorView;
   public final Function0 onDismiss;

   public ExposedDropdownMenuEffect(final View anchorView, final int mode, final Function0 onDismiss) {
      this.mode = mode;
      this.anchorView = anchorView;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(final Object scope) {
      Object result;
      switch (this.mode) {
         case 0:
            result = ExposedDropdownMenu_android.b(this.anchorView, this.onDismiss, (DisposableEffectScope)scope);
            break;
         default:
            result = ExposedDropdownMenu_androidKt.b(this.anchorView, this.onDismiss, (DisposableEffectScope)scope);
            break;
      }

      return result;
   }
}
