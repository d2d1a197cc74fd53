/*
 * Binds an UnfoldVideoBackground to a no-argument callback whose selector picks the ready (0),
 * started (1) or released handler. Each time invoke runs, it passes the stored view to that static
 * handler and returns its result.
 */
package unnamed;

import com.torlavio.unfold.views.UnfoldVideoBackground;

import kotlin.jvm.functions.Function0;

public final class VideoBackgroundFunction0 implements Function0 {

    /**
     * Any value other than 0 or 1, negatives included, reaches the released handler.
     */
    public final int selector;
    public final UnfoldVideoBackground view;

    public VideoBackgroundFunction0(UnfoldVideoBackground unfoldVideoBackground, int i) {
        this.selector = i;
        this.view = unfoldVideoBackground;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return UnfoldVideoBackground.onVideoReady(this.view);
            case 1:
                return UnfoldVideoBackground.onVideoStarted(this.view);
            default:
                return UnfoldVideoBackground.onVideoReleased(this.view);
        }
    }
}
