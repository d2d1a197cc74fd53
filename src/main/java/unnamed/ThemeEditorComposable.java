package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorSnapshotScreenState;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeTab;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeTabContentKt;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeViewModel;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stores the arguments for one of two composable screens and replays them when Compose invokes it
 * with a Composer and an Integer. The first constructor sets variant 0 and fills the fields for
 * EditThemeTabContentKt.j; the second sets variant 1 for OfferingSectionEditorScreenKt.C. Several
 * fields are typed loosely because their contents differ by variant. invoke casts each one back to
 * the type its target needs, so the fields must come from the constructor of the same variant.
 */
public final class ThemeEditorComposable implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    /**
     * Holds a CustomThemeQuickActions in variant 0 but a Function1 in variant 1.
     */
    public final Object extra;
    public final Modifier modifier;
    public final int changed;
    public final int changedHigh;
    public final int defaultMask;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    /**
     * fourthAction and fifthAction are typed Function because they carry Function0 in variant 0
     * and Function1 in variant 1.
     */
    public final Function fourthAction;
    /**
     * A Function1 in both variants, but it is the second argument in one call and the seventh in
     * the other.
     */
    public final Function1 callback;
    public final Function fifthAction;
    /**
     * In variant 0 the flag follows the quick-action Function0; in variant 1 it is the third
     * argument.
     */
    public final boolean flag;

    public ThemeEditorComposable(EditThemeTab editThemeTab, Function1 function1, AvailableColorTheme.Colors colors, Function0 function0, Function0 function02, Function0 function03, Function0 function04, EditThemeViewModel.CustomThemeQuickActions customThemeQuickActions, Function0 function05, boolean z, Modifier modifier, int i, int i2, int i3) {
        this.variant = 0;
        this.first = editThemeTab;
        this.callback = function1;
        this.second = colors;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.extra = customThemeQuickActions;
        this.fifthAction = function05;
        this.flag = z;
        this.modifier = modifier;
        this.changed = i;
        // The three trailing ints reach the target in the order changed, changedHigh, defaultMask,
        // just before the Composer.
        this.changedHigh = i2;
        this.defaultMask = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The casts below mirror the first constructor's parameter types, so they hold
                // only while variant 0 objects come from that constructor alone.
                int i = this.changed;
                int i2 = this.changedHigh;
                EditThemeViewModel.CustomThemeQuickActions customThemeQuickActions = (EditThemeViewModel.CustomThemeQuickActions) this.extra;
                return EditThemeTabContentKt.j((EditThemeTab) this.first, this.callback, (AvailableColorTheme.Colors) this.second, this.firstAction, this.secondAction, this.thirdAction, (Function0) this.fourthAction, customThemeQuickActions, (Function0) this.fifthAction, this.flag, this.modifier, i, i2, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Variant 1 follows constructor order: after callback, the fourthAction,
                // fifthAction and extra fields become the three remaining Function1 parameters.
                return OfferingSectionEditorScreenKt.C((OfferingSectionEditorScreenState) this.first, (OfferingSectionEditorSnapshotScreenState) this.second, this.flag, this.firstAction, this.secondAction, this.thirdAction, this.callback, (Function1) this.fourthAction, (Function1) this.fifthAction, (Function1) this.extra, this.modifier, this.changed, this.changedHigh, this.defaultMask, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Assigns fields in a different pattern from the first constructor, so changing either
     * constructor means updating the matching casts in invoke.
     */
    public ThemeEditorComposable(OfferingSectionEditorScreenState offeringSectionEditorScreenState, OfferingSectionEditorSnapshotScreenState offeringSectionEditorSnapshotScreenState, boolean z, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Modifier modifier, int i, int i2, int i3) {
        this.variant = 1;
        this.first = offeringSectionEditorScreenState;
        this.second = offeringSectionEditorSnapshotScreenState;
        this.flag = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.callback = function1;
        this.fourthAction = function12;
        this.fifthAction = function13;
        this.extra = function14;
        this.modifier = modifier;
        this.changed = i;
        this.changedHigh = i2;
        this.defaultMask = i3;
    }
}
