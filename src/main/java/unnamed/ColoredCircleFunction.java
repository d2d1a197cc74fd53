/*
 * Creates a circle for a ColoredCircleButton on demand, using the captured context. Type 0 yields
 * the inner circle and any other value yields the outer one, and invoke returns the result.
 */
package unnamed;

import android.content.Context;

import com.torlavio.unfold.library.design.color.ColoredCircleButton;

import kotlin.jvm.functions.Function0;

public final class ColoredCircleFunction implements Function0 {
    /** Selects which value {@link #invoke()} creates. */
    public final int type;
    public final ColoredCircleButton button;
    /**
     * Context used to build the circle; this function object holds a reference to it for as long
     * as the object itself stays reachable.
     */
    public final Context context;

    public ColoredCircleFunction(ColoredCircleButton button, Context context, int type) {
        this.type = type;
        this.button = button;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int type = this.type;
        Context context = this.context;
        ColoredCircleButton coloredCircleButton = this.button;
        switch (type) {
            case 0:
                return ColoredCircleButton.createInnerCircle(coloredCircleButton, context);
            default:
                return ColoredCircleButton.createOuterCircle(coloredCircleButton, context);
        }
    }
}
