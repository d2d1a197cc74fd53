/*
 * Holds captured arguments for one of two composable three-argument callbacks and replays them
 * when Compose invokes it with a Modifier or Function2, the Composer and an int. Each constructor
 * sets kind and fills the shared fields, and invoke casts the fields back to the types that
 * constructor stored. The two constructors give some fields different roles, so a field's meaning
 * depends on kind.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ClickableOrSearchBarComposable implements Function3 {
    public final boolean enabled;
    public final String label;
    public final String hint;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Holds a Role when kind is 0 and a MutableInteractionSource when kind is 1, and invoke casts
     * it to match.
     */
    public final Object roleOrSource;
    /**
     * Typed as kotlin.Function so it can hold either the Function0 of kind 0 or the Function1 of
     * kind 1.
     */
    public final Function callback;
    public final int kind;

    /**
     * Sets kind 0. The trailing str2 becomes hint, which invoke passes fourth to ClickableKt.e,
     * ahead of the three functions.
     */
    public ClickableOrSearchBarComposable(boolean z, String str, Role role, Function0 function0, Function0 function02, Function0 function03, String str2) {
        this.kind = 0;
        this.enabled = z;
        this.label = str;
        this.roleOrSource = role;
        this.hint = str2;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.callback = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The third invoke argument is unboxed from Integer, so a null there throws
                // NullPointerException.
                return ClickableKt.e(this.enabled, this.label, (Role) this.roleOrSource, this.hint, this.primaryAction, this.secondaryAction, (Function0) this.callback, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Kind 1 treats the first invoke argument as a Function2 rather than a Modifier.
                return UnfoldSearchBarKt.searchBarDecorationLambda((MutableInteractionSource) this.roleOrSource, this.label, this.hint, this.primaryAction, this.enabled, (Function1) this.callback, this.secondaryAction, (Function2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Sets kind 1 and stores function1 in callback so invoke can cast it back to Function1.
     */
    public ClickableOrSearchBarComposable(MutableInteractionSource mutableInteractionSource, String str, String str2, Function0 function0, boolean z, Function1 function1, Function0 function02) {
        this.kind = 1;
        this.roleOrSource = mutableInteractionSource;
        this.label = str;
        this.hint = str2;
        this.primaryAction = function0;
        this.enabled = z;
        this.callback = function1;
        this.secondaryAction = function02;
    }
}
