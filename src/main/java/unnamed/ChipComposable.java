/*
 * Captures every argument of a Material 3 chip call so it can be replayed later as a Compose
 * Function2 that takes a Composer and a changed-flags Integer. The constructor stores all sixteen
 * values. invoke() passes them back in the same order to ChipKt and appends the composer and the
 * unboxed int. The classId picks between two ChipKt entry points that share one parameter list.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
    /**
     * 0 routes invoke() to ChipKt.l; any other value routes to ChipKt.j.
     */
    public final int classId;
    public final boolean firstFlag;
    public final Function0 function;
    public final Function2 firstSlot;
    public final Modifier modifier;
    public final boolean secondFlag;
    public final Function2 secondSlot;
    public final Function2 thirdSlot;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke borderStroke;
    public final MutableInteractionSource interactionSource;
    /**
     * The three ints pass through untouched after interactionSource, so their order must match the
     * ChipKt signature. Swapping firstInt and secondInt would still compile but would hand the
     * callee different values.
     */
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;

    /**
     * classId comes last here even though it is the first field. Callers must keep the
     * sixteen-argument order exact: adjacent parameters of the same type (the booleans, the
     * Function2 slots, the ints) would be swapped silently if misordered.
     */
    public ChipComposable(boolean firstFlag, Function0 function, Function2 firstSlot, Modifier modifier, boolean secondFlag, Function2 secondSlot, Function2 thirdSlot, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke borderStroke, MutableInteractionSource interactionSource, int firstInt, int secondInt, int thirdInt, int classId) {
        this.classId = classId;
        this.firstFlag = firstFlag;
        this.function = function;
        this.firstSlot = firstSlot;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.borderStroke = borderStroke;
        this.interactionSource = interactionSource;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The second argument must be a boxed Integer. A null throws NullPointerException and any
        // other type throws ClassCastException, before any chip code runs.
        int intValue = ((Integer) changedObject).intValue();
        switch (classId) {
            case 0:
                return ChipKt.l(firstFlag, function, firstSlot, modifier, secondFlag, secondSlot, thirdSlot, shape, colors, elevation, borderStroke, interactionSource, firstInt, secondInt, thirdInt, composer, intValue);
            default:
                return ChipKt.j(firstFlag, function, firstSlot, modifier, secondFlag, secondSlot, thirdSlot, shape, colors, elevation, borderStroke, interactionSource, firstInt, secondInt, thirdInt, composer, intValue);
        }
    }
}
