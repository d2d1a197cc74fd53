/*
 * Serves as one zero-argument factory for many unrelated default values and helper objects, with
 * $id choosing which static factory invoke() calls. The id is the only captured state, so
 * instances do not depend on each other or on any outside value. Ids 0 through 28 each map to
 * their own factory. Every other id, including negative ones and any value above 28, falls through
 * to UnlimitedCacheStorage.c. The declared return type is Object, so callers cast the result to
 * the type their id produces.
 */
package unnamed;

import com.torlavio.unfold.apis.network.pro.UnfoldProMediaHandlerImpl;
import com.torlavio.unfold.library.design.compose.color.UnfoldGradientsKt;
import com.torlavio.unfold.library.design.compose.icon.UnfoldIconsKt;
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapes;
import com.torlavio.unfold.library.design.compose.shape.UnfoldShapesKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldTypographyKt;
import com.torlavio.unfold.library.design.compose.theme.UnfoldThemeKt;
import com.torlavio.unfold.library.design.compose.tooltip.UnfoldTooltipKt;
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaHandler;
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment;
import com.torlavio.unfold.util.UnfoldUtil;
import com.torlavio.unfold.video_template.player.UniqueBufferH264Decoder;
import com.torlavio.unfold.views.UnfoldImageView;
import com.torlavio.unfold.views.UnfoldVideoBackground;

import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage;

import kotlin.jvm.functions.Function0;

public final class LibraryValueProvider implements Function0 {
    // Selects which factory invoke() calls
    public final int $id;

    public LibraryValueProvider(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 8 cover gradients, icons, image view paint and matrix, the loading overlay, and
        // the pro media handler objects. Ids 9 to 22 cover search bar, shape, sticker adapter,
        // theme, tooltip and typography defaults. Ids 23 to 28 cover utility objects, the video
        // background player, the decoder buffer queue and cache storage.
        switch (this.$id) {
            case 0:
                return UnfoldGradientsKt.defaultGradients();
            case 1:
                return UnfoldIconsKt.defaultIcons();
            case 2:
                return UnfoldImageView.createPaint();
            case 3:
                return UnfoldImageView.createMatrix();
            case 4:
                return UnfoldLoadingOverlayKt.defaultOverlayState();
            case 5:
                return UnfoldProMediaHandler.createMediaDirectory();
            case 6:
                return UnfoldProMediaHandler.createMediaCache();
            case 7:
                return UnfoldProMediaHandlerImpl.createUploadClient();
            case 8:
                return UnfoldProMediaHandlerImpl.createDownloadClient();
            case 9:
                return UnfoldSearchBarKt.defaultSearchColors();
            case 10:
                return UnfoldSearchBarKt.defaultSearchShape();
            case 11:
                return UnfoldShapes.smallShape();
            case 12:
                return UnfoldShapes.mediumShape();
            case 13:
                return UnfoldShapes.largeShape();
            case 14:
                return UnfoldShapes.extraLargeShape();
            case 15:
                return UnfoldShapes.roundShape();
            case 16:
                return UnfoldShapesKt.defaultShapes();
            case 17:
                return UnfoldStickerListFragment.createStickerAdapter();
            case 18:
                return UnfoldThemeKt.defaultColors();
            case 19:
                return UnfoldTooltipKt.defaultTooltipState();
            case 20:
                return UnfoldTooltipKt.defaultTooltipColors();
            case 21:
                return UnfoldTooltipKt.defaultTooltipShape();
            case 22:
                return UnfoldTypographyKt.defaultTypography();
            case 23:
                return UnfoldUtil.createHandler();
            case 24:
                return UnfoldUtil.createExecutor();
            case 25:
                return UnfoldUtil.createFormatter();
            case 26:
                return UnfoldVideoBackground.createPlayer();
            case 27:
                return UniqueBufferH264Decoder.createBufferQueue();
            // Id 28 and the default branch both draw from UnlimitedCacheStorage, through b and c
            // respectively. A new id needs its own case before default; otherwise it silently
            // returns c's result.
            case 28:
                return UnlimitedCacheStorage.b();
            default:
                return UnlimitedCacheStorage.c();
        }
    }
}
