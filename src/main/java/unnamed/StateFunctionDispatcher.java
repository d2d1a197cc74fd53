/*
 * Pairs a Compose State with one of nine single-argument functions from gesture, drawing and
 * layout helpers, choosing the function by the selector. The selector also fixes the type the
 * argument must have, and the function's result is returned as is.
 */
package unnamed;

import androidx.compose.foundation.gestures.Draggable2DKt;
import androidx.compose.foundation.gestures.DraggableKt;
import androidx.compose.foundation.gestures.Scrollable2DStateKt;
import androidx.compose.foundation.gestures.ScrollableStateKt;
import androidx.compose.material.SwitchKt;
import androidx.compose.material.TabRowDefaults;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import com.torlavio.unfold.library.design.compose.modifier.SensorKt;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.SideMenuKt;

import kotlin.jvm.functions.Function1;

public final class StateFunctionDispatcher implements Function1 {
    public final int selector;
    public final State state;

    /**
     * Unlike the other dispatchers here, the selector comes first in the constructor, before the
     * state.
     */
    public StateFunctionDispatcher(int i11, State state) {
        this.selector = i11;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the selector: 0 and 7 need a DrawScope, 1 and 3 an Offset,
        // 2 and 4 a Float, 5 a ContentDrawScope, and 6 and the default a Density; any mismatch
        // throws ClassCastException.
        switch (this.selector) {
            case 0:
                return DefaultSingleRowTopAppBarOverride.e(this.state, (DrawScope) obj);
            case 1:
                return Draggable2DKt.b(this.state, (Offset) obj);
            // Cases 2 and 4 pass the argument before the state, the reverse of every other case,
            // matching the parameter order of those two helpers.
            case 2:
                return DraggableKt.a((Float) obj, this.state);
            case 3:
                return Scrollable2DStateKt.a(this.state, (Offset) obj);
            case 4:
                return ScrollableStateKt.a((Float) obj, this.state);
            case 5:
                return SensorKt.drawSensorContent(this.state, (ContentDrawScope) obj);
            case 6:
                return SideMenuKt.computeSideMenuOffset(this.state, (Density) obj);
            case 7:
                return SwitchKt.g(this.state, (DrawScope) obj);
            default:
                return TabRowDefaults.c(this.state, (Density) obj);
        }
    }
}
