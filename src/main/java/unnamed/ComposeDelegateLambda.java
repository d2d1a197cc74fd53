/*
 * Packs a flag, a target object and a changed-flags integer into one Function2. Given a Composer
 * and an integer, it recomposes one of four composables. The two constructors differ only in
 * parameter order and in how the target is typed, and both fill the same fields. invoke casts the
 * target to whatever type the chosen variant needs.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingScreenKt;
import com.torlavio.unfold.library.design.compose.theme.UnfoldThemeKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDelegateLambda implements Function2 {
    public final int variant;
    /**
     * The target is untyped. It must be a TextFieldSelectionManager for 0, a Function0 for 1, an
     * ExposedDropdownMenuDefaults for 2 and a Function2 otherwise. A mismatch fails with
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object target;
    public final boolean flag;
    public final int changedFlags;

    public ComposeDelegateLambda(int changedFlags, boolean flag, int variant, Object target) {
        this.variant = variant;
        this.target = target;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    public ComposeDelegateLambda(boolean flag, Function function, int changedFlags, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.target = function;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        int changedFlags = this.changedFlags;
        Object target = this.target;
        boolean flag = this.flag;
        switch (variant) {
            case 0:
                return CoreTextFieldKt.q((TextFieldSelectionManager) target, flag, changedFlags,
                        (Composer) composerArg, (Integer) changedArg);
            case 1:
                return DigitalDownloadsOnboardingScreenKt.renderFileAssetUploadingProgress(flag, (Function0) target,
                        changedFlags, (Composer) composerArg, (Integer) changedArg);
            case 2:
                return ExposedDropdownMenuDefaults.a((ExposedDropdownMenuDefaults) target, flag, changedFlags,
                        (Composer) composerArg, (Integer) changedArg);
            // Any variant other than 0, 1 or 2, such as 3, reaches the theme call, which needs the
            // target to be a Function2.
            default:
                return UnfoldThemeKt.recomposeUnfoldTheme(flag, (Function2) target, changedFlags,
                        (Composer) composerArg, (Integer) changedArg);
        }
    }
}
