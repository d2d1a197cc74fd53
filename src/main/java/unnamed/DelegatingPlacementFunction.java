/*
 * One-argument Kotlin function that captures a receiver, an int index and two more objects, then
 * passes them with the call's argument to one of three static functions. Variants 0 and 1 call
 * TextFieldCoreModifierNode with a Placeable, a MeasureScope and the incoming
 * Placeable.PlacementScope. Any other variant calls RouteSerializerKt with a KSerializer, a Map, a
 * String and the incoming NavArgumentBuilder.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.serialization.RouteSerializerKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;

public final class DelegatingPlacementFunction implements Function1 {
    public final int variant;
    public final Object receiver;
    public final int index;
    public final Object firstArgument;
    public final Object secondArgument;

    /**
     * Parameter order differs from field order: index, variant, receiver, firstArgument,
     * secondArgument.
     */
    public DelegatingPlacementFunction(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.variant = i2;
        this.receiver = obj;
        this.index = i;
        this.firstArgument = obj2;
        this.secondArgument = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.secondArgument;
        Object obj3 = this.firstArgument;
        int i2 = this.index;
        Object obj4 = this.receiver;
        // Each branch passes the captured values in the same order: receiver, index, first,
        // second, then the call argument.
        switch (i) {
            case 0:
                return TextFieldCoreModifierNode.b((TextFieldCoreModifierNode) obj4, i2, (Placeable) obj3, (MeasureScope) obj2, (Placeable.PlacementScope) obj);
            case 1:
                return TextFieldCoreModifierNode.c((TextFieldCoreModifierNode) obj4, i2, (Placeable) obj3, (MeasureScope) obj2, (Placeable.PlacementScope) obj);
            default:
                return RouteSerializerKt.c((KSerializer) obj4, i2, (Map) obj3, (String) obj2, (NavArgumentBuilder) obj);
        }
    }
}
