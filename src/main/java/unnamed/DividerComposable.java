/*
 * Captures the arguments of a divider composable call so Compose can run it again as a
 * two-argument function of the Composer and an int. Two constructors fill the same fields. The
 * orientation constructor always sets the selector to 2 and routes to the app's own divider. The
 * TabRowDefaults constructor takes the selector from its caller and routes to one of two
 * TabRowDefaults methods. The shared target field is cast back according to the selector, so the
 * selector and the stored target type must agree.
 */
package unnamed;

import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.library.design.compose.divider.UnfoldDividerKt;
import com.torlavio.unfold.library.design.compose.divider.UnfoldDividerOrientation;

import kotlin.jvm.functions.Function2;

public final class DividerComposable implements Function2 {
    public final int classId;
    public final long color;
    /**
     * Holds either a TabRowDefaults or an UnfoldDividerOrientation; the cast in invoke depends on
     * the selector matching the constructor that was used.
     */
    public final Object target;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;
    public final float thickness;

    public DividerComposable(Modifier modifier, long j, float f, UnfoldDividerOrientation unfoldDividerOrientation, int i, int i2) {
        // The fixed value 2 reaches the default branch, which casts target to the orientation.
        this.classId = 2;
        this.modifier = modifier;
        this.color = j;
        this.thickness = f;
        this.target = unfoldDividerOrientation;
        this.changed = i;
        this.defaultFlags = i2;
    }

    public DividerComposable(TabRowDefaults tabRowDefaults, Modifier modifier, float f, long j, int i, int i2, int i3) {
        // Only 0 or 1 keep target and branch consistent; any other value reaches the default
        // branch, whose cast to UnfoldDividerOrientation cannot succeed for a TabRowDefaults.
        this.classId = i3;
        this.target = tabRowDefaults;
        this.modifier = modifier;
        this.thickness = f;
        this.color = j;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is unboxed here, so it must be a non-null Integer.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                TabRowDefaults tabRowDefaults = (TabRowDefaults) this.target;
                return TabRowDefaults.c(tabRowDefaults, this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, composer, intValue);
            case 1:
                TabRowDefaults tabRowDefaults2 = (TabRowDefaults) this.target;
                return TabRowDefaults.b(tabRowDefaults2, this.modifier, this.thickness, this.color, this.changed, this.defaultFlags, composer, intValue);
            default:
                UnfoldDividerOrientation unfoldDividerOrientation = (UnfoldDividerOrientation) this.target;
                // The app divider takes color before thickness, the reverse of the two
                // TabRowDefaults calls, so the argument order differs per branch and must be kept
                // as is.
                return UnfoldDividerKt.invokeUnfoldDivider(this.modifier, this.color, this.thickness, unfoldDividerOrientation, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
