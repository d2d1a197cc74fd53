/*
 * Packages nine captured arguments, a bitmask and a selector so that one of six composable calls
 * can run later as a function of a Composer and an int. The constructor only stores its inputs.
 * invoke reads kind, casts each stored argument to the type the chosen target takes, and forwards
 * them in order with changed, the Composer and the int. No field is reassigned after construction,
 * so one instance can be invoked any number of times with the same captured values.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangeInputKt;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;
import com.torlavio.unfold.ui.settings.UnfoldSettingsScreenKt;
import com.torlavio.unfold.ui.settings.UnfoldSettingsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

/**
 * Implementing Function2 lets any caller that expects a (Composer, int) block run each of the six
 * targets through this one type.
 */
public final class ComposableDispatcher3 implements Function2 {

    /**
     * The slots arg1 to arg9 are untyped and their meaning depends on kind: arg1 is a
     * LazyListState for kind 1 but a Long for kind 2. The constructor's argument order must
     * therefore match the chosen target's parameter order.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    public final Object arg8;
    public final Object arg9;
    /**
     * This bitmask is forwarded unchanged to every target as its changed argument; this class
     * never reads or alters it.
     */
    public final int changed;
    /**
     * kind selects the target in invoke: 0 to 4 pick specific calls, and every other value,
     * including negatives, falls to the settings-content call.
     */
    public final int kind;

    public ComposableDispatcher3(final Object arg1, final Object arg2, final Object arg3, final Object arg4, final Object arg5, final Object arg6, final Object arg7, final Object arg8, final Object arg9, final int changed, final int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casts happen here rather than at construction, so a mismatched argument shows up as a
        // ClassCastException only when invoked. o2 is unboxed to int, so a null o2 throws
        // NullPointerException.
        switch (this.kind) {
            case 0: {
                // Kind 0 hands the wrapped ComposableLambdaImpl its eight other stored arguments
                // plus changed.
                return ComposableLambdaImpl.h((ComposableLambdaImpl)this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.changed, (Composer)o, (int)o2);
            }
            case 1: {
                return DatePickerKt.E((LazyListState)this.arg1, (Long)this.arg2, (Function1)this.arg3, (Function1)this.arg4, (CalendarModel)this.arg5, (IntRange)this.arg6, (DatePickerFormatter)this.arg7, (SelectableDates)this.arg8, (DatePickerColors)this.arg9, this.changed, (Composer)o, (int)o2);
            }
            case 2: {
                return DateRangeInputKt.b((Long)this.arg1, (Long)this.arg2, (Function2)this.arg3, (CalendarModel)this.arg4, (IntRange)this.arg5, (DatePickerFormatter)this.arg6, (SelectableDates)this.arg7, (DatePickerColors)this.arg8, (FocusRequester)this.arg9, this.changed, (Composer)o, (int)o2);
            }
            case 3: {
                // For kind 3, arg4, arg5, arg7, arg8 and arg9 must be no-argument callbacks and
                // arg6 a one-argument callback, in the order the screen function takes them.
                return DigitalDownloadsScreenKt.rerunDigitalDownloadsScreenContent((DigitalDownloadsScreenState)this.arg1, (ScrollState)this.arg2, (NestedScrollConnection)this.arg3, (Function0)this.arg4, (Function0)this.arg5, (Function1)this.arg6, (Function0)this.arg7, (Function0)this.arg8, (Function0)this.arg9, this.changed, (Composer)o, (int)o2);
            }
            case 4: {
                return SearchBarKt.l((Animatable)this.arg1, (MutableFloatState)this.arg2, (MutableState)this.arg3, (MutableState)this.arg4, (Modifier)this.arg5, (WindowInsets)this.arg6, (Function2)this.arg7, (Function2)this.arg8, (Function2)this.arg9, this.changed, (Composer)o, (int)o2);
            }
            default: {
                // The default branch covers kind 5 and any value outside 0 to 4; for example, kind
                // 7 also runs this settings-content call.
                return UnfoldSettingsScreenKt.rerunSettingsContentWithState((UnfoldSettingsState)this.arg1, (Function0)this.arg2, (Function0)this.arg3, (Function1)this.arg4, (Function0)this.arg5, (Function0)this.arg6, (Function0)this.arg7, (Function1)this.arg8, (Function0)this.arg9, this.changed, (Composer)o, (int)o2);
            }
        }
    }
}
