/*
 * Captures two floats and a selector id in one Function1. invoke casts its single argument to the
 * type the id expects, passes both floats in captured order with that argument to one of five
 * static helpers, and returns the helper's result.
 */
package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.DrawerKt;
import androidx.compose.ui.platform.InspectorInfo;

import com.torlavio.unfold.util.TextViewsExtensionsKt;

import kotlin.jvm.functions.Function1;

public final class FloatPairFunction1 implements Function1 {

    public final int id;

    public final float first;

    public final float second;

    /**
     * The id is the last parameter even though it is the first field set; the floats keep their
     * order, so first is always passed before second.
     */
    public FloatPairFunction1(float f, float f2, int i) {
        this.id = i;
        this.first = f;
        this.second = f2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                DraggableAnchorsConfig draggableAnchorsConfig = (DraggableAnchorsConfig) obj;
                return DrawerKt.d(this.first, this.second, draggableAnchorsConfig);
            case 1:
                InspectorInfo inspectorInfo = (InspectorInfo) obj;
                return OffsetKt.c(this.first, this.second, inspectorInfo);
            case 2:
                InspectorInfo inspectorInfo2 = (InspectorInfo) obj;
                return OffsetKt.a(this.first, this.second, inspectorInfo2);
            case 3:
                InspectorInfo inspectorInfo3 = (InspectorInfo) obj;
                return PaddingKt.a(this.first, this.second, inspectorInfo3);
            // Ids other than 0 to 3, negatives included, all land here and expect a Float
            // argument.
            default:
                return TextViewsExtensionsKt.interpolate(this.first, this.second, (Float) obj);
        }
    }
}
