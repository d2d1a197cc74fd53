/*
 * Replays one of four modifier-plus-content composable calls from the Compose foundation text
 * packages: a context menu toolbar provider, platform default context menu providers, a selection
 * container and a simple layout. Each target takes the same four stored values, then the Composer
 * and flags given to invoke. Every field therefore has the same meaning in every branch.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TextSelectionComposable implements Function2 {
   // selects which composable invoke calls
   public final int classId;
   public final Modifier modifier;
   /**
    * The child composable lambda. It is passed along unchanged and never called directly here.
    */
   public final Function2 content;
   public final int changed;
   /**
    * defaults follows changed in every target call, and both are passed as received.
    */
   public final int defaults;

   public TextSelectionComposable(Modifier modifier, Function2 content, int changed, int defaults, int classId) {
      this.classId = classId;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // 0, 1 and 2 select the first three targets in import order. 3, and any id outside 0 to 2,
      // reaches SimpleLayoutKt.a.
      switch(this.classId) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return AndroidTextContextMenuToolbarProvider_androidKt.f(this.modifier, this.content, this.changed, this.defaults, composer, flags);
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return PlatformDefaultTextContextMenuProviders_androidKt.d(this.modifier, this.content, this.changed, this.defaults, composer, flags);
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return SelectionContainerKt.b(this.modifier, this.content, this.changed, this.defaults, composer, flags);
      }
      default: {
         Composer composer = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         return SimpleLayoutKt.a(this.modifier, this.content, this.changed, this.defaults, composer, flags);
      }
      }
   }
}
