/*
 * Adapts the loading overlay's animated content to the Function3(AnimatedVisibilityScope,
 * Composer, Integer) form. The other six values the call needs are captured at construction.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class UnfoldLoadingOverlayLambda implements Function3 {
    public final boolean firstFlag;
    public final Function0 action;
    public final float amount;
    public final String text;
    public final Function3 content;
    public final boolean secondFlag;

    /**
     * The parameter order differs from the call order: amount comes first here but is passed
     * third, after firstFlag and action.
     */
    public UnfoldLoadingOverlayLambda(float amount, String text, Function0 action, Function3 content, boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.action = action;
        this.amount = amount;
        this.text = text;
        this.content = content;
        this.secondFlag = secondFlag;
    }

    /**
     * Each call passes all six captured values, then the scope, the Composer and the unboxed int.
     * A null p3 throws NullPointerException.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return UnfoldLoadingOverlayKt.animatedOverlayContent(this.firstFlag, this.action, this.amount, this.text, this.content, this.secondFlag, (AnimatedVisibilityScope) p1, (Composer) p2, ((Integer) p3).intValue());
    }
}
