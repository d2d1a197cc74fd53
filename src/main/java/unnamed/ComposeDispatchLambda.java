/*
 * Captures the arguments for one of four composable functions defined in other files and replays
 * them when invoked with a Composer and an Integer. Each constructor fixes the variant. invoke()
 * casts target and callback to the types that variant needs, then forwards them together with the
 * modifier, the float and the two stored ints. The stored ints always come just before the
 * Composer, and the unboxed Integer is passed last.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialGridConnectedScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected.LinkedSocialPostUiModel;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuBottomSheetKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeDispatchLambda implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    /**
     * Typed Object because it holds a LinkedSocialPostUiModel, a List, a String or an
     * UnfoldTabItemState, depending on the variant.
     */
    public final Object target;
    /**
     * Declared as the Function base type because variant 0 needs a Function0, variant 2 needs a
     * Function3, and variant 1 and every other value need a Function1.
     */
    public final Function callback;
    public final Modifier modifier;
    public final float floatValue;
    public final int changed;
    public final int defaultFlags;

    /**
     * General constructor with the variant last, and callers must supply matching types. For
     * example, variant 0 needs a LinkedSocialPostUiModel and a Function0, while any value from 3
     * up needs an UnfoldTabItemState and a Function1.
     */
    public ComposeDispatchLambda(Object obj, Function function, Modifier modifier, float f, int i, int i2, int i3) {
        this.variant = i3;
        this.target = obj;
        this.callback = function;
        this.modifier = modifier;
        this.floatValue = f;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Fixes variant 2 and types target as String and callback as Function3, so the loading overlay
     * case cannot be built with wrong types through this path.
     */
    public ComposeDispatchLambda(String target, float floatValue, Function3 callback, Modifier modifier, int changed, int defaultFlags) {
        this.variant = 2;
        this.target = target;
        this.floatValue = floatValue;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes variant 1 with a List target and a Function1 callback. The float comes before the
     * modifier here, matching the order in which recomposeSubMenuItems receives them.
     */
    public ComposeDispatchLambda(List target, float floatValue, Modifier modifier, Function1 callback, int changed, int defaultFlags) {
        this.variant = 1;
        this.target = target;
        this.floatValue = floatValue;
        this.modifier = modifier;
        this.callback = callback;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Argument order differs per target. Variant 0 and the default pass callback, modifier,
        // float; variant 1 passes float, modifier, callback; variant 2 passes float, callback,
        // modifier.
        switch (this.variant) {
            case 0:
                return LinkedSocialGridConnectedScreenKt.recomposeLinkedSocialPost((LinkedSocialPostUiModel) this.target, (Function0) this.callback, this.modifier, this.floatValue, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return SubMenuBottomSheetKt.recomposeSubMenuItems((List) this.target, this.floatValue, this.modifier, (Function1) this.callback, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return UnfoldLoadingOverlayKt.recomposeLoadingOverlay((String) this.target, this.floatValue, (Function3) this.callback, this.modifier, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return UnfoldTabsKt.recomposeTabItem((UnfoldTabItemState) this.target, (Function1) this.callback, this.modifier, this.floatValue, this.changed, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
