package unnamed;

import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.DrawerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class DrawerLambda implements Function1 {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; it is cast only inside invoke, so a
     * mismatch fails when the function is called, not at construction.
     */
    public final Object target;
    public final float fraction;
    public final boolean flag;

    public DrawerLambda(Object obj, float f, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.fraction = f;
        this.flag = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = this.flag;
        float f = this.fraction;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return NavigationDrawerKt.e((FloatProducer) obj2, f, z, (GraphicsLayerScope) obj);
            case 1:
                return NavigationDrawerKt.f((FloatProducer) obj2, f, z, (GraphicsLayerScope) obj);
            default:
                return DrawerKt.z((BottomDrawerState) obj2, f, z, (IntSize) obj);
        }
    }
}
