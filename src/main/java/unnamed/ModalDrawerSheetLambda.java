/*
 * Holds the full argument list of a drawer or modal bottom sheet composable so it can be rerun as
 * a Function2 given a Composer and an int. The three targets share one parameter shape. Every
 * captured value is forwarded in the same order, and only the cast of state changes with kind.
 * Kinds 0 and 1 pick two DrawerKt functions, and any other value picks a ModalBottomSheetKt one.
 */
package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalDrawerSheetLambda implements Function2 {
    public final int kind;
    public final Function3 drawerContent;
    public final Modifier modifier;
    /**
     * Typed Object because its class depends on kind: BottomDrawerState for 0, material
     * DrawerState for 1, ModalBottomSheetState otherwise. A mismatch throws ClassCastException in
     * invoke.
     */
    public final Object state;
    public final boolean gesturesEnabled;
    public final Shape shape;
    public final float elevation;
    /**
     * The three colors are held as raw long values and forwarded without conversion.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long scrimColor;
    public final Function2 content;
    public final int changed;
    public final int defaultMask;

    /**
     * kind is the last parameter, after changed (i) and defaultMask (i2), so the argument order
     * matters when adding a call site.
     */
    public ModalDrawerSheetLambda(Function3 function3, Modifier modifier, Object obj, boolean z, Shape shape, float f, long j, long j2, long j3, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.drawerContent = function3;
        this.modifier = modifier;
        this.state = obj;
        this.gesturesEnabled = z;
        this.shape = shape;
        this.elevation = f;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.scrimColor = j3;
        this.content = function2;
        this.changed = i;
        this.defaultMask = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch passes the twelve captured values, then the Composer and the unboxed int, so
        // a null second argument throws NullPointerException.
        switch (this.kind) {
            case 0:
                return DrawerKt.B(this.drawerContent, this.modifier, (BottomDrawerState) this.state, this.gesturesEnabled, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.scrimColor, this.content, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return DrawerKt.r(this.drawerContent, this.modifier, (DrawerState) this.state, this.gesturesEnabled, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.scrimColor, this.content, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ModalBottomSheetKt.k(this.drawerContent, this.modifier, (ModalBottomSheetState) this.state, this.gesturesEnabled, this.shape, this.elevation, this.backgroundColor, this.contentColor, this.scrimColor, this.content, this.changed, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
