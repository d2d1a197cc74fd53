/*
 * Stores the arguments of one tab-content or cursor-handle composable call and replays them when
 * invoked with a Composer and flags. One constructor takes an UnfoldTabItemState and a color with
 * a caller-chosen classId. The other takes an OffsetProvider and a size and fixes classId at 2.
 * invoke casts the shared Object slot back to the type its branch needs.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsKt;

import kotlin.jvm.functions.Function2;

public final class TabsComposable implements Function2 {
   // selects which composable invoke calls; stateOrProvider holds a different type per variant
   public final int classId;
   public final Object stateOrProvider;
   /**
    * Holds a color in the tab form and a size in the cursor-handle form, both packed as a long.
    */
   public final long colorOrSize;
   public final Modifier modifier;
   public final int changed;
   public final int defaults;

   /**
    * With classId 2, invoke takes the default branch. There the long moves from second to third
    * position, after the modifier, matching that target's parameter order.
    */
   public TabsComposable(OffsetProvider offsetProvider, Modifier modifier, long size, int changed, int defaults) {
      this.classId = 2;
      this.stateOrProvider = offsetProvider;
      this.modifier = modifier;
      this.colorOrSize = size;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * classId 0 selects tabButtonTextContent and 1 selects tabButtonIconContent. Any other id would
    * send the UnfoldTabItemState into the OffsetProvider cast.
    */
   public TabsComposable(UnfoldTabItemState state, long color, Modifier modifier, int changed, int defaults, int classId) {
      this.classId = classId;
      this.stateOrProvider = state;
      this.colorOrSize = color;
      this.modifier = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int id = this.classId;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // Both tab cases take state, color, modifier in that order. Only the default case takes the
      // provider, then the modifier, then the size.
      switch(id) {
      case 0:
         return UnfoldTabsKt.tabButtonTextContent((UnfoldTabItemState)this.stateOrProvider, this.colorOrSize, this.modifier, this.changed, this.defaults, composer, flags);
      case 1:
         return UnfoldTabsKt.tabButtonIconContent((UnfoldTabItemState)this.stateOrProvider, this.colorOrSize, this.modifier, this.changed, this.defaults, composer, flags);
      default:
         return AndroidCursorHandle_androidKt.e((OffsetProvider)this.stateOrProvider, this.modifier, this.colorOrSize, this.changed, this.defaults, composer, flags);
      }
   }
}
