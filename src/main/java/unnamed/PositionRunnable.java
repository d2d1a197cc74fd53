/*
 * Defers a call that takes a target object and two ints until run executes. It dispatches by kind
 * to BufferFrameLoader.a, ContentCardAdapter.i or VideoView.setScaleLambda.
 */
package unnamed;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.facebook.fresco.animation.bitmap.preparation.ondemandanimation.BufferFrameLoader;
import com.torlavio.unfold.uicomponent.video_player.VideoView;

public final class PositionRunnable implements Runnable {
    public final int kind;
    public final int first;
    public final int second;
    public final Object target;

    /**
     * Fixes kind to 1 for a ContentCardAdapter target, so callers need not pass the index.
     */
    public PositionRunnable(int i, int i2, ContentCardAdapter contentCardAdapter) {
        this.kind = 1;
        this.first = i;
        this.second = i2;
        this.target = contentCardAdapter;
    }

    /**
     * General form in which the caller picks kind. The target must match that kind's cast, for
     * example a VideoView for any kind above 1.
     */
    public PositionRunnable(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BufferFrameLoader.a((BufferFrameLoader) this.target, this.first, this.second);
                return;
            case 1:
                // ContentCardAdapter.i takes the two ints before the target, the reverse of the
                // other branches.
                ContentCardAdapter.i(this.first, this.second, (ContentCardAdapter) this.target);
                return;
            default:
                VideoView.setScaleLambda((VideoView) this.target, this.first, this.second);
                return;
        }
    }
}
