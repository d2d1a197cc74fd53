/*
 * Stores the arguments of a chip or tab composable so Compose can later call it as a Function2
 * with a Composer and an int. invoke() forwards them to one of four library functions chosen by
 * kind. Each constructor writes its values into shared untyped fields. invoke() casts those fields
 * back to the types that constructor took, so what a field holds depends on the kind. Kinds 0 to 2
 * share the chip argument list and kind 3 uses the tab list.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.material.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipTabContent implements Function2 {
    // selects which composable invoke() forwards to; 3 is the tab, the rest are chips
    public final int kind;
    /**
     * Holds a State for the chip kinds and a Modifier for the tab kind.
     */
    public final Object state;
    public final Function2 label;
    public final boolean enabled;
    public final Function2 content;
    /**
     * secondary holds a Function2 for chips or a MutableInteractionSource for the tab, and
     * tertiary holds a Function3 or an IndicationNodeFactory.
     */
    public final Object secondary;
    public final Object tertiary;
    /**
     * Holds a SelectableChipColors for chips or the tab's Function0.
     */
    public final Object colors;
    public final boolean selected;

    /**
     * Fixes kind 0, so these values reach ChipKt.i through the empty case 0 in invoke().
     */
    public ChipTabContent(State state, Function2 function2, boolean bl, Function2 function22, Function2 function23, Function3 function3, SelectableChipColors selectableChipColors, boolean bl2) {
        this.kind = 0;
        this.state = state;
        this.label = function2;
        this.enabled = bl;
        this.content = function22;
        this.secondary = function23;
        this.tertiary = function3;
        this.colors = selectableChipColors;
        this.selected = bl2;
    }

    /**
     * Reads every field into a local first and then casts per branch. A field holding a type other
     * than the branch expects throws ClassCastException at the cast, before any composable runs.
     */
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        boolean bl = this.selected;
        boolean bl2 = this.enabled;
        Object object3 = this.colors;
        Object object4 = this.tertiary;
        Object object5 = this.secondary;
        Object object6 = this.state;
        switch (n) {
            default: {
                Modifier modifier = (Modifier)object6;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource)object5;
                IndicationNodeFactory indicationNodeFactory = (IndicationNodeFactory)object4;
                Function0 function0 = (Function0)object3;
                // The tab call takes selected right after the indication factory and the Function0
                // next. The chip calls pass selected last, just before the Composer.
                return TabKt.d(modifier, bl2, mutableInteractionSource, indicationNodeFactory, bl, function0, this.label, this.content, (Composer)object, (Integer)object2);
            }
            case 2: {
                return ChipKt.a((State)object6, this.label, bl2, this.content, (Function2)object5, (Function3)object4, (SelectableChipColors)object3, bl, (Composer)object, (Integer)object2);
            }
            case 1: {
                return ChipKt.e((State)object6, this.label, bl2, this.content, (Function2)object5, (Function3)object4, (SelectableChipColors)object3, bl, (Composer)object, (Integer)object2);
            }
            case 0: 
        }
        // Kind 0 reaches this line because its case has no body and drops out of the switch.
        return ChipKt.i((State)object6, this.label, bl2, this.content, (Function2)object5, (Function3)object4, (SelectableChipColors)object3, bl, (Composer)object, (Integer)object2);
    }

    /**
     * Takes kind from the caller, last in the list. Only 0, 1 or 2 fit these argument types,
     * because any other value lands in the tab branch, which casts the State to Modifier and
     * throws ClassCastException.
     */
    public ChipTabContent(Function2 function2, boolean bl, Function2 function22, Function2 function23, Function3 function3, SelectableChipColors selectableChipColors, boolean bl2, State state, int n) {
        this.kind = n;
        this.label = function2;
        this.enabled = bl;
        this.content = function22;
        this.secondary = function23;
        this.tertiary = function3;
        this.colors = selectableChipColors;
        this.selected = bl2;
        this.state = state;
    }

    /**
     * Fixes kind 3, which reaches the default branch. The Modifier goes into state, and the
     * Function0 goes into colors.
     */
    public ChipTabContent(Modifier modifier, boolean bl, MutableInteractionSource mutableInteractionSource, IndicationNodeFactory indicationNodeFactory, boolean bl2, Function0 function0, Function2 function2, Function2 function22) {
        this.kind = 3;
        this.state = modifier;
        this.enabled = bl;
        this.secondary = mutableInteractionSource;
        this.tertiary = indicationNodeFactory;
        this.selected = bl2;
        this.colors = function0;
        this.label = function2;
        this.content = function22;
    }
}
