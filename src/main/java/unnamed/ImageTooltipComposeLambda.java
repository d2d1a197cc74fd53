/*
 * Freezes the arguments of one of two composable calls, either an async image render or a tooltip.
 * It replays them when invoked as a Function2 with a Composer and an Integer. Both constructors
 * store into one shared set of fields, and several fields change meaning with the selector, so
 * invoke casts each back to what its constructor stored. Only the Composer and the integer come
 * from the caller; everything else is fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.SubcomposeAsyncImageScope;

import com.torlavio.unfold.library.design.compose.tooltip.TooltipDirection;
import com.torlavio.unfold.library.design.compose.tooltip.UnfoldTooltipKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageTooltipComposeLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int classId;
    /**
     * Holds an Alignment on the image path and the onClickAction Function0 on the tooltip path.
     */
    public final Object alignment;
    public final float alpha;
    public final int changedFlags;
    /**
     * Holds a ColorFilter on the image path and the icon Painter on the tooltip path.
     */
    public final Object colorFilter;
    public final int defaultFlags;
    public final boolean enabled;
    public final String label;
    public final Modifier modifier;
    public final Painter painter;
    /**
     * Holds the ContentScale on the image path and the description String on the tooltip path;
     * neither path stores a click handler in this field.
     */
    public final Object onClick;
    /**
     * Holds a SubcomposeAsyncImageScope on the image path and a TooltipDirection on the tooltip
     * path.
     */
    public final Object scope;

    /**
     * Tooltip constructor, selector 1. The default branch casts scope to TooltipDirection,
     * alignment to Function0, onClick to String and colorFilter to Painter.
     */
    public ImageTooltipComposeLambda(String label, TooltipDirection direction, Function0 onClickAction, Modifier modifier, String description, Painter painter, Painter iconPainter, boolean enabled, float alpha, int changedFlags, int defaultFlags) {
        this.classId = 1;
        this.label = label;
        this.scope = direction;
        this.alignment = onClickAction;
        this.modifier = modifier;
        this.onClick = description;
        this.painter = painter;
        this.colorFilter = iconPainter;
        this.enabled = enabled;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Image constructor, selector 0. Here label carries the image's String argument, and alpha and
     * enabled keep their plain meaning.
     */
    public ImageTooltipComposeLambda(SubcomposeAsyncImageScope scope, Modifier modifier, Painter painter, String label, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, boolean enabled, int changedFlags, int defaultFlags) {
        this.classId = 0;
        this.label = label;
        this.scope = scope;
        this.modifier = modifier;
        this.painter = painter;
        this.alignment = alignment;
        this.onClick = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Passes the stored values in image-path order and unboxes the caller's Integer; a
                // null Integer throws NullPointerException before the call.
                return SubcomposeAsyncImageKt.d(
                        (SubcomposeAsyncImageScope) this.scope,
                        this.modifier,
                        this.painter,
                        this.label,
                        (Alignment) this.alignment,
                        (ContentScale) this.onClick,
                        this.alpha,
                        (ColorFilter) this.colorFilter,
                        this.enabled,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                return UnfoldTooltipKt.unfoldTooltipUpdate(
                        this.label,
                        (TooltipDirection) this.scope,
                        (Function0) this.alignment,
                        this.modifier,
                        (String) this.onClick,
                        this.painter,
                        (Painter) this.colorFilter,
                        this.enabled,
                        this.alpha,
                        this.changedFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
