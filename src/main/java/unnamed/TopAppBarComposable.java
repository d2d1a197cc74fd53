/*
 * Holds every argument of a Material 3 top app bar call so Compose can run it again later as a
 * function of the Composer and an int. Two constructors fill the same fields with differently
 * typed lambdas. The one taking a Function3 first always sets the selector to 2 and stores
 * three-argument slot lambdas. The other takes its selector from the caller and stores
 * two-argument slots. invoke casts the shared leading and trailing fields back to the type its
 * branch needs, so the selector must match the constructor used.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarComposable implements Function2 {
    public final int classId;
    public final Function2 content;
    public final Modifier modifier;
    public final TopAppBarScrollBehavior scrollBehavior;
    public final int flags;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Typed as the common Function supertype because, depending on the constructor, it holds
     * either a Function2 or a Function3; trailing works the same way.
     */
    public final Function leading;
    public final Function trailing;
    public final Function3 scopedContent;
    public final Alignment.Horizontal alignment;
    /**
     * Passed to AppBarKt before secondSize in all three branches.
     */
    public final float firstSize;
    public final float secondSize;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;

    public TopAppBarComposable(Function3 function3, Modifier modifier, Function3 function32, Function2 function2, Function3 function33, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3) {
        // The fixed value 2 routes to K, the only branch that casts leading and trailing to
        // Function3.
        this.classId = 2;
        // Here the three-argument lambda passed first goes to scopedContent, and content takes the
        // Function2 passed fourth, so the two slots swap roles compared with the other
        // constructor.
        this.scopedContent = function3;
        this.modifier = modifier;
        this.leading = function32;
        this.content = function2;
        this.trailing = function33;
        this.alignment = horizontal;
        this.firstSize = f;
        this.secondSize = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.flags = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    public TopAppBarComposable(Function2 function2, Modifier modifier, Function2 function22, Function2 function23, Function3 function3, Alignment.Horizontal horizontal, float f, float f2, WindowInsets windowInsets, TopAppBarColors topAppBarColors, TopAppBarScrollBehavior topAppBarScrollBehavior, int i, int i2, int i3, int i4) {
        // Valid values are 0 and 1; any other value reaches the default branch, which casts the
        // two-argument slots to Function3, and that cast cannot succeed.
        this.classId = i4;
        this.content = function2;
        this.modifier = modifier;
        this.leading = function22;
        this.trailing = function23;
        this.scopedContent = function3;
        this.alignment = horizontal;
        this.firstSize = f;
        this.secondSize = f2;
        this.windowInsets = windowInsets;
        this.colors = topAppBarColors;
        this.scrollBehavior = topAppBarScrollBehavior;
        this.flags = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals first so all three branches share them; only the lambda
        // slots differ between branches.
        int i = this.classId;
        int i2 = this.defaultFlags;
        int i3 = this.changedFlags;
        int i4 = this.flags;
        TopAppBarScrollBehavior topAppBarScrollBehavior = this.scrollBehavior;
        TopAppBarColors topAppBarColors = this.colors;
        WindowInsets windowInsets = this.windowInsets;
        float f = this.secondSize;
        float f2 = this.firstSize;
        Alignment.Horizontal horizontal = this.alignment;
        switch (i) {
            case 0:
                // Branches 0 and 1 pass identical arguments and differ only in which AppBarKt
                // method receives them. The boxed int is unboxed inline and must not be null.
                return AppBarKt.J(this.content, this.modifier, (Function2) this.leading, (Function2) this.trailing, this.scopedContent, horizontal, f2, f, windowInsets, topAppBarColors, topAppBarScrollBehavior, i4, i3, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return AppBarKt.l(this.content, this.modifier, (Function2) this.leading, (Function2) this.trailing, this.scopedContent, horizontal, f2, f, windowInsets, topAppBarColors, topAppBarScrollBehavior, i4, i3, i2, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // scopedContent goes first and content fourth here, matching how the Function3
                // constructor filled the fields.
                return AppBarKt.K(this.scopedContent, this.modifier, (Function3) this.leading, this.content, (Function3) this.trailing, horizontal, f2, f, windowInsets, topAppBarColors, topAppBarScrollBehavior, i4, i3, i2, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
