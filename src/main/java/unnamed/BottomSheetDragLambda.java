/*
 * Binds one AnchoredDraggableState so a single-argument callback can act on it. invoke casts its
 * argument according to classId and passes it, with the state, to UnfoldBottomSheetLayoutKt.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt;

import kotlin.jvm.functions.Function1;

public final class BottomSheetDragLambda implements Function1 {
   // selects which function invoke calls
   public final int classId;
   public final AnchoredDraggableState state;

   public BottomSheetDragLambda(AnchoredDraggableState state, int classId) {
      this.classId = classId;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      int id = this.classId;
      AnchoredDraggableState sheetState;
      sheetState = this.state;
      // classId 0 treats the argument as a Density for currentOffset, and any other value treats
      // it as an IntSize for updateAnchorsForSize. An argument of the wrong type fails with
      // ClassCastException.
      switch(id) {
      case 0:
         return UnfoldBottomSheetLayoutKt.currentOffset(sheetState, (Density)arg);
      default:
         return UnfoldBottomSheetLayoutKt.updateAnchorsForSize(sheetState, (IntSize)arg);
      }
   }
}
