/*
 * Wraps one of three composable calls as a two-argument function that takes a Composer and a boxed
 * int, so the call can be stored and run later with the values captured at construction.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoCardKt;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceInfoCardState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackHandlerComposable implements Function2 {
    /**
     * Holds a Function0 for kinds 0 and 1 and an SduiSquarespaceInfoCardState for every other
     * kind, and invoke() casts it to match.
     */
    public final Object target;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;
    // Selects which composable invoke() forwards to.
    public final int kind;

    /**
     * Always sets kind to 2, which falls to the default branch of invoke().
     */
    public BackHandlerComposable(SduiSquarespaceInfoCardState state, boolean enabled, int changed, int defaultFlags) {
        this.kind = 2;
        this.target = state;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Callers must pass kind 0 or 1 here, since any other value sends onBack into a cast to
     * SduiSquarespaceInfoCardState.
     */
    public BackHandlerComposable(boolean enabled, Function0 onBack, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.target = onBack;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException on null, and the cast throws ClassCastException on
        // a non-Integer.
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return BackHandlerKt.a(this.enabled, (Function0) this.target, this.changed, this.defaultFlags, composer, intValue);
            case 1:
                return BackHandler_androidKt.b(this.enabled, (Function0) this.target, this.changed, this.defaultFlags, composer, intValue);
            default:
                return SduiSquarespaceInfoCardKt.a((SduiSquarespaceInfoCardState) this.target, this.enabled, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
