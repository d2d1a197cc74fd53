/*
 * Holds eight untyped arguments and a changed mask, then replays them with a Composer and an
 * integer into one of two composable calls picked by the id. Id 0 treats the first argument as a
 * ComposableLambdaImpl and passes the other seven through untouched. Any other id casts all eight
 * to the typed parameters of DateInputKt.b, from the selected date to the focus requester.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateInputComposable implements Function2 {
    /**
     * These slots are typed only as Object so the same eight can serve both branches; what each
     * one holds depends on classId.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final int changed;
    public final int classId;

    public DateInputComposable(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, int changed, int id) {
        this.classId = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        Object first = this.arg1;
        // Argument types are checked only here, when invoke runs. A mismatched argument shows up
        // as ClassCastException at that point, not at construction.
        switch (i) {
            case 0:
                Object second = this.arg2;
                Object third = this.arg3;
                Object fourth = this.arg4;
                Object fifth = this.arg5;
                Object sixth = this.arg6;
                Object seventh = this.arg7;
                Object eighth = this.arg8;
                int lambdaChanged = this.changed;
                return ComposableLambdaImpl.q((ComposableLambdaImpl) first, second, third, fourth, fifth, sixth, seventh, eighth, lambdaChanged, (Composer) p1, ((Integer) p2).intValue());
            default:
                // The first argument is a boxed Long, so a null selection survives this cast and
                // reaches DateInputKt.b as null.
                Long l = (Long) first;
                Function1 function1 = (Function1) this.arg2;
                CalendarModel calendarModel = (CalendarModel) this.arg3;
                IntRange intRange = (IntRange) this.arg4;
                DatePickerFormatter datePickerFormatter = (DatePickerFormatter) this.arg5;
                SelectableDates selectableDates = (SelectableDates) this.arg6;
                DatePickerColors datePickerColors = (DatePickerColors) this.arg7;
                FocusRequester focusRequester = (FocusRequester) this.arg8;
                int dateChanged = this.changed;
                // p2 is unboxed as an Integer, so a null there throws NullPointerException before
                // the call is made.
                return DateInputKt.b(l, function1, calendarModel, intRange, datePickerFormatter, selectableDates, datePickerColors, focusRequester, dateChanged, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
