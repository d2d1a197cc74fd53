/*
 * Forwards each frame of a ValueAnimator, together with the Giphy dialog view the listener was
 * built for, to one of two extension functions. This lets one listener class cover both the
 * confirmation animation and the video animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.giphy.sdk.ui.views.dialogview.GiphyDialogView;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtConfirmationKt;
import com.giphy.sdk.ui.views.dialogview.GiphyDialogViewExtVideoKt;

public final class GiphyDialogAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * 0 picks the confirmation handler, and any other value picks the video handler.
     */
    public final int caseIndex;
    public final GiphyDialogView view;

    public GiphyDialogAnimatorListener(GiphyDialogView view, int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override public final void onAnimationUpdate(
            android.animation.ValueAnimator valueAnimator) {
        int caseIndex = this.caseIndex;
        GiphyDialogView view = this.view;
        switch (caseIndex) {
            case 0:
                GiphyDialogViewExtConfirmationKt.d(view, valueAnimator);
                return;
            default:
                GiphyDialogViewExtVideoKt.a(view, valueAnimator);
                return;
        }
    }
}
