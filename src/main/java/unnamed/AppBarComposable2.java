/*
 * Captures window insets, content padding and a content lambda so a Compose call can be run again
 * later. invoke receives a Composer and an integer flags value, then passes both, with the
 * captured values, to one of two AppBarKt functions chosen by classId.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.AppBarKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AppBarComposable2 implements Function2 {
   // selects which composable invoke calls
   public final int classId;
   public final WindowInsets windowInsets;
   public final PaddingValues contentPadding;
   public final Function3 content;

   public AppBarComposable2(WindowInsets windowInsets, PaddingValues contentPadding, Function3 content, int classId) {
      this.classId = classId;
      this.windowInsets = windowInsets;
      this.contentPadding = contentPadding;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int id = this.classId;
      Composer composer = (Composer)composerArg;
      // The unboxing cast throws if the second argument is null or is not an Integer, and it does
      // so before either target runs.
      int flags = (Integer)flagsArg;
      // classId 0 goes to AppBarKt.c. Every other value, including negatives and 7, goes to the
      // default branch and AppBarKt.g.
      switch(id) {
      case 0:
         return AppBarKt.c(this.windowInsets, this.contentPadding, this.content, composer, flags);
      default:
         return AppBarKt.g(this.windowInsets, this.contentPadding, this.content, composer, flags);
      }
   }
}
