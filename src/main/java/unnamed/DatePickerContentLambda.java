/*
 * Packs the arguments of one of two Compose Material3 date-picker composables into a Function2, so
 * the call can be handed over as a (Composer, Integer) content lambda. Each constructor fixes the
 * mode and fills the same set of fields, but three untyped fields carry different types depending
 * on the mode. The constructor chosen therefore decides how invoke later casts them. When invoked,
 * the stored values plus the supplied composer and change flags go unchanged to DatePickerKt.C for
 * mode 0, or to DateRangePickerKt.a otherwise, and that call's result is returned.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContentLambda implements Function2 {
    public final int mode;
    public final long timeMillis;
    /**
     * Holds a Locale in mode 0 and an IntRange in mode 1, and invoke casts it back according to
     * the mode.
     */
    public final Object locale;
    public final int flags;
    public final DatePickerFormatter formatter;
    public final DatePickerColors colors;
    /**
     * The bounds are boxed Long values and are passed on without unboxing, so a null bound reaches
     * the callee as null.
     */
    public final Long startMillis;
    /**
     * Holds a CalendarMonth in mode 0 and a Function2 callback in mode 1.
     */
    public final Object month;
    public final Long endMillis;
    public final Function1 onDateSelected;
    /**
     * Holds a SelectedRangeInfo in mode 0 and a CalendarModel in mode 1.
     */
    public final Object selectionInfo;
    public final SelectableDates selectableDates;

    /**
     * Sets mode 1, whose invoke path calls DateRangePickerKt.a. The callback is stored in month,
     * the CalendarModel in selectionInfo and the IntRange in locale, so those field names do not
     * describe their contents in this mode.
     */
    public DatePickerContentLambda(Long startMillis, Long endMillis, long timeMillis, Function2 callback, Function1 onDateSelected, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int flags) {
        this.mode = 1;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.timeMillis = timeMillis;
        this.month = callback;
        this.onDateSelected = onDateSelected;
        this.selectionInfo = calendarModel;
        this.locale = intRange;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.flags = flags;
    }

    /**
     * Sets mode 0, whose invoke path calls DatePickerKt.C with the month, selection info and
     * locale stored in the fields that match their meaning.
     */
    public DatePickerContentLambda(CalendarMonth calendarMonth, Function1 onDateSelected, long timeMillis, Long startMillis, Long endMillis, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int flags) {
        this.mode = 0;
        this.month = calendarMonth;
        this.onDateSelected = onDateSelected;
        this.timeMillis = timeMillis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.selectionInfo = selectedRangeInfo;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.locale = locale;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        Function2 callback;
        // Only the modes set by the constructors, 0 and 1, can occur, so default is the
        // range-picker branch. The composer and changed arguments are cast to Composer and Integer
        // without any check.
        switch (this.mode) {
            case 0: {
                CalendarMonth calendarMonth = (CalendarMonth) this.month;
                Function1 onDateSelected = this.onDateSelected;
                long timeMillis = this.timeMillis;
                Long startMillis = this.startMillis;
                Long endMillis = this.endMillis;
                SelectedRangeInfo selectedRangeInfo = (SelectedRangeInfo) this.selectionInfo;
                DatePickerFormatter datePickerFormatter = this.formatter;
                SelectableDates selectableDates = this.selectableDates;
                DatePickerColors datePickerColors = this.colors;
                Locale locale = (Locale) this.locale;
                return DatePickerKt.C(calendarMonth, onDateSelected, timeMillis, startMillis, endMillis, selectedRangeInfo, datePickerFormatter, selectableDates, datePickerColors, locale, this.flags, (Composer) composer, (Integer) changed);
            }
            default: {
                Long startMillis = this.startMillis;
                Long endMillis = this.endMillis;
                long timeMillis = this.timeMillis;
                callback = (Function2) this.month;
                Function1 onDateSelected = this.onDateSelected;
                CalendarModel calendarModel = (CalendarModel) this.selectionInfo;
                IntRange intRange = (IntRange) this.locale;
                DatePickerFormatter datePickerFormatter = this.formatter;
                SelectableDates selectableDates = this.selectableDates;
                DatePickerColors datePickerColors = this.colors;
                return DateRangePickerKt.a(startMillis, endMillis, timeMillis, callback, onDateSelected, calendarModel, intRange, datePickerFormatter, selectableDates, datePickerColors, this.flags, (Composer) composer, (Integer) changed);
            }
        }
    }
}
