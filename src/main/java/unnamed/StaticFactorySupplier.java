/*
 * Calls one of thirty static no-argument factories, picked by kind, on each invocation and returns
 * that result as-is. The object keeps nothing but kind, so nothing is cached here: two invocations
 * make two calls to the factory. Kinds 0 to 6 reach gallery and GIF fragment helpers, 7 to 16 the
 * GlCanvas program creators, and 17 to 22 the GL drawable and shader builders. From 23 on, the
 * cases go to the export pipeline, GuidePaint and library helpers.
 */
package unnamed;

import androidx.compose.runtime.HostDefaultProviderKt;

import com.braze.push.support.HtmlUtils;
import com.torlavio.unfold.mediapicker.gallery.GalleryMediaAdapter;
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment;
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment;
import com.torlavio.unfold.util.export.pipelines.GpuExportingPipeline;
import com.torlavio.unfold.video_engine.gl.GlCanvas;
import com.torlavio.unfold.video_engine.gl.drawable.GlMesh;
import com.torlavio.unfold.video_engine.gl.drawable.GlRect;
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture;
import com.torlavio.unfold.video_engine.gl.program.GlVFXCanvasProgram;
import com.torlavio.unfold.views.paint.GuidePaint;

import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.client.utils.HeadersUtilsKt;

import kotlin.jvm.functions.Function0;

// Synthetic lambda wrapping static no-arg factories, chosen by kind
public final class StaticFactorySupplier implements Function0 {

    /**
     * The only state; there is no captured receiver, so every call is static.
     */
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28 all reach the default branch.
     */
    public StaticFactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The kind number is the only link between a caller and its factory, so renumbering a case
        // changes which factory existing callers get.
        switch (kind) {
            case 0:
                return GalleryMediaAdapter.createDiffCallback();
            case 1:
                return GalleryMediaAdapter.createPlaceholderDrawable();
            case 2:
                return GalleryPickerFragment.mediaTypeFilter();
            case 3:
                return GalleryPickerFragment.defaultAlbumName();
            case 4:
                return GalleryPickerFragment.emptyGalleryMessage();
            case 5:
                return GalleryPickerFragment.loadErrorMessage();
            case 6:
                return GifsFragment.defaultCellPadding();
            case 7:
                return GlCanvas.createTextureProgram();
            case 8:
                return GlCanvas.createExternalTextureProgram();
            case 9:
                return GlCanvas.createColorProgram();
            case 10:
                return GlCanvas.createRectProgram();
            case 11:
                return GlCanvas.createMaskProgram();
            case 12:
                return GlCanvas.createMeshProgram();
            case 13:
                return GlCanvas.createGradientProgram();
            case 14:
                return GlCanvas.createBlurProgram();
            case 15:
                return GlCanvas.createAlphaProgram();
            case 16:
                return GlCanvas.createVfxProgram();
            case 17:
                return GlMesh.createVertexBuffer();
            case 18:
                return GlRect.createRectVertexBuffer();
            case 19:
                return GlTexture.createTextureIds();
            case 20:
                return GlTexture.createTextureMatrix();
            case 21:
                return GlVFXCanvasProgram.createVertexShader();
            case 22:
                return GlVFXCanvasProgram.createFragmentShader();
            case 23:
                return GpuExportingPipeline.createRenderHandler();
            case 24:
                return GuidePaint.resolveGuideColor();
            case 25:
                return GuidePaint.resolveGuideThickness();
            case 26:
                return HeadersUtilsKt.a();
            case 27:
                return HostDefaultProviderKt.a();
            case 28:
                return HtmlUtils.a();
            // Example: kinds 29, 30 and -1 all return the result of HttpCacheEntryKt.a().
            default:
                return HttpCacheEntryKt.a();
        }
    }
}
