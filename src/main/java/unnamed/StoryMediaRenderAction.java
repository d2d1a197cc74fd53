/*
 * No-argument Kotlin function bound to a StoryMediaRenderPass that returns the result of one of
 * six static pass factories. The variant fixed at construction picks which factory runs.
 */
package unnamed;

import com.torlavio.unfold.util.export.pass.StoryMediaRenderPass;

import kotlin.jvm.functions.Function0;

public final class StoryMediaRenderAction implements Function0 {
    public final int variant;
    public final StoryMediaRenderPass pass;

    public StoryMediaRenderAction(StoryMediaRenderPass storyMediaRenderPass, int i) {
        this.variant = i;
        this.pass = storyMediaRenderPass;
    }

    @Override
    public final Object invoke() {
        // Variants 0 to 4 pick the final, crop, frame, alpha and mask sub-pass factories; any
        // other value, such as 5 or -1, builds the media cell sub-pass.
        switch (this.variant) {
            case 0:
                return StoryMediaRenderPass.createFinalPass(this.pass);
            case 1:
                return StoryMediaRenderPass.createCropPass(this.pass);
            case 2:
                return StoryMediaRenderPass.createFramePass(this.pass);
            case 3:
                return StoryMediaRenderPass.createAlphaPass(this.pass);
            case 4:
                return StoryMediaRenderPass.createMaskSubPass(this.pass);
            default:
                return StoryMediaRenderPass.createMediaCellSubPass(this.pass);
        }
    }
}
