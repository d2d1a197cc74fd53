/*
 * Coil Transition.Factory that delegates create to one of three static factory functions chosen by
 * the variant. The transition target and image result are passed through unchanged.
 */
package unnamed;

import coil3.request.ImageResult;
import coil3.transition.Transition;
import coil3.transition.TransitionTarget;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.di.modules.ImageLoadingModule;

public final class ImageTransitionFactory implements Transition.Factory {
    // Selects which transition factory is used
    public final int variant;

    /**
     * Only the variant is stored, so instances with equal variants behave identically.
     */
    public ImageTransitionFactory(int n) {
        this.variant = n;
    }

    @Override
    public final Transition create(TransitionTarget target, ImageResult imageResult) {
        switch (this.variant) {
            case 0: {
                return BackgroundRemovalScreenKt.createImageTransition(target, imageResult);
            }
            case 1: {
                return ImageLoadingModule.Companion.createImageTransition(target, imageResult);
            }
            // Variant 2 and any value other than 0 or 1 reach the UserAccountScreenKt factory.
            default: {
                return UserAccountScreenKt.createImageTransition(target, imageResult);
            }
        }
    }
}
