/*
 * Holds the full argument list for one of three Compose calls, two in AppBarKt and one in
 * BottomSheetScaffoldKt, so that Compose can call it later as a Function2 with a Composer and an
 * int. Both constructors fill the same fields with values of different types: the first for kinds
 * 0 and 1, and the second for kind 2, which puts bottom sheet values into the modifier, insets,
 * colors and behavior fields. invoke casts each field back to the type its branch expects.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldContentLambda implements Function2 {
    /**
     * 0 and 1 select the AppBarKt calls, and any other value selects the bottom sheet call. The
     * second constructor sets 2.
     */
    public final int $kind;
    public final Function2 content;
    public final Object modifier;
    public final Function2 bodyContent;
    public final Function overlay;
    public final float height;
    public final Object insets;
    public final Object colors;
    public final Object behavior;
    public final int index;
    public final int count;

    /**
     * The kind supplied here should be 0 or 1 to match these field types. With any other kind,
     * invoke would cast modifier to Function2.
     */
    public ScaffoldContentLambda(Function2 content, Modifier modifier, Function2 bodyContent, Function3 overlay, float height, WindowInsets insets, TopAppBarColors colors, TopAppBarScrollBehavior behavior, int index, int count, int kind) {
        super();
        this.$kind = kind;
        this.content = content;
        this.modifier = modifier;
        this.bodyContent = bodyContent;
        this.overlay = overlay;
        this.height = height;
        this.insets = insets;
        this.colors = colors;
        this.behavior = behavior;
        this.index = index;
        this.count = count;
    }

    /**
     * What is stored here does not match the field names: modifier holds a Function2, insets a
     * Function2, colors a Function0 and behavior a BottomSheetState.
     */
    public ScaffoldContentLambda(Function2 content, Function2 bodyContent, Function2 sheetContent, Function2 overlay, Function2 extraContent, float height,
                                 Function0 onDismiss, int index, BottomSheetState sheetState, int count) {
        super();
        this.$kind = 2;
        this.content = content;
        this.bodyContent = bodyContent;
        this.modifier = sheetContent;
        this.overlay = overlay;
        this.insets = extraContent;
        this.height = height;
        this.colors = onDismiss;
        this.index = index;
        this.behavior = sheetState;
        this.count = count;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return AppBarKt.D(this.content, (Modifier) this.modifier, this.bodyContent, (Function3) this.overlay, this.height, (WindowInsets) this.insets, (TopAppBarColors) this.colors, (TopAppBarScrollBehavior) this.behavior, this.index, this.count, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                return AppBarKt.i(this.content, (Modifier) this.modifier, this.bodyContent, (Function3) this.overlay, this.height, (WindowInsets) this.insets, (TopAppBarColors) this.colors, (TopAppBarScrollBehavior) this.behavior, this.index, this.count, composer, changed);
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Fields are passed in a different order from how they are stored: modifier goes
                // third and insets fifth. Any change to the constructor's slot mapping must be
                // mirrored here.
                return BottomSheetScaffoldKt.h(this.content, this.bodyContent, (Function2) this.modifier, (Function2) this.overlay, (Function2) this.insets, this.height, (Function0) this.colors, this.index, (BottomSheetState) this.behavior, this.count, composer, changed);
            }
        }
    }
}
