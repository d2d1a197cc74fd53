/*
 * Binds a Modifier, a float, a content lambda and two ints, so a segmented-button composable can
 * be called later with only a Composer and an int, the two arguments that Function2 supplies. Kind
 * picks between two SegmentedButtonKt helpers that take the same arguments in the same order.
 */
package unnamed;

import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class SegmentedButtonComposable implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ float fraction;
    public final /* synthetic */ Function3 content;
    public final /* synthetic */ int value1;
    public final /* synthetic */ int value2;

    public SegmentedButtonComposable(final Modifier modifier, final float fraction, final Function3 content, final int value1, final int value2, final int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.fraction = fraction;
        this.content = content;
        this.value1 = value1;
        this.value2 = value2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0:
                // The (int) cast on an Object casts o2 to Integer and then unboxes it, so a null
                // or non-Integer second argument throws before either helper runs.
                return SegmentedButtonKt.b(this.modifier, this.fraction, this.content, this.value1, this.value2, (Composer)o, (int)o2);
            default:
                return SegmentedButtonKt.g(this.modifier, this.fraction, this.content, this.value1, this.value2, (Composer)o, (int)o2);
        }
    }
}
