/*
 * Holds a screen state, six Function0 callbacks and two ints so that a Compose Function2 can later
 * call back into BackgroundRemovalScreenKt with the same inputs plus the Composer it is given.
 * Variant 0 routes to f and any other value to c. Both targets receive identical arguments in
 * identical order, so the callbacks must keep their constructor positions for each target to get
 * the right action in each slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackgroundRemovalComposeLambda implements Function2 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 sixthAction;
    public final Function0 thirdAction;
    public final BackgroundRemovalScreenState state;
    public final int changed;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final int defaults;

    /**
     * The caller passes the variant rather than an overload fixing it, so any value other than 0,
     * such as 1 or 7, selects the c branch.
     */
    public BackgroundRemovalComposeLambda(BackgroundRemovalScreenState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, Function0 sixthAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return BackgroundRemovalScreenKt.f(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                return BackgroundRemovalScreenKt.c(this.state, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
