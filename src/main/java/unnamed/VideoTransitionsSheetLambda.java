/*
 * Zero-argument callback bound to a VideoTransitionsBottomSheet; each selector picks one static
 * method on that class and returns its result: 0 calls j, 1 e, 2 l, 3 f, 4 c, and any other value
 * d.
 */
package unnamed;

import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet;

import kotlin.jvm.functions.Function0;

public final class VideoTransitionsSheetLambda implements Function0 {
    public final int selector;
    public final VideoTransitionsBottomSheet sheet;

    public VideoTransitionsSheetLambda(final VideoTransitionsBottomSheet sheet, final int selector) {
        this.selector = selector;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        final int selector = this.selector;
        final VideoTransitionsBottomSheet sheet = this.sheet;
        switch (selector) {
            // Listed first, yet it only runs when the selector is outside 0 to 4, including
            // negatives.
            default: {
                return VideoTransitionsBottomSheet.d(sheet);
            }
            case 4: {
                return VideoTransitionsBottomSheet.c(sheet);
            }
            case 3: {
                return VideoTransitionsBottomSheet.f(sheet);
            }
            case 2: {
                return VideoTransitionsBottomSheet.l(sheet);
            }
            case 1: {
                return VideoTransitionsBottomSheet.e(sheet);
            }
            case 0: {
                return VideoTransitionsBottomSheet.j(sheet);
            }
        }
    }
}
