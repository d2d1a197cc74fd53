/*
 * Holds the arguments for one of four Compose calls and replays them when invoked with two runtime
 * arguments. Each constructor fixes the selector at 0 to 3 and spreads its parameters over the
 * same shared fields, so a field's meaning depends on which constructor built the object. invoke
 * reads the selector, casts the fields back to the types that constructor took and appends its own
 * two arguments. For selectors 0, 2 and 3 these are a Composer and a boxed int; for selector 1
 * they are a SubcomposeMeasureScope and Constraints.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.MutableWindowInsets;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapperFunction2 implements Function2 {

    /**
     * Only the constructors set this, always to a value from 0 to 3, and 3 is served by the
     * default branch of invoke.
     */
    public final int selector;
    public final Object modifier;
    public final boolean enabled;
    /**
     * Shared slots whose content varies by constructor. For example, shapeOrSource holds a Shape
     * for selector 0, WindowInsets for 1, MutableWindowInsets for 2 and the second
     * MutableInteractionSource for 3.
     */
    public final Object stateOrAction;
    public final Object interactionSource;
    public final Object shapeOrSource;
    public final Object colors;
    public final Object border;
    public final Function content;
    public final int changedFlags;

    /**
     * Selector 0 stores, in the order case 0 reads them, an action, modifier, enabled flag, shape,
     * colors, border, interaction source, content lambda and changed flags.
     */
    public ComposeWrapperFunction2(Function0 stateOrAction, Modifier modifier, boolean enabled, androidx.compose.ui.graphics.Shape shape, IconButtonColors colors, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, int changedFlags) {
        this.selector = 0;
        this.stateOrAction = stateOrAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shapeOrSource = shape;
        this.colors = colors;
        this.border = border;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Selector 1 stores the int in changedFlags, the boolean in enabled, the padding object in
     * colors, the bottom bar in border and the body Function3 in interactionSource. Case 1 of
     * invoke reads them back from exactly those slots.
     */
    public ComposeWrapperFunction2(Function2 content, Function2 startContent, Function2 endContent, int wide, boolean useMediumWidth, WindowInsets contentWindowInsets, _ScaffoldLayout$contentPadding$1$1 scaffoldPadding, Function2 bottomBar, Function3 body) {
        this.selector = 1;
        this.content = content;
        this.stateOrAction = startContent;
        this.modifier = endContent;
        this.changedFlags = wide;
        this.enabled = useMediumWidth;
        this.shapeOrSource = contentWindowInsets;
        this.colors = scaffoldPadding;
        this.border = bottomBar;
        this.interactionSource = body;
    }

    /**
     * Selector 2 keeps the ScaffoldState in interactionSource and the overlay Function3 in border,
     * so moving a value to another field here needs the same change in case 2 of invoke.
     */
    public ComposeWrapperFunction2(boolean enabled, int changedFlags, Function2 content, Function3 bodyContent, Function2 topContent, MutableWindowInsets mutableWindowInsets, Function2 bottomContent, Function3 overlayContent, ScaffoldState scaffoldState) {
        this.selector = 2;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.content = content;
        this.stateOrAction = bodyContent;
        this.modifier = topContent;
        this.shapeOrSource = mutableWindowInsets;
        this.colors = bottomContent;
        this.border = overlayContent;
        this.interactionSource = scaffoldState;
    }

    /**
     * Selector 3 puts the two interaction sources in interactionSource and shapeOrSource, and the
     * three Function3 slots in colors, border and content, in that order.
     */
    public ComposeWrapperFunction2(Modifier modifier, RangeSliderState rangeSliderState, boolean enabled, MutableInteractionSource firstInteractionSource, MutableInteractionSource secondInteractionSource, Function3 firstSlot, Function3 secondSlot, Function3 thirdSlot, int changedFlags) {
        this.selector = 3;
        this.modifier = modifier;
        this.stateOrAction = rangeSliderState;
        this.enabled = enabled;
        this.interactionSource = firstInteractionSource;
        this.shapeOrSource = secondInteractionSource;
        this.colors = firstSlot;
        this.border = secondSlot;
        this.content = thirdSlot;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        // Each case must cast the fields exactly as its constructor stored them. A mismatch shows
        // up as a ClassCastException here at invoke time, not at construction.
        switch (this.selector) {
            case 0:
                // arg2 is unboxed with intValue, so a null second argument throws
                // NullPointerException; cases 2 and 3 do the same.
                return IconButtonKt.q((Function0) this.stateOrAction, (Modifier) this.modifier, this.enabled, (androidx.compose.ui.graphics.Shape) this.shapeOrSource, (IconButtonColors) this.colors, (BorderStroke) this.border, (MutableInteractionSource) this.interactionSource, (Function2) this.content, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
            case 1:
                // Unlike the other cases, both runtime arguments are passed on as objects with no
                // unboxing.
                return ScaffoldKt.i((Function2) this.content, (Function2) this.stateOrAction, (Function2) this.modifier, this.changedFlags, this.enabled, (WindowInsets) this.shapeOrSource, (_ScaffoldLayout$contentPadding$1$1) this.colors, (Function2) this.border, (Function3) this.interactionSource, (SubcomposeMeasureScope) arg1, (Constraints) arg2);
            case 2:
                return ScaffoldKt.l(this.enabled, this.changedFlags, (Function2) this.content, (Function3) this.stateOrAction, (Function2) this.modifier, (MutableWindowInsets) this.shapeOrSource, (Function2) this.colors, (Function3) this.border, (ScaffoldState) this.interactionSource, (Composer) arg1, ((Integer) arg2).intValue());
            default:
                return SliderKt.d((Modifier) this.modifier, (RangeSliderState) this.stateOrAction, this.enabled, (MutableInteractionSource) this.interactionSource, (MutableInteractionSource) this.shapeOrSource, (Function3) this.colors, (Function3) this.border, (Function3) this.content, this.changedFlags, (Composer) arg1, ((Integer) arg2).intValue());
        }
    }
}
