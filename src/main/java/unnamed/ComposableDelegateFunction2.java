/*
 * Holds the captured arguments of one of two composable calls, and replays that call when invoke
 * receives a Composer and an int. The constructor that was used fixes kind, and kind decides how
 * the shared fields are cast back. invoke only passes through to the static target and keeps no
 * state between calls.
 */
package unnamed;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSelectorOverflowMenuKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared restart lambda for two composables; the fields hold either call's captured arguments.
public final class ComposableDelegateFunction2 implements Function2 {
    public final boolean firstFlag;
    public final Object lastValue;
    public final boolean secondFlag;
    public final Object secondValue;
    public final Function callback;
    public final Object extraValue;
    public final int changed;
    public final Object target;
    /**
     * Set to 0 by the BioSite constructor and to 1 by the Switch constructor. It is never passed
     * in, so it always matches the layout of the fields.
     */
    public final int kind;

    /**
     * Fills the fields for kind 0. In this layout, secondValue holds the List, lastValue holds the
     * Function1, and extraValue holds the second Function0.
     */
    public ComposableDelegateFunction2(BioSite bioSite, List list, boolean z, boolean z2, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.kind = 0;
        this.target = bioSite;
        this.secondValue = list;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.callback = function0;
        this.lastValue = function1;
        this.extraValue = function02;
        this.changed = i;
    }

    /**
     * Fills the fields for kind 1. Here the same slots hold other types: secondValue holds
     * SwitchColors, lastValue holds the Shape, and extraValue holds the InteractionSource.
     */
    public ComposableDelegateFunction2(Modifier modifier, boolean z, boolean z2, SwitchColors switchColors, Function2 function2, InteractionSource interactionSource, Shape shape, int i) {
        this.kind = 1;
        this.target = modifier;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.secondValue = switchColors;
        this.callback = function2;
        this.extraValue = interactionSource;
        this.lastValue = shape;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each branch must match the slot layout of the constructor that set kind. If
        // a field is moved in one constructor, the matching branch must change with it.
        switch (this.kind) {
            case 0:
                BioSite bioSite = (BioSite) this.target;
                // obj is cast to Composer, and obj2 is unboxed from Integer. A null obj2 would
                // throw NullPointerException during unboxing.
                return BioSiteSelectorOverflowMenuKt.restartBioSiteSelectorOverflowMenu(bioSite, (List) this.secondValue, this.firstFlag, this.secondFlag, (Function0) this.callback, (Function1) this.lastValue, (Function0) this.extraValue, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SwitchKt.a((Modifier) this.target, this.firstFlag, this.secondFlag, (SwitchColors) this.secondValue, (Function2) this.callback, (InteractionSource) this.extraValue, (Shape) this.lastValue, this.changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
