/*
 * Acts as a Kotlin Function3 for three Compose content lambdas whose captured values share one set
 * of loosely typed fields. Each constructor fixes the variant and spreads its six captures over
 * the fields. Invoke casts them back, appends the three call-time arguments (a scope, the Composer
 * and an Integer) and calls the matching static function. In every branch the target receives the
 * captures in the constructor's parameter order. A field whose meaning changes per variant must
 * therefore be remapped in the constructor and in invoke together.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerScreenKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetLayoutKt;
import com.torlavio.unfold.sounds.presentation.mood.state.MoodScreenState;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchingFunction3 implements Function3 {
    public final int variant;
    /**
     * Holds the MoodScreenState, the account List or the Function2, depending on which constructor
     * ran.
     */
    public final Object subject;
    /**
     * A Function1 for variants 1 and 2, a ContextMenuScope for variant 0.
     */
    public final Object handler;
    /**
     * A Function0 for variant 2, a Function1 for variant 1 and a Modifier for variant 0.
     */
    public final Object extra;
    public final Function0 callback;
    /**
     * Typed as Function so it can hold either the Function3 of variant 0 or a Function0.
     */
    public final Function function;
    public final boolean flag;

    /**
     * Sets variant 2, which the default branch handles. The three Function0 values land in
     * callback, extra and function, and invoke passes them on in that order.
     */
    public SwitchingFunction3(MoodScreenState moodScreenState, boolean z, Function1 function1, Function0 function0, Function0 function02, Function0 function03) {
        this.variant = 2;
        this.subject = moodScreenState;
        this.flag = z;
        this.handler = function1;
        this.callback = function0;
        this.extra = function02;
        this.function = function03;
    }

    public SwitchingFunction3(List list, Function1 function1, Function1 function12, Function0 function0, boolean z, Function0 function02) {
        this.variant = 1;
        this.subject = list;
        this.handler = function1;
        this.extra = function12;
        this.callback = function0;
        this.flag = z;
        this.function = function02;
    }

    /**
     * Sets variant 0. Unlike the other constructors, function holds a Function3 and extra holds a
     * Modifier.
     */
    public SwitchingFunction3(Function2 function2, ContextMenuScope contextMenuScope, Modifier modifier, boolean z, Function3 function3, Function0 function0) {
        this.variant = 0;
        this.subject = function2;
        this.handler = contextMenuScope;
        this.extra = modifier;
        this.flag = z;
        this.function = function3;
        this.callback = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Function function = this.function;
        Object extra = this.extra;
        Object handler = this.handler;
        Object subject = this.subject;
        switch (i) {
            case 0:
                Function2 function2 = (Function2) subject;
                ContextMenuScope contextMenuScope = (ContextMenuScope) handler;
                Modifier modifier = (Modifier) extra;
                Function3 function3 = (Function3) function;
                ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
                Composer composer = (Composer) obj2;
                // The third argument is unboxed with intValue, so a null Integer throws
                // NullPointerException before the target is called. The same holds in the other
                // branches.
                int iIntValue = ((Integer) obj3).intValue();
                Function0 function0 = this.callback;
                return ContextMenuScope.a(function2, contextMenuScope, modifier, this.flag, function3, function0, contextMenuColors, composer, iIntValue);
            case 1:
                List list = (List) subject;
                Function1 function1 = (Function1) handler;
                Function1 function12 = (Function1) extra;
                Function0 function02 = (Function0) function;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                Function0 function03 = this.callback;
                return SocialMediaAccountPickerScreenKt.screenColumnContent(list, function1, function12, function03, this.flag, function02, columnScope, composer2, iIntValue2);
            // The variant is final and the constructors only set 0, 1 or 2, so this branch runs
            // only for instances built from the MoodScreenState constructor.
            default:
                MoodScreenState moodScreenState = (MoodScreenState) subject;
                Function1 function13 = (Function1) handler;
                Function0 function04 = (Function0) extra;
                Function0 function05 = (Function0) function;
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = ((Integer) obj3).intValue();
                Function0 function06 = this.callback;
                return SoundMoodPickerBottomSheetLayoutKt.layoutBottomSheetContent(moodScreenState, this.flag, function13, function06, function04, function05, columnScope2, composer3, iIntValue3);
        }
    }
}
