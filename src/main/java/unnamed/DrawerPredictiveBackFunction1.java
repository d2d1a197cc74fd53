/*
 * Builds a graphics-layer block for the navigation drawer's predictive back gesture. invoke
 * receives a GraphicsLayerScope and passes it, with a stored back state and boolean, to one of two
 * drawer functions. Code 0 picks F and any other code picks G, and the result is returned as is.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class DrawerPredictiveBackFunction1 implements Function1 {
    public final int kind;
    public final DrawerPredictiveBackState state;
    public final boolean flag;
    /**
     * The scope cast happens on every call, so this lambda must only be given a
     * GraphicsLayerScope.
     */
    @Override public final Object invoke(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                boolean flag = this.flag;
                GraphicsLayerScope scope = (GraphicsLayerScope) obj;
                return NavigationDrawerKt.F(this.state, flag, scope);
            }
            default: {
                boolean flag2 = this.flag;
                GraphicsLayerScope scope2 = (GraphicsLayerScope) obj;
                return NavigationDrawerKt.G(this.state, flag2, scope2);
            }
        }
    }
    /**
     * The back state is held by reference, so each invocation reads its values as they are at that
     * moment, not as they were at construction.
     */
    public DrawerPredictiveBackFunction1(DrawerPredictiveBackState drawerPredictiveBackState, boolean flag, int kind) {
        this.kind = kind;
        this.state = drawerPredictiveBackState;
        this.flag = flag;
    }
}
