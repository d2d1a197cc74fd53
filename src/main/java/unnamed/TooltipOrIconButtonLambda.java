/*
 * Bundles every argument of one of two composable calls, to BasicTooltipKt or to IconButtonKt, so
 * the call can be replayed as a Function2 that receives the Composer and the change-flags Integer.
 * Each constructor fixes its own variant and fills the generic slots first to fourth with
 * different types, so invoke casts each slot according to its branch. The slots onAction, flag,
 * content and changedFlags have the same declared type in both branches.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final /* synthetic */ class TooltipOrIconButtonLambda implements Function2 {
    public final /* synthetic */ Object fourth;
    public final /* synthetic */ Function0 onAction;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;
    public final /* synthetic */ Function2 content;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int variant;

    /**
     * Fixes variant 0: first holds the PopupPositionProvider, second the TooltipState, third the
     * CoroutineScope and fourth the MutableState.
     */
    public /* synthetic */ TooltipOrIconButtonLambda(PopupPositionProvider popupPositionProvider, TooltipState tooltipState, Function0 function0, CoroutineScope coroutineScope, boolean z, MutableState mutableState, Function2 function2, int i) {
        this.variant = 0;
        this.first = popupPositionProvider;
        this.second = tooltipState;
        this.onAction = function0;
        this.third = coroutineScope;
        this.flag = z;
        this.fourth = mutableState;
        this.content = function2;
        this.changedFlags = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Arguments follow the target's parameter order, so onAction sits between second
                // and third, and flag sits between third and fourth. The Integer is unboxed, so
                // null throws NullPointerException.
                return BasicTooltipKt.b((PopupPositionProvider) this.first, (TooltipState) this.second, this.onAction, (CoroutineScope) this.third, this.flag, (MutableState) this.fourth, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return IconButtonKt.e((Modifier) this.first, this.onAction, this.flag, (Shape) this.second, (IconButtonColors) this.third, (MutableInteractionSource) this.fourth, this.content, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes variant 1: first holds the Modifier, second the Shape, third the IconButtonColors and
     * fourth the MutableInteractionSource. Only these two constructors exist, so the default
     * branch only ever sees these types.
     */
    public /* synthetic */ TooltipOrIconButtonLambda(Modifier modifier, Function0 function0, boolean z, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int i) {
        this.variant = 1;
        this.first = modifier;
        this.onAction = function0;
        this.flag = z;
        this.second = shape;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.content = function2;
        this.changedFlags = i;
    }
}
