/*
 * Stores a Modifier, a boolean and two integer masks, and forwards them with a Composer and an
 * integer to one of two composable functions. The constructor overload used fixes the target, not
 * an argument: the overload taking the boolean first sets id 0, and the one taking the Modifier
 * first sets id 1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.library.design.compose.icon.UnfoldLockBadgeKt;
import com.torlavio.unfold.ui.edit.duration.EditPageDurationBottomSheetLayoutKt;

import kotlin.jvm.functions.Function2;

public final class DurationBadgeComposable implements Function2 {
    public final Modifier modifier;
    public final boolean flag;
    public final int changed;
    public final int defaults;
    public final int classId;

    public DurationBadgeComposable(Modifier modifier, boolean z, int changed, int defaults) {
        this.classId = 1;
        this.modifier = modifier;
        this.flag = z;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * This constructor differs from the other only in parameter order, and both store the same
     * four values. Swapping the first two arguments at a call site therefore selects the other
     * overload and switches the target without any error.
     */
    public DurationBadgeComposable(boolean z, Modifier modifier, int changed, int defaults) {
        this.classId = 0;
        this.flag = z;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.classId;
        Modifier modifier = this.modifier;
        boolean z = this.flag;
        int changed = this.changed;
        int defaults = this.defaults;
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                return EditPageDurationBottomSheetLayoutKt.reinvokeSliderHint(modifier, z, changed, defaults, composer, intValue);
            default:
                return UnfoldLockBadgeKt.recomposeUnfoldLockBadge(modifier, z, changed, defaults, composer, intValue);
        }
    }
}
