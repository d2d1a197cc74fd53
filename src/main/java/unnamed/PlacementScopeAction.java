/*
 * Wraps one Placeable so that a placement step can be handed out as a shared Function1. invoke
 * receives the Placeable.PlacementScope and passes both to one of eighteen members across Compose
 * foundation, material3, coil and project classes, chosen by $id. Ids 0 to 16 each name one
 * member, and every other value reaches TooltipKt.d. The Placeable is fixed per instance, while
 * the scope arrives with each call.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.TextFieldSizeKt;
import androidx.compose.foundation.text.input.internal.TextFieldTextLayoutModifierNode;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.ClockFaceSizeModifier;
import androidx.compose.material3.DragHandleKt;
import androidx.compose.material3.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.layout.Placeable;

import coil3.compose.ConstraintsSizeResolver;
import coil3.compose.internal.AbstractContentPainterNode;

import com.torlavio.unfold.library.design.compose.modifier.ModifierKt;

import kotlin.jvm.functions.Function1;

public final class PlacementScopeAction implements Function1 {
    public final int $id;
    /**
     * Captured when the instance is built; every branch receives it as its first argument.
     */
    public final Placeable $p;

    public PlacementScopeAction(int i, Placeable placeable) {
        this.$id = i;
        this.$p = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$id;
        Placeable placeable = this.$p;
        // The argument must be a Placeable.PlacementScope. Anything else throws ClassCastException
        // before any branch runs.
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                return AbstractContentPainterNode.a(placeable, placementScope);
            case 1:
                return AppBarKt.y(placeable, placementScope);
            case 2:
                return BadgeKt.d(placeable, placementScope);
            case 3:
                return BasicTextFieldKt.v(placeable, placementScope);
            case 4:
                return ClockFaceSizeModifier.a(placeable, placementScope);
            case 5:
                return ConstraintsSizeResolver.a(placeable, placementScope);
            case 6:
                return DragHandleKt.c(placeable, placementScope);
            case 7:
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.g(placeable, placementScope);
            case 8:
                return LazyLayoutBeyondBoundsProviderModifierNode.a(placeable, placementScope);
            // Id 9 is the project's own placeAtOrigin helper; every other branch calls a library
            // member.
            case 9:
                return ModifierKt.placeAtOrigin(placeable, placementScope);
            // Ids 10 and 11 both go to SliderDefaults, but to different members, o and p, so
            // swapping the two ids changes which placement runs.
            case 10:
                return SliderDefaults.o(placeable, placementScope);
            case 11:
                return SliderDefaults.p(placeable, placementScope);
            case 12:
                return TextAnnotatedStringNode.b(placeable, placementScope);
            case 13:
                return TextFieldImplKt.b(placeable, placementScope);
            case 14:
                return TextFieldSizeKt.c(placeable, placementScope);
            case 15:
                return TextFieldTextLayoutModifierNode.a(placeable, placementScope);
            case 16:
                return TextStringSimpleNode.c(placeable, placementScope);
            // Any id outside 0 to 16, including a negative one, lands here. A mistyped id
            // therefore places through TooltipKt.d instead of failing.
            default:
                return TooltipKt.d(placeable, placementScope);
        }
    }
}
