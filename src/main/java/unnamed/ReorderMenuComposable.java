/*
 * Captures the reorder menu's state, modifier, three callbacks and two ints. When invoked with a
 * Composer and an int, it calls either the menu function or the menu content function with all of
 * them. Both branches pass the same arguments in the same order, so only caseIndex changes which
 * function draws. The two-argument (Composer, Int) signature matches the one Compose uses for
 * composable lambdas.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder.VideoTimelineEditorReorderMenuState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReorderMenuComposable implements Function2 {
    /**
     * 0 calls the menu function, and any other value calls the content function.
     */
    public final int caseIndex;
    public final VideoTimelineEditorReorderMenuState menuState;
    public final Modifier modifier;
    public final Function0 callback;
    public final Function1 onCloseRequest;
    public final Function1 onOpenRequest;
    /**
     * flagsA and flagsB are fixed at construction and passed in that order ahead of the Composer.
     * They are separate from the int that each invoke call supplies.
     */
    public final int flagsA;
    public final int flagsB;

    public ReorderMenuComposable(VideoTimelineEditorReorderMenuState menuState, Modifier modifier, Function0 callback,
            Function1 onCloseRequest, Function1 onOpenRequest, int flagsA, int flagsB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.menuState = menuState;
        this.modifier = modifier;
        this.callback = callback;
        this.onCloseRequest = onCloseRequest;
        this.onOpenRequest = onOpenRequest;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override public final Object invoke(Object p1, Object p2) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) p1;
                // Explicit unboxing throws if p2 is null or is not an Integer.
                int intValue = ((Integer) p2).intValue();
                return VideoTimelineEditorReorderMenuKt.restartReorderMenu(menuState,
                        modifier,
                        callback,
                        onCloseRequest,
                        onOpenRequest,
                        flagsA,
                        flagsB,
                        composer,
                        intValue);
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return VideoTimelineEditorReorderMenuKt.restartReorderMenuContent(menuState,
                        modifier,
                        callback,
                        onCloseRequest,
                        onOpenRequest,
                        flagsA,
                        flagsB,
                        composer,
                        intValue);
            }
        }
    }
}
