/*
 * Replays a floating action button composable from either the Material or the Material 3 library
 * as a function of a Composer and an Integer. Each constructor fixes kind and stores the
 * library-specific elevation and content lambda in fields typed Object and Function. invoke casts
 * them back to the types that kind implies. The two libraries take the interaction source at
 * different positions, so each branch reorders the shared fields to match its target.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FloatingActionButtonDispatcher implements Function2 {

    public final int kind;

    public final Function0 onClick;

    public final Modifier modifier;

    public final MutableInteractionSource interactionSource;

    public final Shape shape;

    /**
     * Colors are kept as raw long values, the packed form Compose uses for Color, and forwarded
     * unchanged to either library.
     */
    public final long backgroundColor;

    public final long contentColor;

    /**
     * Holds a Material elevation when kind is 0 and a Material 3 elevation when kind is 1; the
     * casts in invoke rely on this pairing, which only the constructors set.
     */
    public final Object elevation;

    /**
     * A Function2 when kind is 0 and a Function3 when kind is 1, cast back accordingly in invoke.
     */
    public final Function content;

    public final int changedFlags;

    public final int defaultFlags;

    /**
     * Material variant: sets kind 0 and takes the interaction source right after the modifier, the
     * position Material's FloatingActionButtonKt.a uses.
     */
    public FloatingActionButtonDispatcher(Function0 function0, Modifier modifier, MutableInteractionSource mutableInteractionSource, Shape shape, long backgroundColor, long contentColor, FloatingActionButtonElevation floatingActionButtonElevation, Function2 function2, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.onClick = function0;
        this.modifier = modifier;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = floatingActionButtonElevation;
        this.content = function2;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Material 3 variant: sets kind 1 and takes the interaction source after the elevation, as
     * material3 FloatingActionButtonKt.a expects.
     */
    public FloatingActionButtonDispatcher(Function0 function0, Modifier modifier, Shape shape, long backgroundColor, long contentColor, androidx.compose.material3.FloatingActionButtonElevation floatingActionButtonElevation, MutableInteractionSource mutableInteractionSource, Function3 function3, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.onClick = function0;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = floatingActionButtonElevation;
        this.interactionSource = mutableInteractionSource;
        this.content = function3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object object, Object object2) {
        // Only 0 and 1 are ever stored, so default serves kind 1 and kind 0 falls out of the
        // switch to the Material call below.
        switch (this.kind) {
            default: {
                return androidx.compose.material3.FloatingActionButtonKt.a(this.onClick, this.modifier, this.shape, this.backgroundColor, this.contentColor, (androidx.compose.material3.FloatingActionButtonElevation)this.elevation, this.interactionSource, (Function3)this.content, this.changedFlags, this.defaultFlags, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        return FloatingActionButtonKt.a(this.onClick, this.modifier, this.interactionSource, this.shape, this.backgroundColor, this.contentColor, (FloatingActionButtonElevation)this.elevation, (Function2)this.content, this.changedFlags, this.defaultFlags, (Composer)object, (Integer)object2);
    }
}
