/*
 * Reads the progress of a Lottie animation state as a no-argument function, so the mood-picker
 * button or the favorite-templates container reads it only when invoked.
 */
package unnamed;

import com.airbnb.lottie.compose.LottieAnimationState;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;
import com.torlavio.unfold.sounds.presentation.mood.compose.ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt;

import kotlin.jvm.functions.Function0;

public final class LottieStateLambda implements Function0 {
    public final int selector;
    public final LottieAnimationState state;

    public LottieStateLambda(LottieAnimationState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The helper returns a primitive float, which Float.valueOf boxes because
                // Function0 must return an Object.
                return Float.valueOf(ComposableSingletons$SoundMoodPickerBottomSheetMoodButtonKt.animationProgress(this.state));
            // Every selector other than 0 reads progress through the favorite-templates helper.
            default:
                return Float.valueOf(SduiFavoriteTemplatesContainerKt.animationProgress(this.state));
        }
    }
}
