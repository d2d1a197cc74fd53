/*
 * Packs the arguments of one of three composables so they can be replayed later as a two-argument
 * function taking a Composer and an Integer. Each constructor stores its values in the same shared
 * fields and sets kind. invoke then casts those fields back to the types that constructor took
 * before calling the matching composable. The fields are final, so one instance always replays the
 * same call with the same captured values.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.torlavio.unfold.architecture.ComponentState;
import com.torlavio.unfold.biosite.presentation.components.LayoutSelectorScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

// Composable restart callback; the constructor used picks the target composable.
public final class ComposeLambdaSwitch implements Function2 {
    /**
     * Set only by the constructors: 0 for the carousel, 1 for the layout selector screen, 2 for
     * the search bar. invoke treats any value other than 0 and 1 as the search bar.
     */
    public final int kind;
    public final Object state;
    public final Object callback;
    public final Modifier modifier;
    /**
     * Holds a Shape, a PaddingValues or a second Function1 depending on the constructor, so it is
     * declared as Object and invoke must cast it.
     */
    public final Object shape;
    public final Object extra;
    public final float sizeA;
    public final float sizeB;
    /**
     * Both bit masks are passed through unchanged to the target composable, after the captured
     * arguments.
     */
    public final int changedBits;
    public final int changedDefaultBits;

    public ComposeLambdaSwitch(SearchBarState state, Function2 callback, Modifier modifier, Shape shape, SearchBarColors colors, float a, float b, int bits, int defaultBits) {
        this.kind = 2;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.shape = shape;
        this.extra = colors;
        this.sizeA = a;
        this.sizeB = b;
        this.changedBits = bits;
        this.changedDefaultBits = defaultBits;
    }

    /**
     * Takes sizeA before modifier, unlike the other constructors, matching the order in which the
     * carousel call in invoke receives them.
     */
    public ComposeLambdaSwitch(CarouselState state, float sizeA, Modifier modifier, float sizeB, TargetedFlingBehavior callback, PaddingValues shape, Function4 extra, int bits, int defaultBits) {
        this.kind = 0;
        this.state = state;
        this.sizeA = sizeA;
        this.modifier = modifier;
        this.sizeB = sizeB;
        this.callback = callback;
        this.shape = shape;
        this.extra = extra;
        this.changedBits = bits;
        this.changedDefaultBits = defaultBits;
    }

    public ComposeLambdaSwitch(ComponentState state, Function1 callback, Function1 shape, Function0 extra, Modifier modifier, float sizeA, float sizeB, int bits, int defaultBits) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
        this.shape = shape;
        this.extra = extra;
        this.modifier = modifier;
        this.sizeA = sizeA;
        this.sizeB = sizeB;
        this.changedBits = bits;
        this.changedDefaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (kind) {
            // p0 is cast to Composer and p1 to Integer; a non-null argument of another type makes
            // the cast throw ClassCastException.
            case 0: return CarouselKt.j((CarouselState) state, sizeA, modifier, sizeB, (TargetedFlingBehavior) callback, (PaddingValues) shape, (Function4) extra, changedBits, changedDefaultBits, (Composer) p0, (Integer) p1);
            case 1: return LayoutSelectorScreenKt.updateLayoutSelectorScreen((ComponentState) state, (Function1) callback, (Function1) shape, (Function0) extra, modifier, sizeA, sizeB, changedBits, changedDefaultBits, (Composer) p0, (Integer) p1);
            default: return SearchBarKt.g((SearchBarState) state, (Function2) callback, modifier, (Shape) shape, (SearchBarColors) extra, sizeA, sizeB, changedBits, changedDefaultBits, (Composer) p0, (Integer) p1);
        }
    }
}
