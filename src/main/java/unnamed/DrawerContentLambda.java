/*
 * Captures the arguments of one of two Compose Material drawer layouts, so the layout can be
 * passed as a Function3 that receives a BoxWithConstraintsScope, a Composer and change flags. The
 * constructor used fixes the mode, and with it whether drawerState holds a BottomDrawerState (mode
 * 0) or a DrawerState (mode 1). invoke forwards the stored values plus its three arguments to
 * DrawerKt.o or DrawerKt.u and returns that result.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DrawerContentLambda implements Function3 {
    public final int mode;
    /**
     * Declared as Object because it holds a BottomDrawerState in mode 0 and a DrawerState in mode
     * 1; invoke casts it according to the mode.
     */
    public final Object drawerState;
    public final boolean gesturesEnabled;
    public final CoroutineScope scope;
    /**
     * The background and the two colour values below are kept as raw longs and passed through
     * unchanged.
     */
    public final long background;
    public final Shape shape;
    public final long scrimColor;
    public final long contentColor;
    public final float elevation;
    public final Function2 scrim;
    public final Function3 content;

    public DrawerContentLambda(DrawerState drawerState, boolean gesturesEnabled, CoroutineScope coroutineScope, long background, Shape shape, long scrimColor, long contentColor, float elevation, Function2 scrim, Function3 content) {
        this.mode = 1;
        this.drawerState = drawerState;
        this.gesturesEnabled = gesturesEnabled;
        this.scope = coroutineScope;
        this.background = background;
        this.shape = shape;
        this.scrimColor = scrimColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.scrim = scrim;
        this.content = content;
    }

    public DrawerContentLambda(boolean gesturesEnabled, BottomDrawerState bottomDrawerState, Function2 scrim, long background, CoroutineScope coroutineScope, Shape shape, long scrimColor, long contentColor, float elevation, Function3 content) {
        this.mode = 0;
        this.gesturesEnabled = gesturesEnabled;
        this.drawerState = bottomDrawerState;
        this.scrim = scrim;
        this.background = background;
        this.scope = coroutineScope;
        this.shape = shape;
        this.scrimColor = scrimColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object constraintsScope, Object composer, Object changed) {
        // The two callees take the same values in different orders, so each branch lists the
        // fields in its own callee's order rather than the constructor's.
        switch (this.mode) {
            case 0:
                return DrawerKt.o(this.gesturesEnabled, (BottomDrawerState) this.drawerState, this.scrim, this.background, this.scope, this.shape, this.scrimColor, this.contentColor, this.elevation, this.content, (BoxWithConstraintsScope) constraintsScope, (Composer) composer, (Integer) changed);
            default:
                return DrawerKt.u((DrawerState) this.drawerState, this.gesturesEnabled, this.scope, this.background, this.shape, this.scrimColor, this.contentColor, this.elevation, this.scrim, this.content, (BoxWithConstraintsScope) constraintsScope, (Composer) composer, (Integer) changed);
        }
    }
}
