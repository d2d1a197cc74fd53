/*
 * Stores the full argument list of one Material 3 composable call so it can be replayed as a
 * (Composer, Integer) function. Kind 0 calls SearchBarKt.e, kind 1 calls SliderDefaults.m with a
 * RangeSliderState, and any other kind calls SliderDefaults.r with a SliderState. Several fields
 * are typed Object and hold different things depending on which constructor filled them, so invoke
 * casts them back per kind.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderSearchComposableFunction2 implements Function2 {
    /**
     * Set by the first constructor from its last argument, or fixed to 0 by the second.
     */
    public final int kind;
    public final Object receiver;
    public final Object state;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object colors;
    public final Function2 content;
    public final Function3 trailing;
    public final float startValue;
    public final float endValue;
    public final int flags;
    public final int count;

    /**
     * Slider form: receiver holds the SliderDefaults and colors the SliderColors, and state must
     * be a RangeSliderState for kind 1 and a SliderState otherwise. Kind 0 must not be passed
     * here, because invoke would then cast the SliderDefaults to Function1 and throw.
     */
    public SliderSearchComposableFunction2(SliderDefaults sliderDefaults, Object obj, Modifier modifier, boolean z, SliderColors sliderColors, Function2 function2, Function3 function3, float f, float f2, int i, int i2, int i3) {
        this.kind = i3;
        this.receiver = sliderDefaults;
        this.state = obj;
        this.modifier = modifier;
        this.enabled = z;
        this.colors = sliderColors;
        this.content = function2;
        this.trailing = function3;
        this.startValue = f;
        this.endValue = f2;
        this.flags = i;
        this.count = i2;
    }

    /**
     * Search bar form: the Function1 is kept in receiver, the Shape in state and the
     * SearchBarColors in colors, matching the casts in the kind 0 branch.
     */
    public SliderSearchComposableFunction2(Function2 function2, boolean z, Function1 function1, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, Function3 function3, int i, int i2) {
        this.kind = 0;
        this.content = function2;
        this.enabled = z;
        this.receiver = function1;
        this.modifier = modifier;
        this.state = shape;
        this.colors = searchBarColors;
        this.startValue = f;
        this.endValue = f2;
        this.trailing = function3;
        this.flags = i;
        this.count = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch passes flags and count through unchanged and appends the Composer and the
        // unboxed Integer last, so obj2 must be a non-null Integer.
        switch (this.kind) {
            case 0:
                return SearchBarKt.e(this.content, this.enabled, (Function1) this.receiver, this.modifier, (Shape) this.state, (SearchBarColors) this.colors, this.startValue, this.endValue, this.trailing, this.flags, this.count, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SliderDefaults.m((SliderDefaults) this.receiver, (RangeSliderState) this.state, this.modifier, this.enabled, (SliderColors) this.colors, this.content, this.trailing, this.startValue, this.endValue, this.flags, this.count, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SliderDefaults.r((SliderDefaults) this.receiver, (SliderState) this.state, this.modifier, this.enabled, (SliderColors) this.colors, this.content, this.trailing, this.startValue, this.endValue, this.flags, this.count, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
