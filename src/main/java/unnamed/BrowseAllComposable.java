/*
 * Adapts a Compose content lambda that takes a Composer and an Integer of changed flags, and
 * passes both, with the captured browse-all state, to one of two BrowseAllKt functions.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.torlavio.unfold.sdui.presentation.nodes.browse.BrowseAllKt;
import com.torlavio.unfold.sdui.presentation.nodes.browse.SduiBrowseAllState;

import kotlin.jvm.functions.Function2;

public final class BrowseAllComposable implements Function2 {
    /** Selects which composable {@link #invoke(Object, Object)} runs. */
    public final int type;
    /**
     * Browse-all state, passed unchanged as the first argument to whichever BrowseAllKt function
     * is chosen.
     */
    public final SduiBrowseAllState state;

    public BrowseAllComposable(SduiBrowseAllState state, int type) {
        this.type = type;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int type = this.type;
        SduiBrowseAllState sduiBrowseAllState = this.state;
        Composer composer = (Composer) composerArg;
        // The second argument must be a non-null Integer: a null one fails unboxing with
        // NullPointerException, and any other type fails the cast with ClassCastException.
        int intValue = ((Integer) changedArg).intValue();
        switch (type) {
            case 0:
                return BrowseAllKt.previewSurfaceContent(sduiBrowseAllState, composer, intValue);
            // Every type other than 0 reaches this branch, not only 1.
            default:
                return BrowseAllKt.previewBrowseAllWithClick(sduiBrowseAllState, composer, intValue);
        }
    }
}
