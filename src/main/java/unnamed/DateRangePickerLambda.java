/*
 * Stores ten captured arguments plus a changed-flag integer so that a composable call can be
 * replayed later as a two-argument function of a composer and extra flags. The variant decides how
 * the slots are read. Variant 0 treats the first slot as a ComposableLambdaImpl and passes the
 * other nine through untyped. Any other variant casts all ten slots to the date range picker's
 * parameter types in order.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateRangePickerLambda implements Function2 {
   public final Object sixth;
   public final Object first;
   /**
    * Captured at creation and passed unchanged on every invocation, separate from the flags given
    * to invoke.
    */
   public final int changed;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object seventh;
   public final Object eighth;
   public final Object ninth;
   public final Object tenth;
   public final int variant;

   public DateRangePickerLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.eighth = eighth;
      this.ninth = ninth;
      this.tenth = tenth;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      return switch (this.variant) {
         case 0 -> ComposableLambdaImpl.i(
            (ComposableLambdaImpl)this.first,
            this.second,
            this.third,
            this.fourth,
            this.fifth,
            this.sixth,
            this.seventh,
            this.eighth,
            this.ninth,
            this.tenth,
            this.changed,
            (Composer)composer,
            (Integer)changedFlags
         );
         // Slot order must match this cast list: list state, two Long values, a two-argument and a
         // one-argument function, calendar model, IntRange, formatter, selectable dates and
         // colors. A slot of another type throws ClassCastException here.
         default -> DateRangePickerKt.b(
            (LazyListState)this.first,
            (Long)this.second,
            (Long)this.third,
            (Function2)this.fourth,
            (Function1)this.fifth,
            (CalendarModel)this.sixth,
            (IntRange)this.seventh,
            (DatePickerFormatter)this.eighth,
            (SelectableDates)this.ninth,
            (DatePickerColors)this.tenth,
            this.changed,
            (Composer)composer,
            (Integer)changedFlags
         );
      };
   }
}
