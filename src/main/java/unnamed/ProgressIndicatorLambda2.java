/*
 * A composable lambda for two progress widgets that stores a progress value, a modifier and two
 * flag words. When Compose invokes it with a Composer and a changed mask, it forwards all of them
 * to either the circular indicator or the loading overlay. The kind is set by which constructor is
 * used rather than passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.library.design.compose.progress.UnfoldCircularProgressIndicatorKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda2 implements Function2 {
    public final int kind;
    /**
     * changedFlags and defaultFlags are passed through unchanged, in the same positions, for both
     * targets.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final float progress;

    /**
     * The modifier-first overload sets kind 0, which routes to the circular indicator.
     */
    public ProgressIndicatorLambda2(Modifier modifier, float progress, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.progress = progress;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The progress-first overload sets kind 1, so argument order alone picks the target: for
     * example, new ProgressIndicatorLambda2(0.5f, m, 0, 0) reaches the loading overlay.
     */
    public ProgressIndicatorLambda2(float progress, Modifier modifier, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.progress = progress;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass progress before modifier, whichever constructor order was used.
        switch (this.kind) {
            case 0:
                return UnfoldCircularProgressIndicatorKt.rerenderIndicator(this.progress, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return UnfoldLoadingOverlayKt.linearProgressContent(this.progress, this.modifier, this.changedFlags, this.defaultFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
