/*
 * Captures the arguments of one composable call so it can be replayed later as a Function2 that
 * takes a Composer and a boxed Integer. Seven constructors fill three untyped slots (first,
 * second, third) together with the shared action, flag, modifier and two int flag values. Five of
 * them fix kind themselves and two take kind from the caller. invoke casts the slots back to the
 * types the chosen function expects, so each constructor's slot order must match the argument
 * order read by the matching switch branch.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.state.ToggleableState;

import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding;
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPicker;
import com.torlavio.unfold.biosite.presentation.components.ThumbnailPickerKt;
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt;
import com.torlavio.unfold.library.design.compose.button.UnfoldButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeCallWrapper implements Function2 {
    /**
     * The meaning of first depends on kind: a status for kind 0, a ToggleableState for 1 and 2, a
     * dropdown scope for 4 and 5, IconButtonColors for 6, and a String for 3, 7 and 8.
     */
    public final Object first;
    public final Object second;
    public final Function0 action;
    public final Object third;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * changedFlags and defaultFlags are passed unchanged, in that order, as the two ints just
     * before the Composer in every branch.
     */
    public final int changedFlags;
    public final int defaultFlags;
    // Selects which composable is recomposed with the stored arguments.
    public final int kind;

    /**
     * Kind 0 puts the previous status in second and the Function1 callback in third, the order in
     * which the kind 0 branch reads them.
     */
    public ComposeCallWrapper(PaymentsOnboarding.Status status, PaymentsOnboarding.Status previousStatus, Function0 action, Function1 callback, boolean flag, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.first = status;
        this.second = previousStatus;
        this.action = action;
        this.third = callback;
        this.flag = flag;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object force) {
        // The casts are unchecked, so a slot holding the wrong type fails with ClassCastException
        // when recomposition runs, not when the wrapper is built.
        switch (this.kind) {
            case 0:
                // force is unboxed from Integer and handed on as the last int argument, after the
                // Composer.
                return BioSitePaymentsScreenRouterKt.noPaymentSectionsLayoutRecompose((PaymentsOnboarding.Status) this.first, (PaymentsOnboarding.Status) this.second, this.action, (Function1) this.third, this.flag, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 1:
                // Kinds 1 and 2 share one constructor but read the slots in opposite roles: kind 1
                // takes second as the interaction source and third as the colors, and kind 2 takes
                // second as the colors and third as the interaction source.
                return CheckboxKt.c((ToggleableState) this.first, this.action, this.modifier, this.flag, (MutableInteractionSource) this.second, (CheckboxColors) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 2:
                return androidx.compose.material3.CheckboxKt.b((ToggleableState) this.first, this.action, this.modifier, this.flag, (androidx.compose.material3.CheckboxColors) this.second, (MutableInteractionSource) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 3:
                return ContextMenuUiKt.h((String) this.first, this.flag, (ContextMenuColors) this.second, this.modifier, (Function3) this.third, this.action, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 4:
                // Kinds 4 and 5 use the same slot layout for the material3 and material dropdown
                // scopes; the scope in first must come from the library that the kind selects.
                return ExposedDropdownMenuBoxScope.a((ExposedDropdownMenuBoxScope) this.first, this.flag, this.action, this.modifier, (ScrollState) this.second, (Function3) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 5:
                return androidx.compose.material.ExposedDropdownMenuBoxScope.a((androidx.compose.material.ExposedDropdownMenuBoxScope) this.first, this.flag, this.action, this.modifier, (ScrollState) this.second, (Function3) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 6:
                return IconButtonKt.d(this.action, this.modifier, this.flag, (IconButtonColors) this.first, (MutableInteractionSource) this.second, (Function2) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            case 7:
                return ThumbnailPickerKt.thumbnailPickerUpdate((String) this.first, this.action, this.modifier, (ThumbnailPicker.Corners) this.second, this.flag, (Function0) this.third, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
            // Every kind outside 0 to 7 reaches the gradient button branch, which expects a Brush
            // in second and a Shape in third; only the kind 8 constructor fills the slots that
            // way.
            default:
                return UnfoldButtonKt.gradientButtonRecompose((String) this.first, this.action, this.modifier, (Brush) this.second, (Shape) this.third, this.flag, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) force).intValue());
        }
    }

    /**
     * Kind 3 keeps the content function in third and the click action in action, and flag becomes
     * the second argument of ContextMenuUiKt.h.
     */
    public ComposeCallWrapper(String text, boolean flag, ContextMenuColors contextMenuColors, Modifier modifier, Function3 content, Function0 action, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.first = text;
        this.flag = flag;
        this.second = contextMenuColors;
        this.modifier = modifier;
        this.third = content;
        this.action = action;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Callers pass 4 or 5, the only branches that read this layout; the scope is typed as Object
     * because it may be the scope type of either library.
     */
    public ComposeCallWrapper(Object scope, boolean flag, Function0 action, Modifier modifier, ScrollState scrollState, Function3 content, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = scope;
        this.flag = flag;
        this.action = action;
        this.modifier = modifier;
        this.second = scrollState;
        this.third = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets kind 8, which is served by the default branch.
     */
    public ComposeCallWrapper(String text, Function0 action, Modifier modifier, Brush brush, Shape shape, boolean flag, int changedFlags, int defaultFlags) {
        this.kind = 8;
        this.first = text;
        this.action = action;
        this.modifier = modifier;
        this.second = brush;
        this.third = shape;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * For kind 6 the icon button colors sit in first, so first holds neither text nor a state
     * here.
     */
    public ComposeCallWrapper(Function0 action, Modifier modifier, boolean flag, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 6;
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.first = iconButtonColors;
        this.second = mutableInteractionSource;
        this.third = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Callers pass 1 or 2; secondArgument and thirdArgument are stored untyped because the two
     * checkbox branches read them in opposite roles.
     */
    public ComposeCallWrapper(ToggleableState toggleableState, Function0 action, Modifier modifier, boolean flag, Object secondArgument, Object thirdArgument, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.first = toggleableState;
        this.action = action;
        this.modifier = modifier;
        this.flag = flag;
        this.second = secondArgument;
        this.third = thirdArgument;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 7 keeps the second Function0 in third, apart from the main action, and it becomes the
     * last non-flag argument of thumbnailPickerUpdate.
     */
    public ComposeCallWrapper(String text, Function0 action, Modifier modifier, ThumbnailPicker.Corners corners, boolean flag, Function0 onPick, int changedFlags, int defaultFlags) {
        this.kind = 7;
        this.first = text;
        this.action = action;
        this.modifier = modifier;
        this.second = corners;
        this.flag = flag;
        this.third = onPick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
