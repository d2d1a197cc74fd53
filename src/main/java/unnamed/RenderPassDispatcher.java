/*
 * Hands a captured GlDrawable2D and a GlProgram supplied at call time to a render pass's
 * drawWithProgram. This lets a drawing step be passed around as a one-argument function.
 */
package unnamed;

import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D;
import com.torlavio.unfold.video_engine.gl.program.GlProgram;
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass;
import com.torlavio.unfold.video_engine.renderer.pass.PassthroughRenderPass;

import kotlin.jvm.functions.Function1;

// Static lambdas from FrameRenderPass and PassthroughRenderPass
public final class RenderPassDispatcher implements Function1 {
    public final int kind;
    public final GlDrawable2D glDrawable2D;
    
    public RenderPassDispatcher(GlDrawable2D glDrawable2D, int kind) {
        this.kind = kind;
        this.glDrawable2D = glDrawable2D;
    }
    
    @Override
    public final Object invoke(final Object passthroughProgram) {
        // Kind 0 draws through FrameRenderPass, and any other value draws through
        // PassthroughRenderPass.
        return switch (this.kind) {
            case 0 -> FrameRenderPass.drawWithProgram(this.glDrawable2D, (GlProgram)passthroughProgram);
            default -> PassthroughRenderPass.drawWithProgram(this.glDrawable2D, (GlProgram)passthroughProgram);
        };
    }
}
