/*
 * Captures a ColumnScope, a content function and an int. When invoked with a Composer and an
 * Integer, it replays them into one of two composable helpers: SheetDefaultsKt.d for classId 0,
 * and SideMenuKt.updateExpandingContentArea for any other value.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;

import kotlin.jvm.functions.Function2;

public final class ScopedComposableLambda implements Function2 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final ColumnScope scope;
   public final Function2 content;
   /**
    * Passed to the target unchanged, alongside the Integer supplied at invoke time; the two ints
    * are never combined here.
    */
   public final int changed;

   public ScopedComposableLambda(ColumnScope columnScope, Function2 content, int changed, int classId) {
      this.classId = classId;
      this.scope = columnScope;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.classId) {
         case 0:
            // The content function is forwarded as given and is not called by this class.
            return SheetDefaultsKt.d(this.scope, this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
         default:
            return SideMenuKt.updateExpandingContentArea(this.scope, this.content, this.changed, (Composer) obj, ((Integer) obj2).intValue());
      }
   }
}
