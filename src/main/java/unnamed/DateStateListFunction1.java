/*
 * Holds a SelectableDates and a Locale. When invoked with a List, it hands all three to a
 * companion helper of either the single-date or the date-range picker state, chosen by kind.
 */
package unnamed;

import androidx.compose.material3.DatePickerStateImpl;
import androidx.compose.material3.DateRangePickerStateImpl;
import androidx.compose.material3.SelectableDates;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class DateStateListFunction1 implements Function1 {
    public final int kind;
    public final SelectableDates dates;
    public final Locale locale;

    public DateStateListFunction1(SelectableDates selectableDates, Locale locale, int i) {
        this.kind = i;
        this.dates = selectableDates;
        this.locale = locale;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must be a List, or null, for the cast to pass. Kind 0 selects the
        // DatePickerStateImpl companion and any other value the DateRangePickerStateImpl one.
        switch (this.kind) {
            case 0:
                return ((DatePickerStateImpl.Companion) null).b(this.dates, this.locale, (List) obj);
            default:
                return ((DateRangePickerStateImpl.Companion) null).b(this.dates, this.locale, (List) obj);
        }
    }
}
