/*
 * Stores every argument of a modal bottom sheet call so the sheet can be composed again from just
 * the Composer and Integer that each invoke supplies. Type 0 targets ModalBottomSheetKt.f and any
 * other type targets ModalBottomSheet_androidKt.b. The two signatures match except for the
 * eleventh parameter, which is why windowInsets is held as Object and cast separately in each
 * branch.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetLambda implements Function2 {
    public final /* synthetic */ int type;
    public final /* synthetic */ Function0 onDismissRequest;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ SheetState sheetState;
    public final /* synthetic */ float sheetMaxWidth;
    public final /* synthetic */ Shape shape;
    /**
     * The colours are Compose Color values held in their packed long form and passed through
     * without change.
     */
    public final /* synthetic */ long containerColor;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ float tonalElevation;
    public final /* synthetic */ long scrimColor;
    public final /* synthetic */ Function2 dragHandle;
    /**
     * Held as Object because type 0 expects a Function2 in this position while other types expect
     * WindowInsets; a value of the wrong kind for the type fails its cast on invoke.
     */
    public final /* synthetic */ Object windowInsets;
    public final /* synthetic */ ModalBottomSheetProperties properties;
    public final /* synthetic */ Function3 content;
    /**
     * The three ints are copied from the constructor's trailing arguments and handed back
     * unchanged, ahead of the Composer.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changed1;
    public final /* synthetic */ int changed2;

    public /* synthetic */ ModalBottomSheetLambda(Function0 function0, Modifier modifier, SheetState sheetState, float f, Shape shape, long j, long j2, float f2, long j3, Function2 function2, Object obj, ModalBottomSheetProperties modalBottomSheetProperties, Function3 function3, int i, int i2, int i3, int i4) {
        // The type is the last constructor argument, after the three ints.
        this.type = i4;
        this.onDismissRequest = function0;
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.sheetMaxWidth = f;
        this.shape = shape;
        this.containerColor = j;
        this.contentColor = j2;
        this.tonalElevation = f2;
        this.scrimColor = j3;
        this.dragHandle = function2;
        this.windowInsets = obj;
        this.properties = modalBottomSheetProperties;
        this.content = function3;
        this.changed = i;
        this.changed1 = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Type 0 casts windowInsets to Function2 and unboxes the Integer, so a null second
                // argument throws NullPointerException before the call is made.
                return ModalBottomSheetKt.f(
                        onDismissRequest,
                        modifier,
                        sheetState,
                        sheetMaxWidth,
                        shape,
                        containerColor,
                        contentColor,
                        tonalElevation,
                        scrimColor,
                        dragHandle,
                        (Function2) windowInsets,
                        properties,
                        content,
                        changed,
                        changed1,
                        changed2,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                );
            // Every other type casts windowInsets to WindowInsets; the remaining fifteen stored
            // values go through in the same positions as for type 0.
            default:
                return ModalBottomSheet_androidKt.b(
                        onDismissRequest,
                        modifier,
                        sheetState,
                        sheetMaxWidth,
                        shape,
                        containerColor,
                        contentColor,
                        tonalElevation,
                        scrimColor,
                        dragHandle,
                        (WindowInsets) windowInsets,
                        properties,
                        content,
                        changed,
                        changed1,
                        changed2,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                );
        }
    }
}
