/*
 * Replays one of two composable calls as a two-argument function of a composer and flags. Each
 * constructor fixes the variant, 0 for the segmented control and 1 for the time picker dialog
 * defaults helper, and stores its arguments in shared fields. Invoke then casts the receiver and
 * callback back to the types that constructor accepted.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.library.design.compose.button.SegmentedControlKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SegmentedControlLambda implements Function2 {
   public final Function callback;
   public final Modifier modifier;
   public final Object receiver;
   /**
    * Passed before the modifier in the time picker call but after it in the segmented control
    * call, so each branch of invoke keeps its own argument order.
    */
   public final int value;
   public final int changed;
   /**
    * In both calls this is the last captured integer, placed just ahead of the composer and flags
    * supplied at invoke time.
    */
   public final int defaultFlags;
   public final int variant;

   public SegmentedControlLambda(List receiver, Function1 callback, Modifier modifier, int value, int changed, int defaultFlags) {
      this.variant = 0;
      this.receiver = receiver;
      this.callback = callback;
      this.modifier = modifier;
      this.value = value;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   public SegmentedControlLambda(TimePickerDialogDefaults receiver, Function0 callback, int value, Modifier modifier, int changed, int defaultFlags) {
      this.variant = 1;
      this.receiver = receiver;
      this.callback = callback;
      this.value = value;
      this.modifier = modifier;
      this.changed = changed;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return switch (this.variant) {
         case 0 -> SegmentedControlKt.recomposeSegmentedControl((List)this.receiver, (Function1)this.callback, this.modifier, this.value, this.changed, this.defaultFlags, (Composer)composer, (Integer)changedFlags);
         default -> TimePickerDialogDefaults.b((TimePickerDialogDefaults)this.receiver, (Function0)this.callback, this.value, this.modifier, this.changed, this.defaultFlags, (Composer)composer, (Integer)changedFlags);
      };
   }
}
