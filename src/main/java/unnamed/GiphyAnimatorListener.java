/*
 * Adapts a GiphyDialogFragment to ValueAnimator's update listener. Each animation frame is
 * forwarded, together with the animator, to one of two static fragment methods chosen by the
 * selector set at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.giphy.sdk.ui.views.GiphyDialogFragment;

public final class GiphyAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int classId;
    public final GiphyDialogFragment fragment;

    public GiphyAnimatorListener(GiphyDialogFragment giphyDialogFragment, int i) {
        this.classId = i;
        this.fragment = giphyDialogFragment;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // 0 goes to c and every other value to f; both receive the same animator instance that
        // fired the update.
        switch (this.classId) {
            case 0:
                GiphyDialogFragment.c(this.fragment, valueAnimator);
                return;
            default:
                GiphyDialogFragment.f(this.fragment, valueAnimator);
                return;
        }
    }
}
