/*
 * Captures every argument of one of four TabKt members, or of
 * UnfoldBottomSheetLayoutKt.recomposeBottomSheetLayout, and replays the call when invoked with a
 * Composer and an int. Each of the five constructors fixes $id to a value from 0 to 4 and stores
 * its arguments in shared fields. invoke's switch then casts those fields back to the types its
 * target expects. The constructors take similar values in different orders, so Java's overload
 * resolution on the argument types at the call site picks the target.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.library.design.compose.modal.UnfoldBottomSheetLayoutKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabComposableLambda implements Function2 {
    public final int $id;
    /**
     * Typed Object because it holds a MutableInteractionSource for ids 0 to 3 but the Function3
     * for id 4.
     */
    public final Object $interactionSource;
    public final int $changed;
    /**
     * For id 4, this field and $unselectedContentColor hold the two long arguments of
     * recomposeBottomSheetLayout.
     */
    public final long $selectedContentColor;
    public final long $unselectedContentColor;
    public final Modifier $modifier;
    /**
     * $enabled and $selected carry the first and second boolean for every id, including 4.
     */
    public final boolean $selected;
    /**
     * Holds the second Function2 for ids 0 to 3 and the PaddingValues for id 4, hence the Object
     * type.
     */
    public final Object $icon;
    public final Function0 $onClick;
    public final boolean $enabled;
    /**
     * Like $changed, it is passed to the target unchanged as one of the two ints before the
     * Composer, and this class never reads either.
     */
    public final int $defaultsFlag;
    /**
     * Holds the first Function2 for ids 0 to 3 and the AnchoredDraggableState for id 4.
     */
    public final Object $text;

    // material3 TabKt.a
    public TabComposableLambda(boolean z, Function0 function0, Modifier modifier, boolean z2, Function2 function2, Function2 function22, long j, long j2, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        this.$id = 0;
        this.$enabled = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$selected = z2;
        this.$text = function2;
        this.$icon = function22;
        this.$selectedContentColor = j;
        this.$unselectedContentColor = j2;
        this.$interactionSource = mutableInteractionSource;
        this.$changed = i;
        this.$defaultsFlag = i2;
    }

    // material3 TabKt.c
    public TabComposableLambda(boolean z, Function0 function0, Function2 function2, Function2 function22, Modifier modifier, boolean z2, long j, long j2, MutableInteractionSource mutableInteractionSource, int i, int i2) {
        // Takes the same values as id 0, but with the two Function2 arguments before the Modifier;
        // this order alone separates it from that constructor.
        this.$id = 1;
        this.$enabled = z;
        this.$onClick = function0;
        this.$text = function2;
        this.$icon = function22;
        this.$modifier = modifier;
        this.$selected = z2;
        this.$selectedContentColor = j;
        this.$unselectedContentColor = j2;
        this.$interactionSource = mutableInteractionSource;
        this.$changed = i;
        this.$defaultsFlag = i2;
    }

    // material TabKt.i
    public TabComposableLambda(boolean z, Function0 function0, Modifier modifier, boolean z2, Function2 function2, Function2 function22, MutableInteractionSource mutableInteractionSource, long j, long j2, int i, int i2) {
        // The MutableInteractionSource comes before the two longs here, which separates this
        // constructor from the id 0 one.
        this.$id = 2;
        this.$enabled = z;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$selected = z2;
        this.$text = function2;
        this.$icon = function22;
        this.$interactionSource = mutableInteractionSource;
        this.$selectedContentColor = j;
        this.$unselectedContentColor = j2;
        this.$changed = i;
        this.$defaultsFlag = i2;
    }

    // material TabKt.h
    public TabComposableLambda(boolean z, Function0 function0, Function2 function2, Function2 function22, Modifier modifier, boolean z2, MutableInteractionSource mutableInteractionSource, long j, long j2, int i, int i2) {
        // Combines id 1's order, with Function2 arguments first, with id 2's order, with the
        // interaction source before the longs.
        this.$id = 3;
        this.$enabled = z;
        this.$onClick = function0;
        this.$text = function2;
        this.$icon = function22;
        this.$modifier = modifier;
        this.$selected = z2;
        this.$interactionSource = mutableInteractionSource;
        this.$selectedContentColor = j;
        this.$unselectedContentColor = j2;
        this.$changed = i;
        this.$defaultsFlag = i2;
    }

    // UnfoldBottomSheetLayoutKt
    public TabComposableLambda(Modifier modifier, AnchoredDraggableState anchoredDraggableState, long j, long j2, boolean z, boolean z2, PaddingValues paddingValues, Function0 function0, Function3 function3, int i, int i2) {
        // The only constructor that starts with a Modifier. The AnchoredDraggableState,
        // PaddingValues and Function3 go into Object fields named for tab arguments.
        this.$id = 4;
        this.$modifier = modifier;
        this.$text = anchoredDraggableState;
        this.$selectedContentColor = j;
        this.$unselectedContentColor = j2;
        this.$enabled = z;
        this.$selected = z2;
        this.$icon = paddingValues;
        this.$onClick = function0;
        this.$interactionSource = function3;
        this.$changed = i;
        this.$defaultsFlag = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every tab branch passes the fields in one fixed order, whatever order its constructor
        // took them in. obj must be a Composer and obj2 a non-null Integer, since unboxing null
        // throws NullPointerException.
        switch (this.$id) {
            case 0:
                return TabKt.a(this.$enabled, this.$onClick, this.$modifier, this.$selected, (Function2) this.$text, (Function2) this.$icon, this.$selectedContentColor, this.$unselectedContentColor, (MutableInteractionSource) this.$interactionSource, this.$changed, this.$defaultsFlag, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return TabKt.c(this.$enabled, this.$onClick, this.$modifier, this.$selected, (Function2) this.$text, (Function2) this.$icon, this.$selectedContentColor, this.$unselectedContentColor, (MutableInteractionSource) this.$interactionSource, this.$changed, this.$defaultsFlag, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return androidx.compose.material.TabKt.i(this.$enabled, this.$onClick, this.$modifier, this.$selected, (Function2) this.$text, (Function2) this.$icon, this.$selectedContentColor, this.$unselectedContentColor, (MutableInteractionSource) this.$interactionSource, this.$changed, this.$defaultsFlag, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return androidx.compose.material.TabKt.h(this.$enabled, this.$onClick, this.$modifier, this.$selected, (Function2) this.$text, (Function2) this.$icon, this.$selectedContentColor, this.$unselectedContentColor, (MutableInteractionSource) this.$interactionSource, this.$changed, this.$defaultsFlag, (Composer) obj, ((Integer) obj2).intValue());
            // Only id 4 reaches this branch, because every constructor fixes $id to 0 through 4;
            // the casts rely on how the fifth constructor fills the fields.
            default:
                return UnfoldBottomSheetLayoutKt.recomposeBottomSheetLayout(this.$modifier, (AnchoredDraggableState) this.$text, this.$selectedContentColor, this.$unselectedContentColor, this.$enabled, this.$selected, (PaddingValues) this.$icon, this.$onClick, (Function3) this.$interactionSource, this.$changed, this.$defaultsFlag, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
