/*
 * Holds every argument of one composable call and forwards them when Compose invokes it as a
 * two-argument function with the Composer and an Int. The two constructors share one set of
 * fields, so a slot holds a different value per kind, and invoke casts each slot back to what its
 * constructor stored. Kind 0 passes the fields to CarouselKt.a, and kind 1 passes them to
 * recomposeUnfoldSlider.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.torlavio.unfold.library.design.compose.slider.UnfoldSliderKt;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.ClosedFloatingPointRange;

public final class CarouselOrSliderContent implements Function2 {
    // 0 renders the carousel, anything else the slider.
    public final int kind;
    public final float firstFloat;
    /**
     * CarouselState in kind 0, ClosedFloatingPointRange in kind 1.
     */
    public final Object firstObject;
    public final Modifier modifier;
    /**
     * TargetedFlingBehavior in kind 0, Painter in kind 1.
     */
    public final Object secondObject;
    /**
     * PaddingValues in kind 0, the first Function1 in kind 1.
     */
    public final Object thirdObject;
    public final boolean flag;
    /**
     * Function4 in kind 0, the second Function1 in kind 1; it is typed as Function so both fit one
     * field.
     */
    public final Function function;
    public final float secondFloat;
    /**
     * In either kind, both flag ints reach the target call unchanged.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public CarouselOrSliderContent(CarouselState carouselState, float firstFloat, Modifier modifier, float secondFloat, TargetedFlingBehavior targetedFlingBehavior, boolean flag, PaddingValues paddingValues, Function4 function4, int changedFlags, int defaultFlags) {
        // Fixing kind at 0 ties the field slots filled below to the carousel casts in invoke.
        this.kind = 0;
        this.firstObject = carouselState;
        this.firstFloat = firstFloat;
        this.modifier = modifier;
        this.secondFloat = secondFloat;
        this.secondObject = targetedFlingBehavior;
        this.flag = flag;
        this.thirdObject = paddingValues;
        this.function = function4;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public CarouselOrSliderContent(float firstFloat, ClosedFloatingPointRange closedFloatingPointRange, Modifier modifier, Painter painter, Function1 firstFunction, boolean flag, Function1 secondFunction, float secondFloat, int changedFlags, int defaultFlags) {
        // Kind 1 makes invoke read firstObject as a range and secondObject as a Painter, matching
        // the assignments below.
        this.kind = 1;
        this.firstFloat = firstFloat;
        this.firstObject = closedFloatingPointRange;
        this.modifier = modifier;
        this.secondObject = painter;
        this.thirdObject = firstFunction;
        this.flag = flag;
        this.function = secondFunction;
        this.secondFloat = secondFloat;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CarouselState carouselState = (CarouselState) this.firstObject;
                float firstFloat = this.firstFloat;
                Modifier modifier = this.modifier;
                float secondFloat = this.secondFloat;
                TargetedFlingBehavior targetedFlingBehavior = (TargetedFlingBehavior) this.secondObject;
                boolean flag = this.flag;
                PaddingValues paddingValues = (PaddingValues) this.thirdObject;
                Function4 function4 = (Function4) this.function;
                int changedFlags = this.changedFlags;
                int defaultFlags = this.defaultFlags;
                // obj becomes the Composer and obj2 the Integer; a null obj2 passes the cast
                // without error.
                return CarouselKt.a(carouselState, firstFloat, modifier, secondFloat, targetedFlingBehavior, flag, paddingValues, function4, changedFlags, defaultFlags, (Composer) obj, (Integer) obj2);
            // Every kind but 0 comes here, though the constructors only ever set 0 or 1.
            default:
                ClosedFloatingPointRange closedFloatingPointRange = (ClosedFloatingPointRange) this.firstObject;
                Modifier modifier2 = this.modifier;
                boolean sliderFlag = this.flag;
                Function1 function1 = (Function1) this.function;
                return UnfoldSliderKt.recomposeUnfoldSlider(this.firstFloat, closedFloatingPointRange, modifier2, (Painter) this.secondObject, (Function1) this.thirdObject, sliderFlag, function1, this.secondFloat, this.changedFlags, this.defaultFlags, (Composer) obj, (Integer) obj2);
        }
    }
}
