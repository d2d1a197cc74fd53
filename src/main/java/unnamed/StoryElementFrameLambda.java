/*
 * Exposes eleven values taken from one story element's frame options as no-argument functions, one
 * instance per value, picked by the selector set at construction. Each invoke calls the static
 * accessor again, so the result reflects the options at call time, not at construction.
 */
package unnamed;

import com.torlavio.unfold.util.export.options.StoryElementFrameOptions;

import kotlin.jvm.functions.Function0;

public final class StoryElementFrameLambda implements Function0 {
    public final int selector;
    public final StoryElementFrameOptions options;

    public StoryElementFrameLambda(StoryElementFrameOptions storyElementFrameOptions, int i) {
        this.selector = i;
        this.options = storyElementFrameOptions;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return StoryElementFrameOptions.finalFrameRectOf(this.options);
            case 1:
                return StoryElementFrameOptions.alphaAnimationOf(this.options);
            case 2:
                return StoryElementFrameOptions.rotationAnimationOf(this.options);
            case 3:
                return StoryElementFrameOptions.animationMetaOf(this.options);
            case 4:
                // Selectors 4 to 6 get primitive longs back, which Long.valueOf boxes because
                // Function0 must return an Object.
                return Long.valueOf(StoryElementFrameOptions.bornTimeUsOf(this.options));
            case 5:
                return Long.valueOf(StoryElementFrameOptions.dieTimeUsOf(this.options));
            case 6:
                return Long.valueOf(StoryElementFrameOptions.templateDurationUsOf(this.options));
            case 7:
                return StoryElementFrameOptions.animationsByTypeOf(this.options);
            case 8:
                return StoryElementFrameOptions.frameAnimationOf(this.options);
            case 9:
                return StoryElementFrameOptions.cropAnimationOf(this.options);
            // Selector 10, and any value outside 0 to 9, returns the rounded corners animation.
            default:
                return StoryElementFrameOptions.roundedCornersAnimationOf(this.options);
        }
    }
}
