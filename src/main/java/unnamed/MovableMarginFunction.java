/*
 * Sets one side of a view's margins through a Movable. The movable and the layout params are
 * captured up front, and the margin value arrives with each call. Types 0 to 2 pick left, top and
 * right, and any other value picks bottom.
 */
package unnamed;

import android.view.ViewGroup;

import com.torlavio.unfold.views.Movable;

import kotlin.jvm.functions.Function1;

public final class MovableMarginFunction implements Function1 {
    /** Selects which margin update {@link #invoke(Object)} applies. */
    public final int type;
    public final Movable movable;
    /**
     * Layout params the chosen update works on; every invoke on this function object shares the
     * same instance.
     */
    public final ViewGroup.MarginLayoutParams marginLayoutParams;

    public MovableMarginFunction(Movable movable, ViewGroup.MarginLayoutParams marginLayoutParams, int type) {
        this.type = type;
        this.movable = movable;
        this.marginLayoutParams = marginLayoutParams;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int type = this.type;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.marginLayoutParams;
        Movable movable = this.movable;
        // The argument must be a non-null Integer: null fails unboxing with NullPointerException,
        // and other types fail with ClassCastException. For example, invoke(12) with type 1 passes
        // 12 to the top-margin update.
        int intValue = ((Integer) value).intValue();
        switch (type) {
            case 0:
                return Movable.applyMarginLeft(movable, marginLayoutParams, intValue);
            case 1:
                return Movable.applyMarginTop(movable, marginLayoutParams, intValue);
            case 2:
                return Movable.applyMarginRight(movable, marginLayoutParams, intValue);
            default:
                return Movable.applyMarginBottom(movable, marginLayoutParams, intValue);
        }
    }
}
