/*
 * Captures every argument of one of three composable calls so the call can be replayed later as a
 * Function2 that takes a Composer and an integer flags value. Each constructor fixes type and
 * spreads its arguments over shared slots. invoke() casts the slots back to the types that branch
 * needs and forwards them, together with the captured changed and defaults values. Slot meanings
 * differ per type, so the same field can hold a list, an interaction source or a lazy item scope.
 * All fields are final, so repeated invocations pass the same captured arguments each time.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.torlavio.unfold.biosite.presentation.components.EditableItemRowKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksListScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sh.calvin.reorderable.ReorderableLazyListState;

public final class ComposeContentLambda implements Function2 {

    /**
     * 0 forwards to AcuityLinksListScreenKt.updateContent and 1 to ButtonKt.e. Any other value,
     * including the 2 set by the first constructor, forwards to EditableItemRowKt.editableItemRow.
     */
    public final int type;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * Typed as Function0 for every branch, so unlike the Object slots it needs no cast; for type 1
     * it holds the onClick handler.
     */
    public final Function0 action;

    public final Object fifth;

    public final Object sixth;

    public final boolean enabled;

    public final Modifier modifier;

    /**
     * Declared as the general Function type so it can hold a Function0 for types 0 and 2 and a
     * Function3 content lambda for type 1; invoke() casts it back to match.
     */
    public final Function callback;

    /**
     * Holds a Function1 for type 0, a BorderStroke for type 1 and the Function3 content for type
     * 2.
     */
    public final Object fourth;

    /**
     * Captured at construction and passed through unchanged on every invocation, separately from
     * the flags value given to invoke(); defaults below is handled the same way.
     */
    public final int changed;

    public final int defaults;

    /**
     * Type 2 keeps item as a plain Object in third, and the default branch passes it on without a
     * cast, so any item type is accepted.
     */
    public ComposeContentLambda(LazyItemScope itemScope, ReorderableLazyListState listState, Object item, Function0 action, Function0 fifth, Function0 sixth, boolean enabled, Modifier modifier, Function0 callback, Function3 content, int changed, int defaults) {
        this.type = 2;
        this.first = itemScope;
        this.second = listState;
        this.third = item;
        this.action = action;
        this.fifth = fifth;
        this.sixth = sixth;
        this.enabled = enabled;
        this.modifier = modifier;
        this.callback = callback;
        this.fourth = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Both arguments arrive as Object per the Function2 contract: the first must be a Composer
        // and the second a boxed Integer. Each branch unboxes that Integer to an int, which throws
        // a NullPointerException if it is null.
        switch (this.type) {
            case 0: {
                SnapshotStateList first = (SnapshotStateList) this.first;
                Function1 second = (Function1) this.second;
                Function1 third = (Function1) this.third;
                Function1 fourth = (Function1) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Function0 sixth = (Function0) this.sixth;
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Arguments go out in the same order the type 0 constructor received them: the
                // four Function1 slots, action, the three remaining Function0 slots, then enabled
                // and modifier.
                return AcuityLinksListScreenKt.updateContent(first, second, third, fourth, action, fifth, sixth, callback, enabled, modifier, changed, defaults, composer, intValue);
            }
            case 1: {
                MutableInteractionSource first = (MutableInteractionSource) this.first;
                ButtonElevation second = (ButtonElevation) this.second;
                Shape third = (Shape) this.third;
                BorderStroke fourth = (BorderStroke) this.fourth;
                ButtonColors fifth = (ButtonColors) this.fifth;
                PaddingValues sixth = (PaddingValues) this.sixth;
                Function3 callback = (Function3) this.callback;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // Order here differs from slot order: onClick, modifier and enabled lead, followed
                // by the six styling slots and the content lambda.
                return ButtonKt.e(action, modifier, enabled, first, second, third, fourth, fifth, sixth, callback, changed, defaults, composer, intValue);
            }
            default: {
                LazyItemScope first = (LazyItemScope) this.first;
                ReorderableLazyListState second = (ReorderableLazyListState) this.second;
                Function0 fifth = (Function0) this.fifth;
                Function0 sixth = (Function0) this.sixth;
                Function0 callback = (Function0) this.callback;
                Function3 fourth = (Function3) this.fourth;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // third goes through uncast because the target takes the item as an untyped value.
                return EditableItemRowKt.editableItemRow(first, second, this.third, action, fifth, sixth, enabled, modifier, callback, fourth, changed, defaults, composer, intValue);
            }
        }
    }

    /**
     * The type 0 constructor stores the SnapshotStateList in first; invoke() casts it back before
     * passing it on.
     */
    public ComposeContentLambda(SnapshotStateList items, Function1 second, Function1 third, Function1 fourth, Function0 action, Function0 fifth, Function0 sixth, Function0 callback, boolean enabled, Modifier modifier, int changed, int defaults) {
        this.type = 0;
        this.first = items;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.fifth = fifth;
        this.sixth = sixth;
        this.callback = callback;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Maps the button parameters onto the shared slots: interactionSource through contentPadding
     * fill first to sixth, and content goes into callback.
     */
    public ComposeContentLambda(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, ButtonElevation elevation, Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding, Function3 content, int changed, int defaults) {
        this.type = 1;
        this.action = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = interactionSource;
        this.second = elevation;
        this.third = shape;
        this.fourth = border;
        this.fifth = colors;
        this.sixth = contentPadding;
        this.callback = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
