/*
 * Keeps a TimePickerState, its colors and a changed bit field so one of three TimePickerKt
 * functions can be called again with a fresh Composer and flags. The state is held by reference,
 * so changes made to it elsewhere show up at the next invoke.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {
   // selects which composable invoke calls
   public final int classId;
   public final TimePickerState state;
   public final TimePickerColors colors;
   public final int changed;

   public TimePickerComposable(TimePickerState state, TimePickerColors colors, int changed, int classId) {
      this.classId = classId;
      this.state = state;
      this.colors = colors;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int id = this.classId;
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // classId 0 calls t, 1 calls H, and 2 or any other value calls o. All three receive
      // identical arguments in the same order.
      switch(id) {
      case 0:
         return TimePickerKt.t(this.state, this.colors, this.changed, composer, flags);
      case 1:
         return TimePickerKt.H(this.state, this.colors, this.changed, composer, flags);
      default:
         return TimePickerKt.o(this.state, this.colors, this.changed, composer, flags);
      }
   }
}
