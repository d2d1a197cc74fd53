/*
 * Captures the whole argument list of a button call plus a case number. When invoked with a
 * Composer and an int, it replays those arguments into one of five static ButtonKt entry points
 * chosen by the number. Every captured value is final, so each invocation forwards the same
 * arguments and only the two runtime parameters change. Because it implements Function2 over
 * Object, invoke casts the first parameter to Composer and unboxes the second from Integer.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonComposableLambda implements Function2
{
    /**
     * Each parameter is stored unchanged, and the trailing index, which picks the target in
     * invoke, is not range-checked.
     */
    public ButtonComposableLambda(Function0 _onClick, Modifier _modifier, boolean _enabled, Shape _shape, ButtonColors _colors, ButtonElevation _elevation, BorderStroke _border, PaddingValues _contentPadding, MutableInteractionSource _interactionSource, Function3 _content, int _changed, int _defaultParameters, int index)
    {
        onClick = _onClick;
        modifier = _modifier;
        enabled = _enabled;
        shape = _shape;
        colors = _colors;
        elevation = _elevation;
        border = _border;
        contentPadding = _contentPadding;
        interactionSource = _interactionSource;
        content = _content;
        changed = _changed;
        defaultParameters = _defaultParameters;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1)
    {
        switch(index) {
            // Every case forwards the same fourteen arguments in the same order, and only the
            // target differs, so adding a captured field means editing all five calls together. A
            // null or non-Integer second argument makes the unboxing throw before the target is
            // reached.
            case 0: return ButtonKt.b((Function0)onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3)content, changed, defaultParameters, (Composer)p0, ((Integer) p1).intValue());
            case 1: return ButtonKt.d((Function0)onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3)content, changed, defaultParameters, (Composer)p0, ((Integer) p1).intValue());
            case 2: return ButtonKt.c((Function0)onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3)content, changed, defaultParameters, (Composer)p0, ((Integer) p1).intValue());
            case 3: return ButtonKt.a((Function0)onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3)content, changed, defaultParameters, (Composer)p0, ((Integer) p1).intValue());
        }

        // This is the default target, reached for index 4 and for any value outside 0 to 3.
        return ButtonKt.e((Function0)onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3)content, changed, defaultParameters, (Composer)p0, ((Integer) p1).intValue());
    }

    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final BorderStroke border;
    public final PaddingValues contentPadding;
    public final MutableInteractionSource interactionSource;
    public final Function3 content;
    /**
     * changed and defaultParameters are carried as raw ints and forwarded untouched, so any
     * meaning in their bits is up to the target method.
     */
    public final int changed;
    public final int defaultParameters;

    /**
     * This field is read only in invoke.
     */
    public final int index;
}
