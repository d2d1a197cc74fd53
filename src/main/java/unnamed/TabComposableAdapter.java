/*
 * Replays a tab content call built from two long colors, a boolean, a content function and a
 * changed int, when invoked with a Composer and flags. Kind 0 goes to the material TabKt, and any
 * other value goes to the material3 TabKt. The material3 class is named in full because both
 * classes share a simple name.
 */
package unnamed;

import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TabComposableAdapter implements Function2 {
   public final Function2 content;
   public final boolean scrollable;
   public final long selectedColor;
   public final int changed;
   public final long unselectedColor;
   // selects which call invoke forwards to
   public final int kind;

   public TabComposableAdapter(long selectedColor, long unselectedColor, boolean scrollable, Function2 content, int changed, int kind) {
      this.kind = kind;
      this.selectedColor = selectedColor;
      this.unselectedColor = unselectedColor;
      this.scrollable = scrollable;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // Both branches receive identical arguments in identical order, so the only thing kind
      // changes is which library's TabKt runs.
      switch(this.kind) {
      case 0:
         return TabKt.g(this.selectedColor, this.unselectedColor, this.scrollable, this.content, this.changed, (Composer)composer, (Integer)flags);
      default:
         return androidx.compose.material3.TabKt.d(this.selectedColor, this.unselectedColor, this.scrollable, this.content, this.changed, (Composer)composer, (Integer)flags);
      }
   }
}
