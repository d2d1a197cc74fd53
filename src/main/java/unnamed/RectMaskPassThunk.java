/*
 * Defers building one of two render passes for a RectangularMaskRenderPass. invoke returns
 * buildCropTextureRenderPass for mode 0 and buildFrameRenderPass otherwise, and builds the pass
 * again on every call.
 */
package unnamed;

import com.torlavio.unfold.video_template.renderer.drawing.rectmask.RectangularMaskRenderPass;

import kotlin.jvm.functions.Function0;

public final class RectMaskPassThunk implements Function0 {
    public final int mode;
    public final RectangularMaskRenderPass pass;

    public RectMaskPassThunk(RectangularMaskRenderPass rectangularMaskRenderPass, int mode) {
        this.mode = mode;
        this.pass = rectangularMaskRenderPass;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        RectangularMaskRenderPass rectangularMaskRenderPass = this.pass;
        switch (mode) {
            case 0:
                return RectangularMaskRenderPass.buildCropTextureRenderPass(rectangularMaskRenderPass);
            // Any nonzero mode, negatives included, takes the frame-pass branch.
            default:
                return RectangularMaskRenderPass.buildFrameRenderPass(rectangularMaskRenderPass);
        }
    }
}
